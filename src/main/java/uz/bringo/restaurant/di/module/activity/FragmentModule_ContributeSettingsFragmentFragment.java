/*
 * Registers SettingsFragment with dagger.android. The module declares a FragmentScope subcomponent
 * injecting SettingsFragment and puts its factory into the injector map keyed by
 * SettingsFragment.class. Injection requests for that class go through this factory.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.settings.SettingsFragment;

@Module(
  subcomponents = FragmentModule_ContributeSettingsFragmentFragment.SettingsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSettingsFragmentFragment {
  private FragmentModule_ContributeSettingsFragmentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}

/*
 * Registers FirstFragment with dagger.android. The module declares a FragmentScope subcomponent
 * that injects FirstFragment and binds its factory into the class-keyed injector map under
 * FirstFragment.class. Injection requests for that class are served through this factory.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.first_screen.FirstFragment;

@Module(
  subcomponents = FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeFirstFragment {
  private FragmentModule_ContributeFirstFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FirstFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirstFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent, so FragmentScope objects are not shared across
   * fragment instances.
   */
  @Subcomponent
  @FragmentScope
  public interface FirstFragmentSubcomponent extends AndroidInjector<FirstFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirstFragment> {}
  }
}

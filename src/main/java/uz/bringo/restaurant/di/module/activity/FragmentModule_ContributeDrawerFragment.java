/*
 * Registers DrawerFragment with dagger.android. The module declares a FragmentScope subcomponent
 * for the fragment and adds that subcomponent's factory to the injector map under
 * DrawerFragment.class. Injecting a DrawerFragment then uses this factory.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.drawer.DrawerFragment;

@Module(
  subcomponents = FragmentModule_ContributeDrawerFragment.DrawerFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDrawerFragment {
  private FragmentModule_ContributeDrawerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DrawerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DrawerFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface DrawerFragmentSubcomponent extends AndroidInjector<DrawerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DrawerFragment> {}
  }
}

/*
 * Registers how StopListFragment instances get their dependencies: the abstract module adds a
 * factory for a fragment-scoped subcomponent to the class-keyed injector map, and dagger-android
 * looks that factory up by the fragment's runtime class when injection is requested.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.stop_list.StopListFragment;

@Module(
    subcomponents = FragmentModule_ContributeStopListFragment.StopListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeStopListFragment {
  /**
   * Never instantiated, because the module holds only abstract bindings.
   */
  private FragmentModule_ContributeStopListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StopListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StopListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface StopListFragmentSubcomponent extends AndroidInjector<StopListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StopListFragment> {}
  }
}

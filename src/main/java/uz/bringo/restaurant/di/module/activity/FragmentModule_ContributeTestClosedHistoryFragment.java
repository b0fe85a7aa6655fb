/*
 * Wires ClosedHistoryFragment into dagger-android injection: the abstract method binds the
 * subcomponent factory into the class-keyed multibound map, so the injector chosen for an object
 * is the one stored under its exact runtime class.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.history.ClosedHistoryFragment;

@Module(
    subcomponents = FragmentModule_ContributeTestClosedHistoryFragment.ClosedHistoryFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeTestClosedHistoryFragment {
  private FragmentModule_ContributeTestClosedHistoryFragment() {}

  /**
   * The map key must be unique across the graph, so a second ClassKey for this fragment fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(ClosedHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClosedHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ClosedHistoryFragmentSubcomponent extends AndroidInjector<ClosedHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClosedHistoryFragment> {}
  }
}

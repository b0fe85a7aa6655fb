/*
 * Registers BranchListFragment with dagger.android. The module declares a FragmentScope
 * subcomponent for that fragment and places its factory in the class-keyed injector map under
 * BranchListFragment.class. Injecting a fragment of that class then goes through this factory.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.stop_list.BranchListFragment;

@Module(
  subcomponents = FragmentModule_ContributeBranchListFragment.BranchListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeBranchListFragment {
  private FragmentModule_ContributeBranchListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BranchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BranchListFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings inside this subcomponent are shared only within a single injection of one
   * fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface BranchListFragmentSubcomponent extends AndroidInjector<BranchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BranchListFragment> {}
  }
}

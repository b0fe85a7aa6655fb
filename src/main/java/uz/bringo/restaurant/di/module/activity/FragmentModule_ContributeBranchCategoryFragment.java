/*
 * Registers BranchCategoryFragment with dagger.android. The module declares a FragmentScope
 * subcomponent that injects that fragment and adds the subcomponent's factory to the class-keyed
 * injector map under BranchCategoryFragment.class. Injection requests for that class are served
 * through this factory.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.stop_list.BranchCategoryFragment;

@Module(
  subcomponents = FragmentModule_ContributeBranchCategoryFragment.BranchCategoryFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeBranchCategoryFragment {
  private FragmentModule_ContributeBranchCategoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BranchCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BranchCategoryFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injection, so FragmentScope bindings are shared only
   * within one fragment's graph.
   */
  @Subcomponent
  @FragmentScope
  public interface BranchCategoryFragmentSubcomponent extends AndroidInjector<BranchCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BranchCategoryFragment> {}
  }
}

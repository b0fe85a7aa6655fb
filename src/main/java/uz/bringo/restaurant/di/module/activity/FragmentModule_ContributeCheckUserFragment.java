/*
 * Registers CheckUserFragment with dagger.android. The module declares a FragmentScope
 * subcomponent that injects this fragment and binds its factory into the injector map keyed by
 * CheckUserFragment.class. Injection requests for that class use this factory.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.check.CheckUserFragment;

@Module(
  subcomponents = FragmentModule_ContributeCheckUserFragment.CheckUserFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCheckUserFragment {
  private FragmentModule_ContributeCheckUserFragment() {}

  /**
   * A second binding with the same class key anywhere in the graph would be rejected as a
   * duplicate map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckUserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckUserFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface CheckUserFragmentSubcomponent extends AndroidInjector<CheckUserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckUserFragment> {}
  }
}

/*
 * Registers SearchProductFragment with dagger.android. The module declares a FragmentScope
 * subcomponent for the fragment and binds its factory into the class-keyed injector map under
 * SearchProductFragment.class. Injecting a SearchProductFragment then uses this factory.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.stop_list.SearchProductFragment;

@Module(
  subcomponents = FragmentModule_ContributeSearchProductFragment.SearchProductFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSearchProductFragment {
  private FragmentModule_ContributeSearchProductFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchProductFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchProductFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is made for each injection, so FragmentScope objects stay private to one
   * fragment instance.
   */
  @Subcomponent
  @FragmentScope
  public interface SearchProductFragmentSubcomponent extends AndroidInjector<SearchProductFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchProductFragment> {}
  }
}

/*
 * Registers RestaurantModeBranchListFragment with dagger.android. The module declares a
 * FragmentScope subcomponent that injects that fragment and adds its factory to the injector map
 * under RestaurantModeBranchListFragment.class. Injection requests for that class are served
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
import uz.bringo.restaurant.ui.restaurant_mode.RestaurantModeBranchListFragment;

@Module(
  subcomponents = FragmentModule_ContributeRestaurantModeBranchListFragment.RestaurantModeBranchListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRestaurantModeBranchListFragment {
  private FragmentModule_ContributeRestaurantModeBranchListFragment() {}

  /**
   * Only the class key ties this factory to RestaurantModeBranchListFragment; the method name
   * plays no part in lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(RestaurantModeBranchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestaurantModeBranchListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface RestaurantModeBranchListFragmentSubcomponent extends AndroidInjector<RestaurantModeBranchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestaurantModeBranchListFragment> {}
  }
}

/*
 * Registers OrderDetailFragment with dagger.android. The module declares a FragmentScope
 * subcomponent for that fragment and binds the subcomponent's factory into the injector map under
 * OrderDetailFragment.class. Injecting an OrderDetailFragment goes through this factory.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.drawer.order_detail.OrderDetailFragment;

@Module(
  subcomponents = FragmentModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeOrderDetailFragment {
  private FragmentModule_ContributeOrderDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface OrderDetailFragmentSubcomponent extends AndroidInjector<OrderDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDetailFragment> {}
  }
}

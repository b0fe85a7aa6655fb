/*
 * Registers ProductDetailFragment with dagger.android. The module declares a FragmentScope
 * subcomponent injecting ProductDetailFragment and puts its factory into the injector map keyed by
 * ProductDetailFragment.class. Injection requests for that class then use this factory.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.stop_list.ProductDetailFragment;

@Module(
  subcomponents = FragmentModule_ContributeProductDetailFragmentFragment.ProductDetailFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeProductDetailFragmentFragment {
  private FragmentModule_ContributeProductDetailFragmentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProductDetailFragmentSubcomponent extends AndroidInjector<ProductDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailFragment> {}
  }
}

/*
 * Registers ProductsFragment, not a branch fragment, with dagger.android. The module declares a
 * FragmentScope subcomponent injecting ProductsFragment and binds its factory into the injector
 * map under ProductsFragment.class. Injection requests for that class are served by this factory.
 */
package uz.bringo.restaurant.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.FragmentScope;
import uz.bringo.restaurant.ui.products.ProductsFragment;

@Module(
  subcomponents = FragmentModule_ContributeBranchFragment.ProductsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeBranchFragment {
  private FragmentModule_ContributeBranchFragment() {}

  /**
   * The map key, not the method name, decides which fragment class this factory serves.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProductsFragmentSubcomponent extends AndroidInjector<ProductsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductsFragment> {}
  }
}

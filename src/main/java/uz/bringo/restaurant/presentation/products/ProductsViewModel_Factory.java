/*
 * Builds a ProductsViewModel from an IProductsUseCase that is pulled from the stored provider each
 * time get runs. The constructor and create only keep the provider, so the use case is not
 * resolved until the first get call.
 */
package uz.bringo.restaurant.presentation.products;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.use_case.products.IProductsUseCase;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<IProductsUseCase> useCaseProvider;

  public ProductsViewModel_Factory(Provider<IProductsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProductsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ProductsViewModel_Factory create(Provider<IProductsUseCase> useCaseProvider) {
    return new ProductsViewModel_Factory(useCaseProvider);
  }

  public static ProductsViewModel newInstance(IProductsUseCase useCase) {
    return new ProductsViewModel(useCase);
  }
}

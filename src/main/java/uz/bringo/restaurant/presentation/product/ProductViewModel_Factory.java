/*
 * Creates a ProductViewModel by fetching the product use case from a stored provider at each get
 * call and passing it to newInstance. newInstance can also be called directly with a use case to
 * construct the view model without any provider.
 */
package uz.bringo.restaurant.presentation.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.use_case.product.IProductUseCase;

public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<IProductUseCase> useCaseProvider;

  public ProductViewModel_Factory(Provider<IProductUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProductViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ProductViewModel_Factory create(Provider<IProductUseCase> useCaseProvider) {
    return new ProductViewModel_Factory(useCaseProvider);
  }

  public static ProductViewModel newInstance(IProductUseCase useCase) {
    return new ProductViewModel(useCase);
  }
}

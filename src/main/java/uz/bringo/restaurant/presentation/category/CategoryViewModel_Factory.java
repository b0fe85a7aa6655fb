/*
 * Creates a CategoryViewModel on each get call. The category use case is not resolved when the
 * factory is built. get asks the stored provider for it at that moment and passes it through
 * newInstance to the constructor.
 */
package uz.bringo.restaurant.presentation.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.use_case.category.ICategoryUseCase;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<ICategoryUseCase> useCaseProvider;

  public CategoryViewModel_Factory(Provider<ICategoryUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CategoryViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<ICategoryUseCase> useCaseProvider) {
    return new CategoryViewModel_Factory(useCaseProvider);
  }

  public static CategoryViewModel newInstance(ICategoryUseCase useCase) {
    return new CategoryViewModel(useCase);
  }
}

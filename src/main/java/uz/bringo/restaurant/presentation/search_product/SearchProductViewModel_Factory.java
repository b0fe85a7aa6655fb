/*
 * Builds SearchProductViewModel instances for Dagger. Each get() pulls an ISearchUseCase from the
 * stored provider and passes it through newInstance to the view model's constructor.
 */
package uz.bringo.restaurant.presentation.search_product;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.use_case.search_product.ISearchUseCase;

@SuppressWarnings("unchecked")
public final class SearchProductViewModel_Factory implements Factory<SearchProductViewModel> {
  private final Provider<ISearchUseCase> useCaseProvider;

  public SearchProductViewModel_Factory(Provider<ISearchUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SearchProductViewModel get() {
    // Every call asks the provider again, so whether two view models share one use case depends on
    // how the provider is bound, not on this class.
    return newInstance(useCaseProvider.get());
  }

  public static SearchProductViewModel_Factory create(Provider<ISearchUseCase> useCaseProvider) {
    return new SearchProductViewModel_Factory(useCaseProvider);
  }

  public static SearchProductViewModel newInstance(ISearchUseCase useCase) {
    return new SearchProductViewModel(useCase);
  }
}

/*
 * Creates an AllOrderViewModel from a use-case provider and a preference provider. The constructor
 * and create only store the providers. get resolves both and passes them to newInstance, which
 * calls the view model constructor, so each get returns a new view model.
 */
package uz.bringo.restaurant.presentation.all_order;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.use_case.all_order.IAllOrderUseCase;

public final class AllOrderViewModel_Factory implements Factory<AllOrderViewModel> {
  private final Provider<IAllOrderUseCase> useCaseProvider;

  private final Provider<IPreference> prefProvider;

  public AllOrderViewModel_Factory(Provider<IAllOrderUseCase> useCaseProvider,
      Provider<IPreference> prefProvider) {
    this.useCaseProvider = useCaseProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public AllOrderViewModel get() {
    // Java evaluates arguments left to right, so the use case is fetched before the preference.
    return newInstance(useCaseProvider.get(), prefProvider.get());
  }

  public static AllOrderViewModel_Factory create(Provider<IAllOrderUseCase> useCaseProvider,
      Provider<IPreference> prefProvider) {
    return new AllOrderViewModel_Factory(useCaseProvider, prefProvider);
  }

  public static AllOrderViewModel newInstance(IAllOrderUseCase useCase, IPreference pref) {
    return new AllOrderViewModel(useCase, pref);
  }
}

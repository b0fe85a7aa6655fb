/*
 * Creates a CanceledHistoryViewModel from a provider of the canceled-history use case and a
 * provider of preferences. Both providers are kept as given and read only in get, one value from
 * each per call. newInstance then constructs the view model with the use case first and the
 * preference second.
 */
package uz.bringo.restaurant.presentation.order_history.canceled;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.use_case.history.canceled.ICanceledHistoryUseCase;

public final class CanceledHistoryViewModel_Factory implements Factory<CanceledHistoryViewModel> {
  private final Provider<ICanceledHistoryUseCase> useCaseProvider;

  private final Provider<IPreference> prefProvider;

  public CanceledHistoryViewModel_Factory(
      Provider<ICanceledHistoryUseCase> useCaseProvider, Provider<IPreference> prefProvider) {
    this.useCaseProvider = useCaseProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public CanceledHistoryViewModel get() {
    // Swapping these two arguments would not compile, because newInstance declares the use case
    // type first and the preference type second.
    return newInstance(useCaseProvider.get(), prefProvider.get());
  }

  public static CanceledHistoryViewModel_Factory create(
      Provider<ICanceledHistoryUseCase> useCaseProvider, Provider<IPreference> prefProvider) {
    return new CanceledHistoryViewModel_Factory(useCaseProvider, prefProvider);
  }

  public static CanceledHistoryViewModel newInstance(ICanceledHistoryUseCase useCase,
      IPreference pref) {
    return new CanceledHistoryViewModel(useCase, pref);
  }
}

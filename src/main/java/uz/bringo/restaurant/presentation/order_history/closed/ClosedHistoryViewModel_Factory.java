/*
 * Creates a ClosedHistoryViewModel from a closed-history use case and a preference object, each
 * taken from its own provider. Nothing is read at construction time. get fetches the use case and
 * then the preference, in argument order, and newInstance passes them to the constructor, giving a
 * separate view model for every get call.
 */
package uz.bringo.restaurant.presentation.order_history.closed;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.use_case.history.closed.IClosedHistoryUseCase;

public final class ClosedHistoryViewModel_Factory implements Factory<ClosedHistoryViewModel> {
  private final Provider<IClosedHistoryUseCase> useCaseProvider;

  private final Provider<IPreference> prefProvider;

  public ClosedHistoryViewModel_Factory(Provider<IClosedHistoryUseCase> useCaseProvider,
      Provider<IPreference> prefProvider) {
    this.useCaseProvider = useCaseProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public ClosedHistoryViewModel get() {
    return newInstance(useCaseProvider.get(), prefProvider.get());
  }

  public static ClosedHistoryViewModel_Factory create(
      Provider<IClosedHistoryUseCase> useCaseProvider, Provider<IPreference> prefProvider) {
    return new ClosedHistoryViewModel_Factory(useCaseProvider, prefProvider);
  }

  public static ClosedHistoryViewModel newInstance(IClosedHistoryUseCase useCase, IPreference pref) {
    return new ClosedHistoryViewModel(useCase, pref);
  }
}

/*
 * Yields a new ReportsViewModel on every get call, built by newInstance from the reports use case
 * that the stored provider returns at that moment. create and the public constructor are
 * interchangeable ways to make the factory from that provider.
 */
package uz.bringo.restaurant.presentation.reports;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.use_case.reports.IReportsUseCase;

public final class ReportsViewModel_Factory implements Factory<ReportsViewModel> {
  private final Provider<IReportsUseCase> useCaseProvider;

  public ReportsViewModel_Factory(Provider<IReportsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReportsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ReportsViewModel_Factory create(Provider<IReportsUseCase> useCaseProvider) {
    return new ReportsViewModel_Factory(useCaseProvider);
  }

  public static ReportsViewModel newInstance(IReportsUseCase useCase) {
    return new ReportsViewModel(useCase);
  }
}

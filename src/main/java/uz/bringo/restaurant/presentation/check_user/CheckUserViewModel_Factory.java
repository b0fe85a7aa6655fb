/*
 * Produces a CheckUserViewModel whenever get is called, reading the check-user use case from its
 * provider at that time. Neither the constructor nor create rejects a null provider; it fails with
 * a NullPointerException only when get dereferences it.
 */
package uz.bringo.restaurant.presentation.check_user;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.use_case.check.ICheckUserUseCase;

public final class CheckUserViewModel_Factory implements Factory<CheckUserViewModel> {
  private final Provider<ICheckUserUseCase> useCaseProvider;

  public CheckUserViewModel_Factory(Provider<ICheckUserUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CheckUserViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static CheckUserViewModel_Factory create(Provider<ICheckUserUseCase> useCaseProvider) {
    return new CheckUserViewModel_Factory(useCaseProvider);
  }

  public static CheckUserViewModel newInstance(ICheckUserUseCase useCase) {
    return new CheckUserViewModel(useCase);
  }
}

/*
 * Creates an AuthViewModel from a provider of the authentication use case. The provider is stored
 * untouched and is asked for a value only inside get. get forwards that value to newInstance, so
 * each get call builds a fresh view model.
 */
package uz.bringo.restaurant.presentation.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.bringo.restaurant.use_case.authentication.IAuthUseCase;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<IAuthUseCase> useCaseProvider;

  public AuthViewModel_Factory(Provider<IAuthUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<IAuthUseCase> useCaseProvider) {
    return new AuthViewModel_Factory(useCaseProvider);
  }

  public static AuthViewModel newInstance(IAuthUseCase useCase) {
    return new AuthViewModel(useCase);
  }
}

/*
 * Creates IAuthUseCase from UseCaseModule.provideAuthUseCase, feeding it ApiLogin rather than Api,
 * together with IPreference. Providers are stored at construction; get() resolves them in argument
 * order, login first, then preferences, and passes both to the static helper, which rejects a null
 * result.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.ApiLogin;
import uz.bringo.restaurant.use_case.authentication.IAuthUseCase;

public final class UseCaseModule_ProvideAuthUseCaseFactory implements Factory<IAuthUseCase> {
  private final UseCaseModule module;

  private final Provider<ApiLogin> apiLoginProvider;

  private final Provider<IPreference> prefProvider;

  public UseCaseModule_ProvideAuthUseCaseFactory(UseCaseModule module,
      Provider<ApiLogin> apiLoginProvider, Provider<IPreference> prefProvider) {
    this.module = module;
    this.apiLoginProvider = apiLoginProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public IAuthUseCase get() {
    return provideAuthUseCase(module, apiLoginProvider.get(), prefProvider.get());
  }

  public static UseCaseModule_ProvideAuthUseCaseFactory create(UseCaseModule module,
      Provider<ApiLogin> apiLoginProvider, Provider<IPreference> prefProvider) {
    return new UseCaseModule_ProvideAuthUseCaseFactory(module, apiLoginProvider, prefProvider);
  }

  /**
   * Callers already holding an ApiLogin and an IPreference can call this directly and skip the
   * providers; the null check still applies.
   */
  public static IAuthUseCase provideAuthUseCase(UseCaseModule instance, ApiLogin login,
      IPreference pref) {
    return Preconditions.checkNotNull(instance.provideAuthUseCase(login, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}

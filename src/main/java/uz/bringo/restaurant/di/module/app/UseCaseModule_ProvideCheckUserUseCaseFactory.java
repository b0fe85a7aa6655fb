/*
 * Builds an ICheckUserUseCase from an Api and an IPreference by delegating to
 * UseCaseModule.provideCheckUserUseCase. The constructor and create only store the module and the
 * two providers; nothing is resolved until get() runs.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;
import uz.bringo.restaurant.use_case.check.ICheckUserUseCase;

public final class UseCaseModule_ProvideCheckUserUseCaseFactory implements Factory<ICheckUserUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<IPreference> prefProvider;

  public UseCaseModule_ProvideCheckUserUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public ICheckUserUseCase get() {
    // Java evaluates arguments left to right, so the Api provider is queried before the
    // IPreference provider.
    return provideCheckUserUseCase(module, apiProvider.get(), prefProvider.get());
  }

  public static UseCaseModule_ProvideCheckUserUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    return new UseCaseModule_ProvideCheckUserUseCaseFactory(module, apiProvider, prefProvider);
  }

  public static ICheckUserUseCase provideCheckUserUseCase(UseCaseModule instance, Api api,
      IPreference pref) {
    // Callers that already hold an Api and an IPreference can use this directly and skip the
    // providers. A null module result still throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideCheckUserUseCase(api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}

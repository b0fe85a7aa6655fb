/*
 * Creates an IProductUseCase for injection from an Api and an IPreference, using
 * UseCaseModule.provideProductUseCase. The stored providers are queried in get(), and the static
 * method performs the module call and the null check.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;
import uz.bringo.restaurant.use_case.product.IProductUseCase;

public final class UseCaseModule_ProvideProductUseCaseFactory implements Factory<IProductUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<IPreference> prefProvider;

  public UseCaseModule_ProvideProductUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public IProductUseCase get() {
    // Because the providers are resolved at call time, later changes in what they return are
    // reflected in the next use case built.
    return provideProductUseCase(module, apiProvider.get(), prefProvider.get());
  }

  public static UseCaseModule_ProvideProductUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    return new UseCaseModule_ProvideProductUseCaseFactory(module, apiProvider, prefProvider);
  }

  public static IProductUseCase provideProductUseCase(UseCaseModule instance, Api api,
      IPreference pref) {
    // The static form lets code invoke the module with values it already holds. It fails fast with
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideProductUseCase(api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}

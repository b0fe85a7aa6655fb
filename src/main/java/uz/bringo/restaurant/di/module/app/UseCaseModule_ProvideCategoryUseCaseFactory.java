/*
 * Supplies an ICategoryUseCase for injection by asking UseCaseModule to build one from an Api and
 * an IPreference. get() resolves both providers and passes the values to the static
 * provideCategoryUseCase, which rejects a null result.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;
import uz.bringo.restaurant.use_case.category.ICategoryUseCase;

public final class UseCaseModule_ProvideCategoryUseCaseFactory implements Factory<ICategoryUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<IPreference> prefProvider;

  public UseCaseModule_ProvideCategoryUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public ICategoryUseCase get() {
    // Both providers are resolved and the module method runs again on every call. This factory
    // keeps no instance, so any sharing depends on the module method or on whatever scope wraps
    // the factory.
    return provideCategoryUseCase(module, apiProvider.get(), prefProvider.get());
  }

  public static UseCaseModule_ProvideCategoryUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    return new UseCaseModule_ProvideCategoryUseCaseFactory(module, apiProvider, prefProvider);
  }

  public static ICategoryUseCase provideCategoryUseCase(UseCaseModule instance, Api api,
      IPreference pref) {
    // A null from the module becomes an immediate NullPointerException carrying this message, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideCategoryUseCase(api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}

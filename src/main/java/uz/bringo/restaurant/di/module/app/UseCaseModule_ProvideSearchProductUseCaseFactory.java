/*
 * Creates the search use case from an Api and an IPreference by calling
 * UseCaseModule.provideSearchProductUseCase. The module and providers are stored at construction.
 * Each get() resolves both providers and builds through the static method, which fails on a null
 * result.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;
import uz.bringo.restaurant.use_case.search_product.ISearchUseCase;

/**
 * Binds ISearchUseCase through provideSearchProductUseCase.
 */
public final class UseCaseModule_ProvideSearchProductUseCaseFactory implements Factory<ISearchUseCase> {
  /**
   * The module whose provideSearchProductUseCase builds the result. It is called on every get()
   * and is never null-checked here before use.
   */
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<IPreference> prefProvider;

  public UseCaseModule_ProvideSearchProductUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public ISearchUseCase get() {
    // Both providers are read on each call, Api first, so the result reflects their values at that
    // moment.
    return provideSearchProductUseCase(module, apiProvider.get(), prefProvider.get());
  }

  public static UseCaseModule_ProvideSearchProductUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    return new UseCaseModule_ProvideSearchProductUseCaseFactory(module, apiProvider, prefProvider);
  }

  public static ISearchUseCase provideSearchProductUseCase(UseCaseModule instance, Api api,
      IPreference pref) {
    // Lets callers supply a resolved Api and IPreference directly. A null result from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideSearchProductUseCase(api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}

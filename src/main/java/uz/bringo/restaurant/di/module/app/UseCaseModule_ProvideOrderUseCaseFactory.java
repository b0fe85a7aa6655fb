/*
 * Supplies an IOrderUseCase built by UseCaseModule.provideOrderUseCase from an Api and an
 * IPreference. get() reads both providers on each call and routes them through the static
 * null-checked provide method.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;
import uz.bringo.restaurant.use_case.order.IOrderUseCase;

public final class UseCaseModule_ProvideOrderUseCaseFactory implements Factory<IOrderUseCase> {
  /**
   * Stored as given and dereferenced in provideOrderUseCase, so a null module surfaces as a
   * NullPointerException on the first get().
   */
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<IPreference> prefProvider;

  public UseCaseModule_ProvideOrderUseCaseFactory(UseCaseModule module, Provider<Api> apiProvider,
      Provider<IPreference> prefProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public IOrderUseCase get() {
    // Fresh provider lookups happen here on every call rather than once in the constructor.
    return provideOrderUseCase(module, apiProvider.get(), prefProvider.get());
  }

  public static UseCaseModule_ProvideOrderUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    return new UseCaseModule_ProvideOrderUseCaseFactory(module, apiProvider, prefProvider);
  }

  public static IOrderUseCase provideOrderUseCase(UseCaseModule instance, Api api,
      IPreference pref) {
    // A null from the module throws here instead of being returned.
    return Preconditions.checkNotNull(instance.provideOrderUseCase(api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}

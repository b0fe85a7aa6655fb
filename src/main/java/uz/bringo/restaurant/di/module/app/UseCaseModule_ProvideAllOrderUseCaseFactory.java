/*
 * Produces IAllOrderUseCase by passing an Api and an IPreference to
 * UseCaseModule.provideAllOrderUseCase. The two providers come in through create or the
 * constructor and are read only inside get(), so building this factory does not construct the
 * network or preference objects; each get() requests both again and calls the module afresh.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;
import uz.bringo.restaurant.use_case.all_order.IAllOrderUseCase;

public final class UseCaseModule_ProvideAllOrderUseCaseFactory implements Factory<IAllOrderUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<IPreference> prefProvider;

  public UseCaseModule_ProvideAllOrderUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public IAllOrderUseCase get() {
    return provideAllOrderUseCase(module, apiProvider.get(), prefProvider.get());
  }

  public static UseCaseModule_ProvideAllOrderUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    return new UseCaseModule_ProvideAllOrderUseCaseFactory(module, apiProvider, prefProvider);
  }

  public static IAllOrderUseCase provideAllOrderUseCase(UseCaseModule instance, Api api,
      IPreference pref) {
    // Null from the module is turned into a NullPointerException with this message rather than
    // returned.
    return Preconditions.checkNotNull(instance.provideAllOrderUseCase(api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}

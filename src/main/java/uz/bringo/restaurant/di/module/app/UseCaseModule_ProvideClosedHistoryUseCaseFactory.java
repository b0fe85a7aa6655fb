/*
 * Provides IClosedHistoryUseCase instances by passing an Api and an IPreference to
 * UseCaseModule.provideClosedHistoryUseCase. Wire it with create or the constructor; get() then
 * resolves both providers and calls the static method.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;
import uz.bringo.restaurant.use_case.history.closed.IClosedHistoryUseCase;

public final class UseCaseModule_ProvideClosedHistoryUseCaseFactory implements Factory<IClosedHistoryUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<IPreference> prefProvider;

  public UseCaseModule_ProvideClosedHistoryUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public IClosedHistoryUseCase get() {
    // Each call returns to the module. Whether two injections share one use case therefore rests
    // on the module method and any scoping around this factory, not on this class.
    return provideClosedHistoryUseCase(module, apiProvider.get(), prefProvider.get());
  }

  public static UseCaseModule_ProvideClosedHistoryUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    return new UseCaseModule_ProvideClosedHistoryUseCaseFactory(module, apiProvider, prefProvider);
  }

  public static IClosedHistoryUseCase provideClosedHistoryUseCase(UseCaseModule instance, Api api,
      IPreference pref) {
    // checkNotNull returns the value unchanged when it is non-null; otherwise it throws with the
    // given message.
    return Preconditions.checkNotNull(instance.provideClosedHistoryUseCase(api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an IReportsUseCase by handing an Api and an IPreference to
 * UseCaseModule.provideReportsUseCase. Construction only stores the module and the providers; each
 * get() resolves them and builds through the static null-checked method.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;
import uz.bringo.restaurant.use_case.reports.IReportsUseCase;

public final class UseCaseModule_ProvideReportsUseCaseFactory implements Factory<IReportsUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<IPreference> prefProvider;

  public UseCaseModule_ProvideReportsUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public IReportsUseCase get() {
    // Every call queries both providers and reruns the module method, so this class never holds a
    // previously built instance.
    return provideReportsUseCase(module, apiProvider.get(), prefProvider.get());
  }

  public static UseCaseModule_ProvideReportsUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    return new UseCaseModule_ProvideReportsUseCaseFactory(module, apiProvider, prefProvider);
  }

  public static IReportsUseCase provideReportsUseCase(UseCaseModule instance, Api api,
      IPreference pref) {
    // Usable directly with resolved values. Null from the module throws NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNull(instance.provideReportsUseCase(api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies IBranchUseCase through UseCaseModule.provideBranchUseCase using an Api and an
 * IPreference. The factory keeps the module and two providers; nothing is resolved until get(),
 * which fetches Api, then IPreference, and delegates to the static helper.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;
import uz.bringo.restaurant.use_case.all_branch.IBranchUseCase;

public final class UseCaseModule_ProvideBranchUseCaseFactory implements Factory<IBranchUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<IPreference> prefProvider;

  public UseCaseModule_ProvideBranchUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public IBranchUseCase get() {
    // No result is cached, so repeated calls build a new use case unless the module method reuses
    // one.
    return provideBranchUseCase(module, apiProvider.get(), prefProvider.get());
  }

  public static UseCaseModule_ProvideBranchUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    return new UseCaseModule_ProvideBranchUseCaseFactory(module, apiProvider, prefProvider);
  }

  /**
   * Throws NullPointerException if the module yields null.
   */
  public static IBranchUseCase provideBranchUseCase(UseCaseModule instance, Api api,
      IPreference pref) {
    return Preconditions.checkNotNull(instance.provideBranchUseCase(api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}

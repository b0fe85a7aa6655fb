/*
 * Provides IRestaurantModeUseCase instances from an Api and an IPreference via
 * UseCaseModule.provideRestaurantModeUseCase. get() resolves the two providers in argument order
 * and delegates to the static method, which rejects null.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;
import uz.bringo.restaurant.use_case.restaurant_mode.IRestaurantModeUseCase;

public final class UseCaseModule_ProvideRestaurantModeUseCaseFactory implements Factory<IRestaurantModeUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<IPreference> prefProvider;

  public UseCaseModule_ProvideRestaurantModeUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public IRestaurantModeUseCase get() {
    // The Api provider is read before the IPreference provider, and the module runs on each call;
    // any instance sharing must come from the module or an outer scope.
    return provideRestaurantModeUseCase(module, apiProvider.get(), prefProvider.get());
  }

  public static UseCaseModule_ProvideRestaurantModeUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    // Equivalent to calling the constructor; it stores the same three references without resolving
    // either provider.
    return new UseCaseModule_ProvideRestaurantModeUseCaseFactory(module, apiProvider, prefProvider);
  }

  public static IRestaurantModeUseCase provideRestaurantModeUseCase(UseCaseModule instance,
      Api api, IPreference pref) {
    // If the module yields null, this throws NullPointerException with the fixed message rather
    // than returning it.
    return Preconditions.checkNotNull(instance.provideRestaurantModeUseCase(api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an IProductsUseCase, which needs an Android Context in addition to the Api and
 * IPreference used by the other use-case factories. get() resolves all three providers and hands
 * them to UseCaseModule.provideProductsUseCase through the static null-checked method.
 */
package uz.bringo.restaurant.di.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;
import uz.bringo.restaurant.use_case.products.IProductsUseCase;

public final class UseCaseModule_ProvideProductsUseCaseFactory implements Factory<IProductsUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<IPreference> prefProvider;

  /**
   * Third dependency; its value is passed last, after the Api and IPreference.
   */
  private final Provider<Context> contextProvider;

  public UseCaseModule_ProvideProductsUseCaseFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IProductsUseCase get() {
    // The arguments are resolved in the order Api, IPreference, Context, and the module call
    // follows on every invocation with no caching here.
    return provideProductsUseCase(module, apiProvider.get(), prefProvider.get(), contextProvider.get());
  }

  public static UseCaseModule_ProvideProductsUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<IPreference> prefProvider,
      Provider<Context> contextProvider) {
    // The argument order must match the constructor: module, Api, IPreference, then Context.
    return new UseCaseModule_ProvideProductsUseCaseFactory(module, apiProvider, prefProvider, contextProvider);
  }

  public static IProductsUseCase provideProductsUseCase(UseCaseModule instance, Api api,
      IPreference pref, Context context) {
    // A null return from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProductsUseCase(api, pref, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

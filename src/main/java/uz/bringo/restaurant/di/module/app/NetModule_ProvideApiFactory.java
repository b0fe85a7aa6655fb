/*
 * Builds the Api instance by handing a Gson and an OkHttpClient to NetModule.provideApi; the two
 * providers are stored at construction and only queried inside get(), so neither dependency is
 * built until an Api is requested.
 */
package uz.bringo.restaurant.di.module.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uz.bringo.restaurant.data.repo.Api;

public final class NetModule_ProvideApiFactory implements Factory<Api> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideApiFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Api get() {
    // Java evaluates arguments left to right, so Gson is obtained before the client on each call,
    // and the module is invoked afresh every time.
    return provideApi(module, gsonProvider.get(), clientProvider.get());
  }

  public static NetModule_ProvideApiFactory create(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideApiFactory(module, gsonProvider, clientProvider);
  }

  public static Api provideApi(NetModule instance, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideApi(gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates ApiLogin through NetModule.provideApiLogin, pulling a Gson and an OkHttpClient from
 * stored providers at each get() rather than at construction.
 */
package uz.bringo.restaurant.di.module.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uz.bringo.restaurant.data.repo.ApiLogin;

public final class NetModule_ProvideApiLoginFactory implements Factory<ApiLogin> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideApiLoginFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiLogin get() {
    // Every call requests both dependencies again and invokes the module again; any sharing of one
    // client between Api and ApiLogin depends on how the client provider is scoped.
    return provideApiLogin(module, gsonProvider.get(), clientProvider.get());
  }

  public static NetModule_ProvideApiLoginFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideApiLoginFactory(module, gsonProvider, clientProvider);
  }

  /**
   * A null returned by the module triggers a NullPointerException carrying this message.
   */
  public static ApiLogin provideApiLogin(NetModule instance, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideApiLogin(gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Returns the OkHttpClient made by NetModule.provideHttpClient, which takes no inputs, so this
 * factory keeps only the module and has no providers to resolve.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  public NetModule_ProvideHttpClientFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module);
  }

  public static NetModule_ProvideHttpClientFactory create(NetModule module) {
    return new NetModule_ProvideHttpClientFactory(module);
  }

  /**
   * A null client from the module throws NullPointerException instead of being returned.
   */
  public static OkHttpClient provideHttpClient(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

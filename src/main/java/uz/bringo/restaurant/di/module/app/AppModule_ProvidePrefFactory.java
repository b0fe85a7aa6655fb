/*
 * Produces the IPreference built by AppModule.providePref from a Context; the Context provider is
 * read only inside get(), so the context is resolved only when a preference object is actually
 * requested.
 */
package uz.bringo.restaurant.di.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;

public final class AppModule_ProvidePrefFactory implements Factory<IPreference> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePrefFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IPreference get() {
    return providePref(module, contextProvider.get());
  }

  public static AppModule_ProvidePrefFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePrefFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can use this directly; a null from the module becomes a
   * NullPointerException.
   */
  public static IPreference providePref(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePref(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

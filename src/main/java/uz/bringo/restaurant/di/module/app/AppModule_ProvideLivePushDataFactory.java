/*
 * Obtains the SingleLiveEvent<Unit> from AppModule.provideLivePushData while holding only the
 * module reference; whether callers receive one event object or a fresh one depends on the module
 * method, since get() calls it every time.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import uz.bringo.restaurant.widget.SingleLiveEvent;

public final class AppModule_ProvideLivePushDataFactory implements Factory<SingleLiveEvent<Unit>> {
  private final AppModule module;

  public AppModule_ProvideLivePushDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SingleLiveEvent<Unit> get() {
    return provideLivePushData(module);
  }

  public static AppModule_ProvideLivePushDataFactory create(AppModule module) {
    return new AppModule_ProvideLivePushDataFactory(module);
  }

  public static SingleLiveEvent<Unit> provideLivePushData(AppModule instance) {
    // A null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideLivePushData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a MutableLiveData<ScreenResult> by calling AppModule.provideActivityResultPublisher;
 * get() and the static helper both route through the null check, so a null from the module
 * surfaces as a NullPointerException instead of reaching consumers.
 */
package uz.bringo.restaurant.di.module.app;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.bringo.restaurant.widget.ScreenResult;

public final class AppModule_ProvideActivityResultPublisherFactory implements Factory<MutableLiveData<ScreenResult>> {
  private final AppModule module;

  public AppModule_ProvideActivityResultPublisherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<ScreenResult> get() {
    // Nothing is cached here: each call asks the module again.
    return provideActivityResultPublisher(module);
  }

  public static AppModule_ProvideActivityResultPublisherFactory create(AppModule module) {
    return new AppModule_ProvideActivityResultPublisherFactory(module);
  }

  public static MutableLiveData<ScreenResult> provideActivityResultPublisher(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityResultPublisher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

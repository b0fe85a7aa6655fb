/*
 * Dagger factory for GithubViewModelFactory. Each get pulls the map of ViewModel classes to their
 * providers and passes it to newInstance, so every call returns a new factory. The map holds
 * providers, not view models, so no view model is created here.
 */
package uz.bringo.restaurant.presentation.global;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class GithubViewModelFactory_Factory implements Factory<GithubViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public GithubViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public GithubViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static GithubViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new GithubViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Can be called directly with a ready map, without a provider.
   */
  public static GithubViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new GithubViewModelFactory(creators);
  }
}

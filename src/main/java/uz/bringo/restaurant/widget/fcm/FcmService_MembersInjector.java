/*
 * Fills an FcmService's pref and api fields from two providers. injectMembers asks each provider
 * for a value, pref first and then api. The static injectPref and injectApi each write one field
 * directly, so a caller that already holds a value can skip the providers.
 */
package uz.bringo.restaurant.widget.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;

public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  private final Provider<IPreference> prefProvider;

  private final Provider<Api> apiProvider;

  public FcmService_MembersInjector(
      Provider<IPreference> prefProvider, Provider<Api> apiProvider) {
    this.prefProvider = prefProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FcmService> create(
      Provider<IPreference> prefProvider, Provider<Api> apiProvider) {
    return new FcmService_MembersInjector(prefProvider, apiProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    // A fresh get() on every call, so whether instances share one object depends on the provider.
    injectPref(instance, prefProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectPref(FcmService instance, IPreference pref) {
    instance.pref = pref;
  }

  public static void injectApi(FcmService instance, Api api) {
    instance.api = api;
  }
}

/*
 * Sets the api and pref fields of a NewOrderService from two providers stored at construction. On
 * every call, injectMembers fetches api first, then pref, and hands each value to its static
 * setter. Those setters can also be called alone to assign one field without a provider.
 */
package uz.bringo.restaurant.widget.new_order_service;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;

public final class NewOrderService_MembersInjector implements MembersInjector<NewOrderService> {
  private final Provider<Api> apiProvider;

  private final Provider<IPreference> prefProvider;

  public NewOrderService_MembersInjector(
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<NewOrderService> create(
      Provider<Api> apiProvider, Provider<IPreference> prefProvider) {
    return new NewOrderService_MembersInjector(apiProvider, prefProvider);
  }

  @Override
  public void injectMembers(NewOrderService instance) {
    injectApi(instance, apiProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * Plain field write with no null check, so a null api is stored as is.
   */
  public static void injectApi(NewOrderService instance, Api api) {
    instance.api = api;
  }

  public static void injectPref(NewOrderService instance, IPreference pref) {
    instance.pref = pref;
  }
}

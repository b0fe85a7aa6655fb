/*
 * Sets the pref field of a RestartReceiver. The provider is kept from construction and queried
 * only inside injectMembers.
 */
package uz.bringo.restaurant.widget.new_order_service;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;

public final class RestartReceiver_MembersInjector implements MembersInjector<RestartReceiver> {
  private final Provider<IPreference> prefProvider;

  public RestartReceiver_MembersInjector(Provider<IPreference> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<RestartReceiver> create(Provider<IPreference> prefProvider) {
    return new RestartReceiver_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(RestartReceiver instance) {
    injectPref(instance, prefProvider.get());
  }

  /**
   * Overwrites whatever the field already holds, and can be called directly without a provider.
   */
  public static void injectPref(RestartReceiver instance, IPreference pref) {
    instance.pref = pref;
  }
}

/*
 * Sets the pref field of an AlarmReceiver from a provider. create and the constructor only store
 * that provider, and a value is fetched only when injectMembers runs.
 */
package uz.bringo.restaurant.widget.new_order_service;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<IPreference> prefProvider;

  public AlarmReceiver_MembersInjector(Provider<IPreference> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<AlarmReceiver> create(Provider<IPreference> prefProvider) {
    return new AlarmReceiver_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // Fetched on each call, not cached here.
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(AlarmReceiver instance, IPreference pref) {
    instance.pref = pref;
  }
}

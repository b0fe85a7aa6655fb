/*
 * Gives a StopListFragment its IPreference. The provider passed in at construction is read inside
 * injectMembers, and the value goes to the static setter, which writes the fragment's pref field.
 */
package uz.bringo.restaurant.ui.stop_list;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;

public final class StopListFragment_MembersInjector
    implements MembersInjector<StopListFragment> {
  private final Provider<IPreference> prefProvider;

  public StopListFragment_MembersInjector(Provider<IPreference> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<StopListFragment> create(
      Provider<IPreference> prefProvider) {
    return new StopListFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(StopListFragment instance) {
    // Every injection calls get() afresh, so the provider decides whether fragments share one
    // preference object.
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(StopListFragment instance, IPreference pref) {
    instance.pref = pref;
  }
}

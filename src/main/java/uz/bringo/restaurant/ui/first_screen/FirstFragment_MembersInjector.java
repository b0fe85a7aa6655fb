/*
 * Gives an existing FirstFragment its IPreference. injectMembers asks the provider once and writes
 * the value into the pref field through injectPref.
 */
package uz.bringo.restaurant.ui.first_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirstFragment_MembersInjector implements MembersInjector<FirstFragment> {
  private final Provider<IPreference> prefProvider;

  public FirstFragment_MembersInjector(Provider<IPreference> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<FirstFragment> create(Provider<IPreference> prefProvider) {
    return new FirstFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(FirstFragment instance) {
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(FirstFragment instance, IPreference pref) {
    // The assignment reaches pref directly, so that field must stay non-private within
    // FirstFragment's package. Injecting again overwrites it.
    instance.pref = pref;
  }
}

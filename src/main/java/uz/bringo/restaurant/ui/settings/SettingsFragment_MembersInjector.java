/*
 * Fills a SettingsFragment's preference store and view-model factory from two providers held since
 * construction. injectMembers pulls one value from each provider and writes it into the matching
 * field through a static setter. Note that create takes the preference provider first, before the
 * factory provider, unlike the argument order of the other injectors.
 */
package uz.bringo.restaurant.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;

public final class SettingsFragment_MembersInjector
    implements MembersInjector<SettingsFragment> {
  private final Provider<IPreference> prefProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<IPreference> prefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.prefProvider = prefProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<IPreference> prefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(prefProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The preference field is written before the factory, so if the factory provider throws, the
    // fragment is left with pref set and viewModelFactory unchanged.
    injectPref(instance, prefProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write; pref must be reachable from this package, and a null pref is stored as
   * given.
   */
  public static void injectPref(SettingsFragment instance, IPreference pref) {
    instance.pref = pref;
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects a single IPreference into a VolumeChangeFragment. The provider is saved at construction
 * and read once per injectMembers call, and the result is passed to the static setter that assigns
 * the fragment's pref field.
 */
package uz.bringo.restaurant.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;

public final class VolumeChangeFragment_MembersInjector
    implements MembersInjector<VolumeChangeFragment> {
  private final Provider<IPreference> prefProvider;

  public VolumeChangeFragment_MembersInjector(Provider<IPreference> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<VolumeChangeFragment> create(
      Provider<IPreference> prefProvider) {
    return new VolumeChangeFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(VolumeChangeFragment instance) {
    // An exception from get() propagates out before the field is touched.
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(VolumeChangeFragment instance, IPreference pref) {
    instance.pref = pref;
  }
}

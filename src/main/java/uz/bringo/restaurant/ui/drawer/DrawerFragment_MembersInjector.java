/*
 * Fills three fields of an existing DrawerFragment in one pass. injectMembers asks the preference,
 * view-model factory and LiveData providers in that order and routes each value through its own
 * static setter. The fields are written directly, so each must be reachable from this package.
 * Nothing here checks the values; whatever the providers return is stored as is.
 */
package uz.bringo.restaurant.ui.drawer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.widget.ScreenResult;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawerFragment_MembersInjector implements MembersInjector<DrawerFragment> {
  private final Provider<IPreference> prefProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Supplies the MutableLiveData<ScreenResult> the fragment receives. Whether that is a fresh
  // object or a shared one is decided by the provider's binding.
  private final Provider<MutableLiveData<ScreenResult>> liveDataProvider;

  public DrawerFragment_MembersInjector(Provider<IPreference> prefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableLiveData<ScreenResult>> liveDataProvider) {
    this.prefProvider = prefProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.liveDataProvider = liveDataProvider;
  }

  public static MembersInjector<DrawerFragment> create(Provider<IPreference> prefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableLiveData<ScreenResult>> liveDataProvider) {
    return new DrawerFragment_MembersInjector(prefProvider, viewModelFactoryProvider, liveDataProvider);
  }

  @Override
  public void injectMembers(DrawerFragment instance) {
    // The three writes run one after another. If a provider throws, the fields after it are left
    // unset.
    injectPref(instance, prefProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLiveData(instance, liveDataProvider.get());
  }

  public static void injectPref(DrawerFragment instance, IPreference pref) {
    instance.pref = pref;
  }

  public static void injectViewModelFactory(DrawerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLiveData(DrawerFragment instance,
      MutableLiveData<ScreenResult> liveData) {
    instance.liveData = liveData;
  }
}

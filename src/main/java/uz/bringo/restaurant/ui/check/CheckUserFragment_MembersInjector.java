/*
 * Sets two fields on an existing CheckUserFragment. injectMembers pulls a
 * ViewModelProvider.Factory and an IPreference from their providers and writes them through the
 * static inject methods, factory first, then pref. Because the setters are static, a caller can
 * also fill one field on its own.
 */
package uz.bringo.restaurant.ui.check;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckUserFragment_MembersInjector implements MembersInjector<CheckUserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IPreference> prefProvider;

  public CheckUserFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IPreference> prefProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<CheckUserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IPreference> prefProvider) {
    return new CheckUserFragment_MembersInjector(viewModelFactoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(CheckUserFragment instance) {
    // Each get() runs at injection time, so the fragment receives whatever the providers return at
    // that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectViewModelFactory(CheckUserFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPref(CheckUserFragment instance, IPreference pref) {
    // As with viewModelFactory, pref must stay visible to this package for this assignment to
    // compile.
    instance.pref = pref;
  }
}

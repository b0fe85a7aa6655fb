/*
 * Fills the viewModelFactory field of an AuthFragment that already exists. injectMembers takes one
 * ViewModelProvider.Factory from the stored provider and writes it in through the static
 * injectViewModelFactory.
 */
package uz.bringo.restaurant.ui.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AuthFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuthFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AuthFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This writes the field directly from another class, so viewModelFactory in AuthFragment must
    // stay non-private. Until injectMembers runs, the field keeps whatever value it had.
    instance.viewModelFactory = viewModelFactory;
  }
}

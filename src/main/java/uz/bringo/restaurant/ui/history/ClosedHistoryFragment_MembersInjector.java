/*
 * Gives a ClosedHistoryFragment its ViewModelProvider.Factory. injectMembers fetches one from the
 * stored provider and passes it to the static injectViewModelFactory, which writes the field.
 */
package uz.bringo.restaurant.ui.history;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClosedHistoryFragment_MembersInjector implements MembersInjector<ClosedHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ClosedHistoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClosedHistoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // create and the public constructor do the same thing: both only capture the provider without
    // calling it, so no factory is obtained until injectMembers runs.
    return new ClosedHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClosedHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ClosedHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // viewModelFactory must be non-private and in this package for this direct write to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}

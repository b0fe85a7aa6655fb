/*
 * Supplies a CanceledHistoryFragment with its ViewModelProvider.Factory. injectMembers draws one
 * factory from the provider and stores it via injectViewModelFactory. Its structure matches the
 * closed-history injector beside it and differs only in the fragment type.
 */
package uz.bringo.restaurant.ui.history;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanceledHistoryFragment_MembersInjector implements MembersInjector<CanceledHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CanceledHistoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CanceledHistoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CanceledHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CanceledHistoryFragment instance) {
    // Makes one provider call per injection. Injecting the same fragment twice replaces the
    // earlier factory with the new result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CanceledHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

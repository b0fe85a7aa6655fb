/*
 * Hands a BranchCategoryFragment its ViewModelProvider.Factory. The constructor and create only
 * keep the provider, and the factory is fetched from it inside injectMembers, then stored in the
 * fragment by the static setter, which callers can also use directly.
 */
package uz.bringo.restaurant.ui.stop_list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchCategoryFragment_MembersInjector
    implements MembersInjector<BranchCategoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BranchCategoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BranchCategoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BranchCategoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BranchCategoryFragment instance) {
    // One get() per injected fragment; calling injectMembers again on the same fragment overwrites
    // the field with a fresh get() result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BranchCategoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

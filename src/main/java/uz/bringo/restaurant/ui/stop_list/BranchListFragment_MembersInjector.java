/*
 * Sets the ViewModelProvider.Factory field of a BranchListFragment. The provider given at
 * construction is called only when injectMembers runs, and the static setter performs the
 * assignment, so it can be reused to set a factory obtained elsewhere.
 */
package uz.bringo.restaurant.ui.stop_list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchListFragment_MembersInjector
    implements MembersInjector<BranchListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BranchListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BranchListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BranchListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BranchListFragment instance) {
    // A null fragment passes get() but throws NullPointerException when the setter assigns its
    // field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BranchListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Gives a ReportsFragment its ViewModelProvider.Factory. The provider handed to the constructor or
 * to create is kept unchanged, and it is asked for a value only when injectMembers runs; the
 * static setter then writes that value into the fragment's field.
 */
package uz.bringo.restaurant.ui.report;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector
    implements MembersInjector<ReportsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReportsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReportsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReportsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // get() runs before the instance is touched, so a null fragment fails only afterwards, inside
    // the setter's assignment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReportsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Supplies a RestaurantModeBranchListFragment with the ViewModelProvider.Factory it needs. The
 * factory comes from a stored Provider, and the provider is only called inside injectMembers, so
 * building this object does no lookups. The static setter lets tests or callers assign a factory
 * without a provider.
 */
package uz.bringo.restaurant.ui.restaurant_mode;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantModeBranchListFragment_MembersInjector implements MembersInjector<RestaurantModeBranchListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RestaurantModeBranchListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RestaurantModeBranchListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RestaurantModeBranchListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestaurantModeBranchListFragment instance) {
    // Each call asks the provider again, so injecting two fragments calls get() twice; whether
    // both receive the same factory is decided by the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RestaurantModeBranchListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

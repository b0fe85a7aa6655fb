/*
 * Supplies a SearchProductFragment with three fields: a ViewModelProvider.Factory, an Api and an
 * IPreference. The providers are kept in that order and read in that order by injectMembers. Each
 * value is written through its own static setter, so callers can assign any one field on its own.
 * No provider is touched before injectMembers, so constructing this injector costs nothing beyond
 * storing references.
 */
package uz.bringo.restaurant.ui.stop_list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.bringo.restaurant.data.pref.IPreference;
import uz.bringo.restaurant.data.repo.Api;

public final class SearchProductFragment_MembersInjector
    implements MembersInjector<SearchProductFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Api> apiProvider;

  private final Provider<IPreference> prefProvider;

  public SearchProductFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Api> apiProvider,
      Provider<IPreference> prefProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<SearchProductFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Api> apiProvider,
      Provider<IPreference> prefProvider) {
    return new SearchProductFragment_MembersInjector(viewModelFactoryProvider, apiProvider, prefProvider);
  }

  @Override
  public void injectMembers(SearchProductFragment instance) {
    // Writes happen in sequence; if apiProvider.get() throws, the factory is already set while api
    // and pref keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApi(instance, apiProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectViewModelFactory(SearchProductFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain assignment of the Api reference; a null api is stored without any check.
   */
  public static void injectApi(SearchProductFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectPref(SearchProductFragment instance, IPreference pref) {
    instance.pref = pref;
  }
}

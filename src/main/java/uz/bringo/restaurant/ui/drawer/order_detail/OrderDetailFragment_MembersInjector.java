/*
 * Injects a view-model factory, an IPreference and a MutableLiveData<ScreenResult> into an
 * existing OrderDetailFragment. injectMembers queries the three providers in that order, factory
 * first, and hands each result to a static setter that assigns the matching field. It needs the
 * same three dependency types as the drawer fragment injector but asks for them in a different
 * order.
 */
package uz.bringo.restaurant.ui.drawer.order_detail;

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
public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IPreference> prefProvider;

  // Holds the provider for the screen-result LiveData; each injection takes one get() from it.
  private final Provider<MutableLiveData<ScreenResult>> liveDataProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IPreference> prefProvider,
      Provider<MutableLiveData<ScreenResult>> liveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefProvider = prefProvider;
    this.liveDataProvider = liveDataProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IPreference> prefProvider,
      Provider<MutableLiveData<ScreenResult>> liveDataProvider) {
    return new OrderDetailFragment_MembersInjector(viewModelFactoryProvider, prefProvider, liveDataProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // The writes run one by one, so if any get() here throws, the fields after it stay as they
    // were.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectLiveData(instance, liveDataProvider.get());
  }

  public static void injectViewModelFactory(OrderDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPref(OrderDetailFragment instance, IPreference pref) {
    instance.pref = pref;
  }

  public static void injectLiveData(OrderDetailFragment instance,
      MutableLiveData<ScreenResult> liveData) {
    // Replaces any LiveData already in the field without reading it.
    instance.liveData = liveData;
  }
}

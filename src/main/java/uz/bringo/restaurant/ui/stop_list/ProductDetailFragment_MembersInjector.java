/*
 * Writes a ProductDetailFragment's view-model factory and its MutableLiveData of ScreenResult.
 * Both providers are stored by the constructor, and each is queried once inside injectMembers,
 * factory first, then live data. The two static setters each assign one field and can be called
 * separately. If the live data provider returns an object also handed to other fragments, they all
 * reach the same ScreenResult stream.
 */
package uz.bringo.restaurant.ui.stop_list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.bringo.restaurant.widget.ScreenResult;

public final class ProductDetailFragment_MembersInjector
    implements MembersInjector<ProductDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MutableLiveData<ScreenResult>> liveDataProvider;

  public ProductDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableLiveData<ScreenResult>> liveDataProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.liveDataProvider = liveDataProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableLiveData<ScreenResult>> liveDataProvider) {
    return new ProductDetailFragment_MembersInjector(viewModelFactoryProvider, liveDataProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs only after the factory was written, so a failure in this provider leaves the factory
    // set and liveData unchanged.
    injectLiveData(instance, liveDataProvider.get());
  }

  public static void injectViewModelFactory(ProductDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Replaces any earlier liveData reference on the fragment without touching observers attached to
   * the previous object.
   */
  public static void injectLiveData(ProductDetailFragment instance,
      MutableLiveData<ScreenResult> liveData) {
    instance.liveData = liveData;
  }
}

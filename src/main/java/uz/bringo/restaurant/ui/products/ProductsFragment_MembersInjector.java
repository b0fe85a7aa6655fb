/*
 * Writes a ProductsFragment's view-model factory and its MutableLiveData of ScreenResult into the
 * fragment's own fields. The two Provider objects are stored at construction, and injectMembers
 * calls each one only when it runs, passing the value to a static setter. The static setters can
 * also be called directly with ready values. Whether the live data object is shared with other
 * screens depends entirely on what its provider returns.
 */
package uz.bringo.restaurant.ui.products;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.bringo.restaurant.widget.ScreenResult;

public final class ProductsFragment_MembersInjector
    implements MembersInjector<ProductsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MutableLiveData<ScreenResult>> liveResultProvider;

  public ProductsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableLiveData<ScreenResult>> liveResultProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.liveResultProvider = liveResultProvider;
  }

  public static MembersInjector<ProductsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableLiveData<ScreenResult>> liveResultProvider) {
    return new ProductsFragment_MembersInjector(viewModelFactoryProvider, liveResultProvider);
  }

  @Override
  public void injectMembers(ProductsFragment instance) {
    // Providers are read at injection time rather than in the constructor, so each injected
    // fragment gets whatever get() returns at that moment; the factory is written first, though
    // neither setter reads the other field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLiveResult(instance, liveResultProvider.get());
  }

  public static void injectViewModelFactory(ProductsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment, so the field must not be private in ProductsFragment; a null factory
    // is stored unchanged, while a null instance throws NullPointerException here.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLiveResult(ProductsFragment instance,
      MutableLiveData<ScreenResult> liveResult) {
    instance.liveResult = liveResult;
  }
}

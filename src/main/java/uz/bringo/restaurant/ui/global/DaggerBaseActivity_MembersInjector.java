/*
 * Puts a DispatchingAndroidInjector<Object> into an existing DaggerBaseActivity. injectMembers
 * gets it from the stored provider, and injectAndroidInjector assigns it to the androidInjector
 * field.
 */
package uz.bringo.restaurant.ui.global;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseActivity_MembersInjector implements MembersInjector<DaggerBaseActivity> {
  // Typed on Object, so the one injector the activity holds can dispatch for any class that has a
  // registered factory.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerBaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerBaseActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBaseActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(DaggerBaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // The field must stay visible to this package. Until this runs, it keeps its earlier value.
    instance.androidInjector = androidInjector;
  }
}

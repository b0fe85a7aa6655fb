/*
 * Registers RestartReceiver for dagger-android injection by binding its subcomponent factory into
 * the class-keyed map; the lookup uses the exact runtime class, so a subclass of the receiver
 * would not match this entry.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.ServiceScope;
import uz.bringo.restaurant.widget.new_order_service.RestartReceiver;

@Module(
    subcomponents = ServiceModule_ProvideRestartReceiver.RestartReceiverSubcomponent.class
)
public abstract class ServiceModule_ProvideRestartReceiver {
  private ServiceModule_ProvideRestartReceiver() {}

  /**
   * The parameter type tells Dagger which factory implementation to hand out under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(RestartReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestartReceiverSubcomponent.Factory builder);

  @Subcomponent
  @ServiceScope
  public interface RestartReceiverSubcomponent extends AndroidInjector<RestartReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestartReceiver> {}
  }
}

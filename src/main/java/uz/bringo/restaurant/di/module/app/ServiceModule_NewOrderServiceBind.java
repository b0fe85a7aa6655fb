/*
 * Enables member injection of NewOrderService: the bound factory is stored under
 * NewOrderService.class, and create with the service produces a service-scoped subcomponent that
 * injects it.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.ServiceScope;
import uz.bringo.restaurant.widget.new_order_service.NewOrderService;

@Module(
    subcomponents = ServiceModule_NewOrderServiceBind.NewOrderServiceSubcomponent.class
)
public abstract class ServiceModule_NewOrderServiceBind {
  /**
   * The private constructor keeps the abstract module from being subclassed or instantiated.
   */
  private ServiceModule_NewOrderServiceBind() {}

  @Binds
  @IntoMap
  @ClassKey(NewOrderService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewOrderServiceSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, drawing on the parent graph.
   */
  @Subcomponent
  @ServiceScope
  public interface NewOrderServiceSubcomponent extends AndroidInjector<NewOrderService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewOrderService> {}
  }
}

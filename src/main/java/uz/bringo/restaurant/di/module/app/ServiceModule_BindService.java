/*
 * Connects FcmService to dagger-android: a service-scoped subcomponent is declared, and its
 * factory is bound into the class-keyed map so the service's injection call finds it by
 * FcmService.class.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.ServiceScope;
import uz.bringo.restaurant.widget.fcm.FcmService;

@Module(
    subcomponents = ServiceModule_BindService.FcmServiceSubcomponent.class
)
public abstract class ServiceModule_BindService {
  private ServiceModule_BindService() {}

  @Binds
  @IntoMap
  @ClassKey(FcmService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FcmServiceSubcomponent.Factory builder);

  /**
   * ServiceScope bindings created here live as long as this subcomponent, one per injected service
   * instance.
   */
  @Subcomponent
  @ServiceScope
  public interface FcmServiceSubcomponent extends AndroidInjector<FcmService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FcmService> {}
  }
}

/*
 * Lets AlarmReceiver obtain its dependencies through dagger-android: this module declares a
 * subcomponent for the receiver and contributes its factory to the injector map keyed by
 * AlarmReceiver.class.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.scope.ServiceScope;
import uz.bringo.restaurant.widget.new_order_service.AlarmReceiver;

@Module(
    subcomponents = ServiceModule_ProvideAlarmReceiver.AlarmReceiverSubcomponent.class
)
public abstract class ServiceModule_ProvideAlarmReceiver {
  private ServiceModule_ProvideAlarmReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlarmReceiverSubcomponent.Factory builder);

  @Subcomponent
  @ServiceScope
  public interface AlarmReceiverSubcomponent extends AndroidInjector<AlarmReceiver> {
    /**
     * The factory receives the receiver instance and returns the subcomponent that injects its
     * members; each call yields a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmReceiver> {}
  }
}

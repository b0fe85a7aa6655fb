/*
 * Makes AppActivity injectable: its factory enters the class-keyed injector map, and the
 * activity-scoped subcomponent it builds includes FragmentModule, so those bindings resolve only
 * within an AppActivity's graph.
 */
package uz.bringo.restaurant.di.module.app;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import uz.bringo.restaurant.di.module.activity.FragmentModule;
import uz.bringo.restaurant.di.scope.ActivityScope;
import uz.bringo.restaurant.ui.AppActivity;

@Module(
    subcomponents = ActivitiesModule_BindActivity.AppActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindActivity {
  private ActivitiesModule_BindActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AppActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppActivitySubcomponent.Factory builder);

  /**
   * Because FragmentModule sits here, objects it binds can depend on anything this activity
   * subcomponent or its parents expose.
   */
  @Subcomponent(
      modules = {
        FragmentModule.class
      }
  )
  @ActivityScope
  public interface AppActivitySubcomponent extends AndroidInjector<AppActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppActivity> {}
  }
}

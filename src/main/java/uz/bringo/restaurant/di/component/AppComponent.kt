/*
 * Root Dagger component at @AppScope that joins the Android injection support with the app,
 * activity, service and network modules, and injects members into the App instance.
 */
package uz.bringo.restaurant.di.component

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import uz.bringo.restaurant.App
import uz.bringo.restaurant.di.module.app.ActivitiesModule
import uz.bringo.restaurant.di.module.app.AppModule
import uz.bringo.restaurant.di.module.app.NetModule
import uz.bringo.restaurant.di.module.app.ServiceModule
import uz.bringo.restaurant.di.scope.AppScope

@AppScope
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        ActivitiesModule::class,
        ServiceModule::class,
        NetModule::class,
    ]
)
interface AppComponent : AndroidInjector<App> {
    /**
     * Calling create(App) binds that App instance into the graph before anything is injected.
     */
    @Component.Factory
    interface Factory : AndroidInjector.Factory<App>
}

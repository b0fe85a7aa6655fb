/*
 * Application class for the app. On create, it sets Remote Config defaults for the three
 * force-update keys and starts a fetch. It also hands Dagger an app-wide component built from
 * itself.
 */
package uz.bringo.restaurant

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import uz.bringo.restaurant.di.component.DaggerAppComponent
import uz.bringo.restaurant.widget.force_update.ForceUpdateChecker

class App : DaggerApplication() {

    override fun onCreate() {
        super.onCreate()
        // The force-update check reads these keys; until a fetch activates others, no update is
        // required.
        FirebaseRemoteConfig.getInstance().run {
            setDefaultsAsync(
                mapOf(
                    ForceUpdateChecker.KEY_UPDATE_REQUIRED to ForceUpdateChecker.DEFAULT_UPDATE_REQUIRED,
                    ForceUpdateChecker.KEY_CURRENT_VERSION to ForceUpdateChecker.DEFAULT_CURRENT_VERSION,
                    ForceUpdateChecker.KEY_UPDATE_URL to ForceUpdateChecker.DEFAULT_UPDATE_URL
                )
            )
            // The returned task is not awaited, so code that reads these keys soon after start may
            // still get the defaults.
            fetchAndActivate()
        }
    }

    /**
     * The component is built from this instance, and that App is what AppModule turns into the
     * shared Context.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(this)
}

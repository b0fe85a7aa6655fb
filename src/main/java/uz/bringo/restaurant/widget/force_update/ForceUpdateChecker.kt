/*
 * Decides from Firebase Remote Config whether the installed build must be updated, and if so hands
 * the store URL to a listener. check reads the required flag first, and only when it is true
 * compares the remote version string with the app's own version. Any difference fires the
 * callback, whether the app is older or newer. The listener is held weakly, so a listener that has
 * been garbage-collected gets no call.
 */
package uz.bringo.restaurant.widget.force_update

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.lang.ref.WeakReference

import timber.log.Timber

/**
 * context must be non-null by the time check reaches getAppVersion, because it is dereferenced
 * there with !!.
 */
class ForceUpdateChecker(var context: Context?) {

    private var navigator: WeakReference<OnUpdateNeededListener>? = null

    fun check(navigator: OnUpdateNeededListener) {
        this.navigator = WeakReference(navigator)

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        Timber.d("force_update %s", remoteConfig.getBoolean(KEY_UPDATE_REQUIRED).toString())
        if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) {

            val currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION)
            val appVersion = getAppVersion()

            val updateUrl = remoteConfig.getString(KEY_UPDATE_URL)
            Timber.d("fore_update %s", appVersion)
            Timber.d("fore_update %s", currentVersion)

            // The versions are compared as plain strings. Remote "1.2.3" against app "1.2.3"
            // passes silently, while "1.2.4" or "1.2" both fire onUpdateNeeded.
            if (!TextUtils.equals(currentVersion, appVersion)) {
                Timber.d("fore_update %s", "check")
                this.navigator?.get()?.onUpdateNeeded(updateUrl)
            }
        }
    }

    /**
     * Returns versionName with every ASCII letter and hyphen removed, so "1.2.3-beta" becomes
     * "1.2.3". If the package lookup fails, the initial result is returned unchanged.
     */
    private fun getAppVersion(): String {
        var result = ""
        result = try {
            val packageInfo = context!!.packageManager.getPackageInfo(context!!.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return result
        }
        result = try {
            result.replace("[a-zA-Z]|-".toRegex(), "")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return result
        }
        return result
    }

    companion object {

        const val KEY_UPDATE_REQUIRED = "force_update_required"
        const val KEY_CURRENT_VERSION = "force_update_current_version"
        const val KEY_UPDATE_URL = "force_update_store_url"

        const val DEFAULT_UPDATE_REQUIRED = false
        const val DEFAULT_UPDATE_URL = ""
        const val DEFAULT_CURRENT_VERSION = "1.1.1"
    }
}

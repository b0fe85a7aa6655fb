/*
 * Builds view models for ViewModelProvider from an injected map of view model class to provider.
 * create tries the exact class first, then the first entry whose class is assignable to the
 * requested one, and throws IllegalArgumentException when none match.
 */
package uz.bringo.restaurant.presentation.global

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import uz.bringo.restaurant.di.scope.AppScope

@AppScope
class GithubViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // fall back to the first registered class assignable to the requested one
            for ((key, value) in creators) {
                // When several registered classes fit, the map's iteration order decides which one
                // wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        return creator.get() as T
    }
}

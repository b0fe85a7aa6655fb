/*
 * Contract for a view model that starts a login and reports success or an error message through
 * shared flows.
 */
package uz.bringo.restaurant.presentation.authentication

import kotlinx.coroutines.flow.SharedFlow
import uz.bringo.restaurant.presentation.global.IBaseViewModelV2

interface IAuthViewModel : IBaseViewModelV2 {
    val flowSuccess: SharedFlow<Unit>
    val flowErrorMessage: SharedFlow<String>

    fun login(username: String, password: String)
}

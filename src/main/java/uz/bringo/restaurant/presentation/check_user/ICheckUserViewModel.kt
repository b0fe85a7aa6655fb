/*
 * A read-only view of the token check: one call, plus success and message events beside the shared
 * base flows.
 */
package uz.bringo.restaurant.presentation.check_user

import kotlinx.coroutines.flow.SharedFlow
import uz.bringo.restaurant.presentation.global.IBaseViewModelV2

interface ICheckUserViewModel : IBaseViewModelV2 {
    val flowSuccess: SharedFlow<Unit>
    val flowErrorMessage:SharedFlow<String>
    fun checkUserAndSendToken(deviceToken: String)
}

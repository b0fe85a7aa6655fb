/*
 * The flow version: StateFlows keep the current progress and keyboard values, and error codes come
 * as a SharedFlow of Int.
 */
package uz.bringo.restaurant.presentation.global

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface IBaseViewModelV2 {
    val flowProgress: StateFlow<Boolean>
    val flowKeyboard: StateFlow<Unit>
    val flowError: SharedFlow<Int>
}

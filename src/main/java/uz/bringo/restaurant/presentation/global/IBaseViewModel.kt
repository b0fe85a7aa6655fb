/*
 * A LiveData contract for the progress, keyboard and error signals a view observes.
 */
package uz.bringo.restaurant.presentation.global

import androidx.lifecycle.LiveData

interface IBaseViewModel {
    val liveProgress: LiveData<Boolean>
    val liveKeyboard: LiveData<Unit>
    val liveError: LiveData<Int>
}

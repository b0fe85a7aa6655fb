/*
 * Turns a failed request State into a user-facing error string resource and delivers it through
 * either a SingleLiveEvent or a MutableSharedFlow. It also holds small formatting helpers that
 * zero-pad date and time parts. Both findSuitableState variants check the states in the same
 * order, and any state they don't match falls back to the unknown-error message.
 */
package uz.bringo.restaurant.extension

import kotlinx.coroutines.flow.MutableSharedFlow
import uz.bringo.restaurant.R
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.widget.SingleLiveEvent

fun State.findSuitableState(liveError: SingleLiveEvent<Int>) {
    when {
        this == State.NOTFOUND -> {
            liveError.postDelayed(R.string.user_not_found)
        }
        this == State.UNAUTHORIZED -> {
            liveError.postDelayed(R.string.user_un_authorized)
        }
        this == State.FORBIDDEN -> {
            liveError.postDelayed(R.string.user_forbidden)
        }
        this == State.NONETWORK -> {
            liveError.postDelayed(R.string.user_offline)
        }
        this == State.BAD_CREDENTIALS -> {
            liveError.postDelayed(R.string.user_un_authorized)
        }
        else -> {
            liveError.postDelayed(R.string.unknown_error_please_try_again)
        }
    }
}

/**
 * Marked suspend because emit can wait for subscribers when the flow's buffer is full.
 */
suspend fun State.findSuitableState(liveError: MutableSharedFlow<Int>) {
    when {
        this == State.NOTFOUND -> {
            liveError.emit(R.string.user_not_found)
        }
        this == State.UNAUTHORIZED -> {
            liveError.emit(R.string.user_un_authorized)
        }
        this == State.FORBIDDEN -> {
            liveError.emit(R.string.user_forbidden)
        }
        this == State.NONETWORK -> {
            liveError.emit(R.string.user_offline)
        }
        this == State.BAD_CREDENTIALS -> {
            liveError.emit(R.string.unknown_error_please_try_again)
        }
        else -> {
            liveError.emit(R.string.unknown_error_please_try_again)
        }
    }
}

/**
 * The same mapping, for callers that pass the state as an argument.
 */
@JvmName("findSuitableStateOf")
suspend fun findSuitableState(state: State, flowError: MutableSharedFlow<Int>) =
    state.findSuitableState(flowError)

/**
 * Skips synchronization, so the value must be created and read on one thread; concurrent first
 * access could run the initializer more than once.
 */
inline fun <T> lazyFast(noinline initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)

fun timeFormat(
    hourOfDay: Long,
    minuteOfHour: Long,
    secondOfMinute: Long
): String {
    // Each part below 10 gets one leading zero and the parts are joined with colons, so 5, 7, 30
    // gives 05:07:30; parts of 100 or more print in full.
    val builder = StringBuilder()
    if (hourOfDay < 10) builder.append("0$hourOfDay:")
    else builder.append("$hourOfDay:")
    if (minuteOfHour < 10) builder.append("0$minuteOfHour:")
    else builder.append("$minuteOfHour:")
    if (secondOfMinute < 10) builder.append("0$secondOfMinute")
    else builder.append("$secondOfMinute")
    return builder.toString()
}

fun formatDate(
    year: Int,
    month: Int,
    day: Int
): String {
    // Builds year-month-day with month and day padded to two digits, so 2024, 3, 9 gives
    // 2024-03-09; the month is written exactly as passed, with no offset.
    val builder = StringBuilder()
    builder.append("$year-")
    if (month < 10) builder.append("0$month-")
    else builder.append("$month-")
    if (day < 10) builder.append("0$day")
    else builder.append("$day")
    return builder.toString()
}

/**
 * Same padding for two parts, so 9, 5 gives 09:05.
 */
fun timeFormatHHMM(hourOfDay: Int, minuteOfHour: Int): String {
    val hour = if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay"
    val minute = if (minuteOfHour < 10) "0$minuteOfHour" else "$minuteOfHour"
    return "$hour:$minute"
}

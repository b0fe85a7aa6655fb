package uz.bringo.restaurant.use_case.global

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** A request that fails with an I/O error other than an unknown host is sent again at most this often. */
const val MAX_RETRIES = 3

/** The pause before each of those retries. */
const val RETRY_DELAY_MS = 1000L

/** How many retries of the failed request the coroutine is already inside. */
private class Retries(val count: Int) : AbstractCoroutineContextElement(Retries) {
    companion object Key : CoroutineContext.Key<Retries>
}

/**
 * Runs [again] (the failed call, made anew) after a pause, as one more retry; gives null without
 * running it once MAX_RETRIES retries have been made, so the caller ends with its error state.
 */
suspend fun <T> retried(again: suspend () -> T): T? {
    val count = coroutineContext[Retries]?.count ?: 0
    if (count >= MAX_RETRIES) return null
    delay(RETRY_DELAY_MS)
    return withContext(Retries(count + 1)) { again() }
}

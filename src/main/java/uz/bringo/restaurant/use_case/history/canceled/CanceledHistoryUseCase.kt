/*
 * Loads canceled-order history for a start and end date, grouped or ungrouped, from the Api using
 * the token held in preferences, and turns the reply into a State. A successful reply becomes
 * OrderHistory, with null data replaced by an empty list. Otherwise the result is NO_SUCCESS
 * carrying the reply's message, or an empty string when there is none. Thrown exceptions become a
 * State through detectByException.
 */
package uz.bringo.restaurant.use_case.history.canceled

import java.io.IOException
import java.net.UnknownHostException

import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.global.State.Companion.detectByException
import uz.bringo.restaurant.use_case.global.State.NO_SUCCESS
import uz.bringo.restaurant.use_case.global.State.OrderHistory
import uz.bringo.restaurant.use_case.global.retried

class CanceledHistoryUseCase(
    private val api: Api,
    private val pref: IPreference
) :
    ICanceledHistoryUseCase {

    // An I/O failure other than an unknown host is retried
    override suspend fun loadHistoryByGroup(startDate: String, endDate: String): State = try {
        val token = pref.getToken()
        val model = api.canceledHistoryByGroup(token, startDate, endDate)
        if (model.success) {
            val data = model.data
            if (data != null) OrderHistory(data)
            else OrderHistory(emptyList())

        } else NO_SUCCESS(model.message ?: "")
    } catch (e: Exception) {
        // The retry re-enters this same method, so the token is read again. When retried gives
        // null, the first exception is mapped instead.
        if (e is IOException && e !is UnknownHostException) retried { loadHistoryByGroup(startDate, endDate) } ?: detectByException(e)
        else detectByException(e)
    }

    override suspend fun loadHistory(startDate: String, endDate: String): State = try {
        val token = pref.getToken()
        val model = api.canceledHistory(token, startDate, endDate)
        if (model.success) {
            val data = model.data
            if (data != null) OrderHistory(data)
            else OrderHistory(emptyList())

        } else NO_SUCCESS(model.message ?: "")
    } catch (e: Exception) {
        if (e is IOException && e !is UnknownHostException) retried { loadHistory(startDate, endDate) } ?: detectByException(e)
        else detectByException(e)
    }

    /**
     * Makes no request and always returns an empty history.
     */
    override suspend fun loadUnknown(): State = OrderHistory(emptyList())


}

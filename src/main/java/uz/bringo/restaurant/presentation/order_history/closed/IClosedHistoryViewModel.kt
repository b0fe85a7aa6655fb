/*
 * Read-only contract of the history screen model: loadHistory starts a load for a date range, and
 * the result arrives on flowSuccess or as text on flowErrorMessage.
 */
package uz.bringo.restaurant.presentation.order_history.closed

import kotlinx.coroutines.flow.SharedFlow
import uz.bringo.restaurant.data.repo.model.HistoryData
import uz.bringo.restaurant.presentation.global.IBaseViewModelV2

interface IClosedHistoryViewModel : IBaseViewModelV2 {
    val flowSuccess:SharedFlow<List<HistoryData>>
    val flowErrorMessage:SharedFlow<String>

    fun loadHistory(startDate: String, endDate: String)
}

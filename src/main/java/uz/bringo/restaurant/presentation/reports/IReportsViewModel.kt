/*
 * Declares what a reports screen relies on: a request for reports between two date strings,
 * optionally canceled ones, and flows for the resulting report or error text.
 */
package uz.bringo.restaurant.presentation.reports

import kotlinx.coroutines.flow.SharedFlow

import uz.bringo.restaurant.data.repo.model.OrderReport
import uz.bringo.restaurant.presentation.global.IBaseViewModelV2

interface IReportsViewModel : IBaseViewModelV2 {
    fun loadReports(startDate: String, endDate: String, isCanceled: Boolean = false)
    val flowSuccess: SharedFlow<OrderReport>
    val flowErrorMessage: SharedFlow<String>
}

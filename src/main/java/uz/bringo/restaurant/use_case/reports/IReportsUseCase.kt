/*
 * Loads a report State for a date range, covering cancelled orders when isCanceled is true.
 */
package uz.bringo.restaurant.use_case.reports

import uz.bringo.restaurant.use_case.global.State

interface IReportsUseCase{
    suspend fun loadReports(startDate: String, endDate: String, isCanceled: Boolean = false): State
}

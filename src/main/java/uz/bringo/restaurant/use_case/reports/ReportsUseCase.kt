/*
 * Turns a date range and a cancelled flag into a report State. The stored role picks one of four
 * API calls, each sent with the stored token, and any successful list is summed into an
 * OrderReport. A failed response becomes NO_SUCCESS, and a thrown exception is handed to
 * State.detectByException. A role other than 1 or 2 makes no network call and yields a zero
 * report.
 */
package uz.bringo.restaurant.use_case.reports

import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.data.repo.model.OrderReport
import uz.bringo.restaurant.data.repo.model.ReportItem
import uz.bringo.restaurant.use_case.global.State

class ReportsUseCase(private val api: Api, private val pref: IPreference): IReportsUseCase{
    /**
     * The role is read from pref on every call, and isCanceled defaults to false through the
     * interface declaration.
     */
    override suspend fun loadReports(startDate: String, endDate: String, isCanceled: Boolean): State {
        return if (!isCanceled) {
            when (pref.role) {
                1 -> closedReportsByGroup(startDate, endDate)
                2 -> closedReports(startDate, endDate)
                else -> loadUnknown()
            }
        } else {
            when (pref.role) {
                1 -> canceledReportsByGroup(startDate, endDate)
                2 -> canceledReports(startDate, endDate)
                else -> loadUnknown()
            }
        }
    }

    private suspend fun closedReportsByGroup(startDate: String, endDate: String): State {
        try {
            val token = pref.token
            val result = api.reportOrderByGroup(startDate, endDate, token)
            // A successful response with null or empty data still gives a ReportsState holding the
            // all-zero report, and a null message becomes an empty string.
            return if (result.success)
                State.ReportsState(getCalculateReport(result.data))
            else
                State.NO_SUCCESS(result.message ?: "")
        } catch (e: Exception){
            return State.detectByException(e)
        }
    }

    private suspend fun canceledReportsByGroup(startDate: String, endDate: String): State {
        try {
            val token = pref.token
            val result = api.cancelReportOrderByGroup(startDate, endDate, token)
            return if (result.success)
                State.ReportsState(getCalculateReport(result.data))
            else
                State.NO_SUCCESS(result.message ?: "")
        } catch (e: Exception){
            return State.detectByException(e)
        }
    }

    private suspend fun closedReports(startDate: String, endDate: String): State {
        try {
            val token = pref.token
            val result = api.reportOrders(startDate, endDate, token)
            return if (result.success)
                State.ReportsState(getCalculateReport(result.data))
            else
                State.NO_SUCCESS(result.message ?: "")
        } catch (e: Exception){
            return State.detectByException(e)
        }
    }

    private suspend fun canceledReports(startDate: String, endDate: String): State {
        try {
            val token = pref.token
            val result = api.cancelReportOrders(startDate, endDate, token)
            return if (result.success)
                State.ReportsState(getCalculateReport(result.data))
            else
                State.NO_SUCCESS(result.message ?: "")
        } catch (e: Exception){
            return State.detectByException(e)
        }
    }

    /**
     * Roles other than 1 and 2 receive a successful but empty report rather than an error state.
     */
    private fun loadUnknown(): State {
        return State.ReportsState(getCalculateReport(null))
    }

    /**
     * Adds up the order counts and both payment totals as Int, and the overall sum as Double, then
     * keeps the input list; e.g. items (2, 100, 50, 150) and (1, 0, 30, 30) give (3, 100, 80,
     * 180.0).
     */
    private fun getCalculateReport(data: List<ReportItem>?): OrderReport {
        if (data.isNullOrEmpty())
            return OrderReport(0, 0, 0, 0.0, emptyList())

        var orderCount = 0
        var cashSum = 0
        var onlineSum = 0
        var sum = 0.0
        data.forEach {
            orderCount += it.countOrder
            cashSum += it.payCash
            onlineSum += it.payOnline
            sum += it.sum.toDouble()
        }

        return OrderReport(orderCount, cashSum, onlineSum, sum, data)
    }
}

/*
 * Summarises orders as a count, cash and online payment figures, a total sum and report rows.
 */
package uz.bringo.restaurant.data.repo.model

data class OrderReport(
    val totalCount: Int,
    val totalPayCash: Int,
    val totalPayOnline: Int,
    val totalSum: Double,
    val reports: List<ReportItem>
)

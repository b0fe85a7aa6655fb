/*
 * Contract for loading canceled-order history between two dates, grouped or not, and a dateless
 * fallback.
 */
package uz.bringo.restaurant.use_case.history.canceled

import uz.bringo.restaurant.use_case.global.State

interface ICanceledHistoryUseCase {
    suspend fun loadHistoryByGroup(startDate: String, endDate: String): State
    suspend fun loadHistory(startDate: String, endDate: String): State
    suspend fun loadUnknown(): State
}

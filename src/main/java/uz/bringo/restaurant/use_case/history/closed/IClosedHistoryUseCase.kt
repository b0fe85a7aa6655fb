/*
 * Contract for loading closed-order history between two dates, grouped or not, and a dateless
 * fallback.
 */
package uz.bringo.restaurant.use_case.history.closed

import uz.bringo.restaurant.use_case.global.State

interface IClosedHistoryUseCase {
    suspend fun loadHistoryByGroup(startDate: String, endDate: String): State
    suspend fun loadHistory(startDate: String, endDate: String): State
    suspend fun loadUnknown(): State
}

/*
 * Contract for suspend loaders of new, delivery and blank orders, each plain or grouped, plus
 * loadUnknown, each returning a State.
 */
package uz.bringo.restaurant.use_case.all_order

import uz.bringo.restaurant.use_case.global.State

interface IAllOrderUseCase {

    suspend fun newOrders(): State

    suspend fun deliveryOrders(): State

    suspend fun blankOrders(): State

    suspend fun loadUnknown(): State

    suspend fun newOrdersGroup(): State

    suspend fun deliveryOrdersGroup(): State

    suspend fun blankOrdersGroup(): State

}

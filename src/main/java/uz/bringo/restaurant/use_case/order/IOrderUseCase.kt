/*
 * Declares suspending order actions (confirm, mark ready, cancel, fetch by id), each reporting its
 * outcome as a State.
 */
package uz.bringo.restaurant.use_case.order

import uz.bringo.restaurant.use_case.global.State

interface IOrderUseCase {

  suspend fun confirmOrder(orderId:String): State

  suspend fun isReadyOrder(orderId:String): State

  suspend fun cancelOrder(products:String,status:Int,orderId:String): State

  suspend fun getOrderById(orderId: String): State

}

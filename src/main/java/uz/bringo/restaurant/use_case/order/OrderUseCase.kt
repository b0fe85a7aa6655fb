/*
 * Runs order actions against the Api with a token read from preferences and maps each reply to a
 * State. A successful reply gives SUCCESS, or an OrderByIdState holding the order when fetching.
 * Otherwise it gives NO_SUCCESS with the server message, or an empty string when there is none.
 * Exceptions do not escape. An IOException that is not an UnknownHostException re-runs the whole
 * method through retried. Any other exception, or a retry yielding null, is turned into a State by
 * State.detectByException.
 */
package uz.bringo.restaurant.use_case.order

import java.io.IOException
import java.net.UnknownHostException

import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.data.repo.model.Order
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.global.retried

class OrderUseCase(private val api: Api, private val pref: IPreference) : IOrderUseCase {

  override suspend fun confirmOrder(orderId: String): State {
    return try {
      val model = api.confirmOrder(orderId = orderId, accessToken = pref.getToken())
      // This inner return leaves the method directly, so the try expression's value is only used
      // when the catch block runs.
      return if (model.success) {
        State.SUCCESS
      } else {
        State.NO_SUCCESS(model.message ?: "")
      }
    } catch (e: Exception) {
      // I/O errors other than an unknown host are retried
      if (e is IOException && e !is UnknownHostException) {
        // Retries come after a pause, at most MAX_RETRIES times, then the error's state is
        // returned; each attempt reads the token again.
        return retried { this.confirmOrder(orderId) } ?: State.detectByException(e)
      }
      State.detectByException(e)
    }
  }

  override suspend fun isReadyOrder(orderId: String): State {
    return try {
      val model = api.orderIsReady(orderId, "1", pref.getToken())
      return if (model.success) {
        State.SUCCESS
      } else {
        State.NO_SUCCESS(model.message ?: "")
      }
    } catch (e: Exception) {
      if (e is IOException && e !is UnknownHostException) {
        return retried { this.isReadyOrder(orderId) } ?: State.detectByException(e)
      }
      State.detectByException(e)
    }
  }

  override suspend fun cancelOrder(
    products: String,
    status: Int,
    orderId: String
  ): State {
    return try {
      val model = api.cancelOrder(products, status, orderId, pref.getToken())
      return if (model.success) {
        State.SUCCESS
      } else {
        State.NO_SUCCESS(model.message ?: "")
      }
    } catch (e: Exception) {
      if (e is IOException && e !is UnknownHostException) {
        return retried { this.cancelOrder(products, status, orderId) } ?: State.detectByException(e)
      }
      State.detectByException(e)
    }
  }

  override suspend fun getOrderById(orderId: String): State {
    return try {
      val model = api.getOrderById(accessToken = pref.getToken(), id = orderId)
      return if (model.success) {
        // The cast expects data to hold an Order on success. Any other type throws
        // ClassCastException, which is not an IOException, so it goes straight to
        // detectByException without a retry.
        State.OrderByIdState(model.data as Order)
      } else {
        State.NO_SUCCESS(model.message ?: "")
      }
    } catch (e: Exception) {
      if (e is IOException && e !is UnknownHostException) {
        return retried { this.getOrderById(orderId) } ?: State.detectByException(e)
      }
      State.detectByException(e)
    }
  }


}

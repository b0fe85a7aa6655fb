/*
 * Sends a product's stop-list status to the server, then reloads that product by the id the
 * response returns and wraps it in a search state. Each call reads the token from preferences
 * first. Exceptions are either passed to retried or turned into a State by
 * State.detectByException; the product lookup returns null instead.
 */
package uz.bringo.restaurant.use_case.search_product

import java.io.IOException
import java.net.UnknownHostException

import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.data.repo.model.ProductModel
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.global.retried

class SearchUseCase(private val api: Api, private val pref: IPreference) : ISearchUseCase {

    override suspend fun productStopList(productId: String, status: String): State {
        return try {
            val token = pref.getToken()
            val response = api.productStopList(productId, status, token)
            if (response.success) {
                val res = response.data
                // When the response has no data, the id "-1" is still passed to loadProductById,
                // and whatever that returns is wrapped in the state.
                val id = res?.productId ?: "-1"
                // loadProductById catches its own exceptions, so a failed lookup shows up here as
                // a null product inside a success state, not as an error state.
                val product = loadProductById(id)
                return State.ProductChangeStatusBySearchState(product)
            }
            return State.NO_SUCCESS(response.message ?: "")
        } catch (e: Exception) {
            // I/O failures other than an unknown host are retried
            if (e is IOException && e !is UnknownHostException) {
                // When retried yields null, the original exception is mapped to a State.
                retried { productStopList(productId, status) } ?: State.detectByException(e)
            } else {
                return State.detectByException(e)
            }
        }
    }

    override suspend fun loadProductById(productId: String): ProductModel? {
        return try {
            val token = pref.getToken()
            val response = api.getProductsById(token, productId)

            // Only the first product is used, and a null or empty list falls through to null.
            if (response.success && !response.data.isNullOrEmpty()) {
                return response.data[0]
            }

            null
        } catch (e: Exception) {
            // I/O failures other than an unknown host are retried
            if (e is IOException && e !is UnknownHostException) {
                // The result of retried is returned as it is, so it may be null.
                retried { loadProductById(productId) }
            } else {
                return null
            }
        }
    }
}

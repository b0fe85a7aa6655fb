/*
 * Implements the product-change operations by calling Api with the token from IPreference and
 * mapping each response to a State. A successful response becomes a type-specific State carrying
 * its data. An unsuccessful one becomes NO_SUCCESS with the server message, or an empty string if
 * there is none. I/O failures other than UnknownHostException go to retried, which re-invokes the
 * same method. Any other exception, or a null result from retried, is classified by
 * State.detectByException.
 */
package uz.bringo.restaurant.use_case.product

import java.io.IOException
import java.net.UnknownHostException

import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.global.retried

class ProductUseCase(
    private val api: Api,
    private val pref: IPreference
) : IProductUseCase {

    override suspend fun changeProductPrice(
        productId: String,
        price: String,
        dishPrice: String
    ): State {
        return try {
            // The token is read on every call, so a retried call uses whatever token is stored at
            // that moment.
            val response = api.changeProductPrice(
                productId,
                price, dishPrice, pref.getToken()
            )

            if (response.success) State.ProductChangePriceState(response.data)
            else State.NO_SUCCESS(response.message ?: "")

        } catch (e: Exception) {
            // retry on I/O errors other than an unknown host
            if (e is IOException && e !is UnknownHostException) {
                // The block runs this whole method again, so a failure inside it reaches this
                // catch and may call retried once more. A null from retried falls back to
                // classifying the original exception e, not the later one.
                retried { changeProductPrice(productId, price, dishPrice) } ?: State.detectByException(e)
            } else State.detectByException(e)

        }
    }

    override suspend fun changeProductTime(
        productId: String,
        workStart: String,
        workFinish: String
    ): State {
        return try {
            val response = api.changeProductTime(
                productId,
                workStart, workFinish, pref.getToken()
            )

            if (response.success) State.ProductChangeTimeState(response.data)
            else State.NO_SUCCESS(response.message ?: "")

        } catch (e: Exception) {
            // retry on I/O errors other than an unknown host
            if (e is IOException && e !is UnknownHostException) {
                retried { changeProductTime(productId, workStart, workFinish) } ?: State.detectByException(e)
            } else State.detectByException(e)

        }
    }

    override suspend fun changeModeProduct(productId: String, status: String): State {
        return try {
            val response = api.changeProductMode(
                productId, status, pref.getToken()
            )

            if (response.success) State.ProductChangeModeState(response.data)
            else State.NO_SUCCESS(response.message ?: "")

        } catch (e: Exception) {
            // retry on I/O errors other than an unknown host
            if (e is IOException && e !is UnknownHostException) {
                retried { changeModeProduct(productId, status) } ?: State.detectByException(e)
            } else State.detectByException(e)

        }
    }
}

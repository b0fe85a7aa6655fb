/*
 * Loads the categories of one manufacturer with the saved token and maps the reply, or any
 * exception, to a State.
 */
package uz.bringo.restaurant.use_case.category

import java.io.IOException
import java.net.UnknownHostException

import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.global.retried

class CategoryUseCase(
    private val api: Api,
    private val pref: IPreference
) : ICategoryUseCase {

    override suspend fun loadAllCategory(manufacturerId: String): State {
        return try {
            // The token is read from preferences, which AuthUseCase fills on a successful login.
            val response = api.getCategory(pref.token, manufacturerId)
            if (response.success) {
                State.CategoryState(response.data ?: listOf())
            } else {
                State.NO_SUCCESS(response.message ?: "")
            }
        } catch (e: Exception) {
            // A retry repeats the call with the same manufacturerId, and a null from retried falls
            // back to the exception-derived State.
            return if (e is IOException && e !is UnknownHostException) retried { loadAllCategory(manufacturerId) } ?: State.detectByException(e)
            else State.detectByException(e)
        }
    }

}

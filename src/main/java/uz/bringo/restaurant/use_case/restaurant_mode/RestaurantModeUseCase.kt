package uz.bringo.restaurant.use_case.restaurant_mode

import java.io.IOException
import java.net.UnknownHostException

import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.global.retried

class RestaurantModeUseCase(private val api: Api, private val pref: IPreference) :
    IRestaurantModeUseCase {
    override suspend fun changeRestaurantTime(
        manufacturerId: String,
        startTime: String,
        endTime: String
    ): State {
        // Each retry re-enters this method, so the token is read again and the call repeats until
        // it succeeds, fails with an error that is not retried, or has been retried MAX_RETRIES times.
        return try {
            val token = pref.getToken()
            val response = api.changeRestaurantTime(token, manufacturerId, startTime, endTime)
            if (response.success) {
                return State.RestaurantChangeTimeState(response.data)
            }
            // A failure response without a message becomes NO_SUCCESS with empty text.
            return State.NO_SUCCESS(response.message ?: "")
        } catch (e: Exception) {
            // I/O failures other than an unknown host are retried
            return if (e is IOException && e !is UnknownHostException) {
                retried { changeRestaurantTime(manufacturerId, startTime, endTime) } ?: State.detectByException(e)
            } else {
                return State.detectByException(e)
            }
        }
    }

    override suspend fun changeRestaurantStatus(manufacturerId: String, status: String): State {
        return try {
            val token = pref.getToken()
            val response = api.changeRestaurantStatus(token, manufacturerId, status)
            if (response.success) {
                return State.RestaurantChangeStatusState(response.data)
            }
            return State.NO_SUCCESS(response.message ?: "")
        } catch (e: Exception) {
            // I/O failures other than an unknown host are retried
            if (e is IOException && e !is UnknownHostException) {
                // Without a return keyword, the retry's result is the value of this if, and so of
                // the whole try expression.
                retried { changeRestaurantStatus(manufacturerId, status) } ?: State.detectByException(e)
            } else {
                return State.detectByException(e)
            }
        }
    }

    override suspend fun loadBranchById(branchId: String): State {
        return try {
            val token = pref.getToken()
            // Unlike the other calls, branchId is passed before the token here.
            val result = api.getBranchById(branchId, token)
            if (result.success) {
                return State.BranchState(result.data)
            }
            return State.NO_SUCCESS(result.message ?: "")
        } catch (e: Exception) {
            // I/O failures other than an unknown host are retried
            if (e is IOException && e !is UnknownHostException) {
                retried { loadBranchById(branchId) } ?: State.detectByException(e)
            } else {
                return State.detectByException(e)
            }
        }
    }
}

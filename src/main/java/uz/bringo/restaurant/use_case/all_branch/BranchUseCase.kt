/*
 * Loads all branches with the saved token and maps the response, or any exception thrown, to a
 * State.
 */
package uz.bringo.restaurant.use_case.all_branch

import java.io.IOException
import java.net.UnknownHostException

import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.global.retried

class BranchUseCase(
    private val api: Api,
    private val pref: IPreference
) : IBranchUseCase {

    override suspend fun loadAllBranch(): State {
        return try {
            val response = api.branches(pref.token)
            if (response.success) {
                // A missing data list becomes an empty list, and a missing message becomes an
                // empty string.
                State.BranchListState(response.data ?: listOf())
            } else {
                State.NO_SUCCESS(response.message ?: "")
            }
        } catch (e: Exception) {
            // Only IOExceptions other than UnknownHostException go to retried with a fresh call,
            // and a null result there falls back to State.detectByException(e).
            return if (e is IOException && e !is UnknownHostException) retried { loadAllBranch() } ?: State.detectByException(e)
            else State.detectByException(e)
        }
    }

}

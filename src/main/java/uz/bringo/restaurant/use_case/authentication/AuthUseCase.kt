/*
 * Logs in through ApiLogin and, on success, saves the token, user, role and manufacturer details
 * in IPreference, where BranchUseCase and CategoryUseCase read the token. Failures and exceptions
 * become State values.
 */
package uz.bringo.restaurant.use_case.authentication

import java.io.IOException
import java.net.UnknownHostException

import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.ApiLogin
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.global.retried

class AuthUseCase(
    private val apiLogin: ApiLogin,
    private val pref: IPreference
) : IAuthUseCase {

    override suspend fun login(username: String, password: String): State {
        return try {
            val response = apiLogin.login(username, password)
            //save user
            if (response.success) {
                // Null fields are stored as empty strings or 0, so a successful reply always
                // overwrites these four values.
                pref.token = response.user?.token ?: ""
                pref.userName = response.user?.username ?: ""
                pref.role = response.role ?: 0
                pref.manufacturerName = response.manufacturerName ?: ""

                // save manufacturer data
                response.manufacturerData?.let {
                    pref.status = it.status ?: ""
                    pref.startWork = it.startWork ?: ""
                    pref.finishWork = it.finishWork ?: ""
                    pref.id = it.id ?: ""
                    pref.branchName = it.name ?: ""
                }
                State.SUCCESS
            } else {
                State.NO_SUCCESS(response.error ?: "")
            }
        } catch (e: Exception) {
            // A retry re-runs login with the same credentials, while UnknownHostException and
            // non-IO errors go straight to State.detectByException.
            return if (e is IOException && e !is UnknownHostException) retried { login(username, password) } ?: State.detectByException(e)
            else State.detectByException(e)
        }
    }

}

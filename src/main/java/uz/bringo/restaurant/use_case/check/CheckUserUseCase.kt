/*
 * Asks the server whether the stored user is still active, then sends the device token along with
 * the stored token, and turns the check's result or any exception into a State for the caller.
 */
package uz.bringo.restaurant.use_case.check

import java.io.IOException
import java.net.UnknownHostException

import uz.bringo.restaurant.data.pref.IPreference
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.use_case.global.State
import uz.bringo.restaurant.use_case.global.retried

class CheckUserUseCase(
    private val api: Api,
    private val pref: IPreference
) : ICheckUserUseCase {


    override suspend fun checkUserAndSendToken(deviceToken: String): State = try{
        val res= api.checkActive(pref.getUserName(),pref.getToken())
        // This runs even when the check reports no success; if it throws, the check's result is
        // lost.
        api.sendFirebaseToken(deviceToken,pref.getToken())
        if(res.success){
            State.SUCCESS
        }else{
            State.NO_SUCCESS(res.message?:"")
        }
    }catch (e:Exception){
        // retry on I/O failures other than a missing network
        if(e is IOException&&e!is UnknownHostException){
            // If retried gives null, the original exception is mapped instead.
            retried { checkUserAndSendToken(deviceToken) } ?: State.detectByException(e)
        }else{
            State.detectByException(e)
        }

    }
}

package uz.bringo.restaurant.use_case.check

import uz.bringo.restaurant.use_case.global.State

interface ICheckUserUseCase {
    /**
     * CheckUserUseCase returns failures as State values instead of throwing.
     */
    suspend fun checkUserAndSendToken(deviceToken: String):State
}

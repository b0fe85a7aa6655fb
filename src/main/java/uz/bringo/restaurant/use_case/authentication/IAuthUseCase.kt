/*
 * Contract for logging in with a username and password and getting a State back.
 */
package uz.bringo.restaurant.use_case.authentication

import uz.bringo.restaurant.use_case.global.State

interface IAuthUseCase {

    suspend fun login(username: String, password: String): State

}

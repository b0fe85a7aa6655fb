/*
 * Retrofit login endpoint that posts a username and password as a form and returns LoginData,
 * without an access token.
 */
package uz.bringo.restaurant.data.repo

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import uz.bringo.restaurant.data.repo.model.LoginData

interface ApiLogin {

    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("username") login: String,
        @Field("password") password: String
    ): LoginData 

}

/*
 * Builds the network stack for the app scope: one Gson and one OkHttpClient feed two Retrofit
 * services, ApiLogin and Api, both based on BuildConfig.BASE_URL.
 */
package uz.bringo.restaurant.di.module.app

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uz.bringo.restaurant.BuildConfig
import uz.bringo.restaurant.data.repo.Api
import uz.bringo.restaurant.data.repo.ApiLogin
import uz.bringo.restaurant.di.scope.AppScope

@Module
class NetModule {

    @AppScope
    @Provides
    fun provideGson(): Gson = GsonBuilder().create()

    @AppScope
    @Provides
    fun provideHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    @AppScope
    @Provides
    fun provideApiLogin(gson: Gson, client: OkHttpClient): ApiLogin =
        retrofit(gson, client).create(ApiLogin::class.java)

    @AppScope
    @Provides
    fun provideApi(gson: Gson, client: OkHttpClient): Api =
        retrofit(gson, client).create(Api::class.java)

    /**
     * Runs once per service, so each interface gets its own Retrofit instance over the shared
     * client and Gson. Retrofit's baseUrl throws unless BASE_URL is an absolute URL ending in a
     * slash.
     */
    private fun retrofit(gson: Gson, client: OkHttpClient) = Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}

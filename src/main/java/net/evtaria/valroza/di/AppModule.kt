/*
 * Provides the singleton network stack through Hilt. The header interceptor goes into an OkHttp
 * builder, which Retrofit builds into the client behind ApiService. observeResponse is a plain
 * helper that turns an error body into a message. On HTTP 401 it logs the user out instead.
 */
package net.evtaria.valroza.di

import android.text.TextUtils
import app.common.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import net.evtaria.valroza.G
import net.evtaria.valroza.model.ErrorResponse
import valroza.network.ApiService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    /**
     * Returns the builder, not a client. The Retrofit provider calls build once. HTTP/2 and
     * web-socket connections are pinged every 3 seconds, and connect, read and write each time out
     * after 85 seconds.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        logging: HttpLoggingInterceptor,
        headers: Interceptor,
    ): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .addInterceptor(headers)
            .pingInterval(3, TimeUnit.SECONDS)
            .connectTimeout(85, TimeUnit.SECONDS)
            .readTimeout(85, TimeUnit.SECONDS)
            .writeTimeout(85, TimeUnit.SECONDS)
    }

    @Provides
    @Singleton
    fun provideHeaderInterceptor(
        sessionManager: AppUtils,
    ): Interceptor {
        // Runs for every request, so the token is read at call time and a new login takes effect
        // without rebuilding the client. addHeader appends, so a header the request already has
        // would get a second value.
        return Interceptor { chain ->
            val builder: Request.Builder = chain.request().newBuilder()

            // A null or empty token sends no Authorization header. Otherwise the token is sent as
            // stored, with no prefix added.
            if (!TextUtils.isEmpty(sessionManager.userToken)) {
                builder.addHeader("Authorization", sessionManager.userToken.toString())
            }

            builder.addHeader("Content-Type", "application/json")
            builder.addHeader("Accept", "application/json")
            builder.addHeader("role", "user")
            builder.addHeader("Client-Device", "android")
            builder.addHeader("Client-Version", "1")

            chain.proceed(builder.build())
        }
    }



    @Provides
    @Singleton
    fun getRetrofitInstance(
        client: OkHttpClient.Builder,
    ): Retrofit {
        // Retrofit requires the base URL to end in '/' for relative endpoint paths to resolve
        // under it. The system property points runs and tests at another server.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("valroza.baseUrl", "https://api.quizplay.example/api/v1/"))
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    /**
     * The body stream can be read once. For 401 the method logs out, restarts and returns the
     * fallback. For any other code it returns the parsed message, e.g. code 400 with
     * {"message":"x"} gives "x".
     */
    fun observeResponse(errorBody: ResponseBody, code: Int): String {
        try {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse = gson.fromJson<ErrorResponse>(errorBody.charStream(), type)
            if(code==401){
                // Needs G.appContext, so it is valid only after the application's onCreate.
                AppUtils(G.appContext).logoutAndRestart(G.appContext)
            }else{
                // If the body or its message is missing, toString on null yields the text "null",
                // not the fallback.
                return errorResponse?.message.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "Unspecified error..."
    }


    @Provides
    @Singleton
    fun getApiService(
        retrofit: Retrofit,
    ): ApiService {
        // Retrofit builds a runtime proxy that implements ApiService's methods.
        return retrofit.create(ApiService::class.java)
    }

}

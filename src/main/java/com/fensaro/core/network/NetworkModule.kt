/*
 * Supplies the networking objects to Dagger. The singleton Rx and Gson factories feed into a
 * singleton Retrofit, whose OkHttp client uses 30-second connect, read and write timeouts and the
 * base URL from ApiEndpoints. TestSyncApi is then created from that Retrofit. AppPrefs is also
 * provided as a singleton built from the injected Context.
 */
package com.fensaro.core.network

import android.content.Context
import com.fensaro.core.prefs.AppPrefs
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.create()
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }
    @Provides
    @Singleton
    fun provideRetrofit(
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory,
        gsonConverterFactory: GsonConverterFactory,
        context: Context
    ): Retrofit {
        val interceptor = HttpLoggingInterceptor()
        // At Level.NONE the interceptor logs nothing, so this level is the one setting that turns
        // on request and response logging.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .baseUrl(ApiEndpoints.getBaseUrl())
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    fun provideAppPrefs(context: Context): AppPrefs = AppPrefs(context)

    @Provides
    fun provideTestSyncApi(retrofit: Retrofit): TestSyncApi {
        return retrofit.create(TestSyncApi::class.java)
    }

}

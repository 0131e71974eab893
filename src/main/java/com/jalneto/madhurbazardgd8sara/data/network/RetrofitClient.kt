/*
 * Builds one shared OkHttp and Retrofit setup for JSON calls and hands out ApiService proxies.
 * Each request passes a logger set to log nothing, then an interceptor that normalises the
 * Authorization header, under 60-second connect, read and write timeouts. Retrofit and both
 * proxies are created lazily on first use.
 */
package com.jalneto.madhurbazardgd8sara.data.network

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client singleton.
 * Exposes a general [api] and a separate [chatApi], both backed by the same Retrofit instance.
 */
object RetrofitClient {
    /**
     * The system property "api.base.url" wins, and the built-in default is used only when it is
     * unset.
     */
    val BASE_URL: String = System.getProperty("api.base.url", "https://quiz-api.example/")

    private val logger = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    // Auth header interceptor (adds Bearer if absent)
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(logger)
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val token = request.header("Authorization")
                val newReq = request.newBuilder().apply {
                    // Only an existing header is rewritten, so a request without one is sent
                    // unchanged. A bare token "abc" becomes "Bearer abc", while "bearer abc" is
                    // left alone because the prefix check ignores case.
                    if (token != null && !token.startsWith("Bearer ", true)) {
                        header("Authorization", "Bearer $token")
                    }
                }.build()
                return chain.proceed(newReq)
            }
        })
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /** General purpose API. */
    val api: ApiService by lazy { retrofit.create(ApiService::class.java) }

    /** Chat API. */
    val chatApi: ApiService by lazy { retrofit.create(ApiService::class.java) }
}

/*
 * Shares one lazily built OkHttp client among all Retrofit instances, each of which reads bodies
 * with Gson.
 */
package com.apps.project.data.network

import android.content.Context
import androidx.annotation.StringRes
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the Retrofit interfaces on one OkHttp client; each base URL comes from a string resource. */
object ApiClient {
    enum class Status { LOADING, SUCCESS, ERROR_AGAIN, NETWORK_ERROR, FAILURE, SERVER_ERROR }

    private val client by lazy { OkHttpClient() }

    /**
     * T must be a Retrofit interface, and the resource string must end in a slash or baseUrl
     * throws.
     */
    inline fun <reified T> create(context: Context, @StringRes baseUrl: Int): T = retrofit(context.getString(baseUrl)).create(T::class.java)

    /**
     * Builds a new Retrofit on each call; only the OkHttp client is reused.
     */
    fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

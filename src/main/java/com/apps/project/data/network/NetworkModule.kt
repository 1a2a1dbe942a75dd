/*
 * Provides app-wide singletons of the API interfaces for Hilt, each aimed at the base URL in its
 * string resource. Three providers return BettingApi, so two carry a @Named qualifier: injecting
 * the plain type gets the main API, and IP_INFO or IP_V4 get the others. The theme provider is not
 * a singleton, so each injection reads the preference again and blocks the calling thread until
 * the first value arrives.
 */
package com.apps.project.data.network

import android.content.Context
import app.api.BettingApi
import app.api.HomeApi
import app.api.SlotApi
import com.apps.project.R
import com.apps.project.data.responses.ThemeResponse
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import preferences.AppPreferences

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides @Singleton
    fun bettingApi(@ApplicationContext context: Context): BettingApi = ApiClient.create(context, R.string.api_base_url)

    @Provides @Singleton @Named(IP_INFO)
    fun ipInfoApi(@ApplicationContext context: Context): BettingApi = ApiClient.create(context, R.string.ip_info_base_url)

    @Provides @Singleton @Named(IP_V4)
    fun ipV4Api(@ApplicationContext context: Context): BettingApi = ApiClient.create(context, R.string.ip_v4_base_url)

    @Provides @Singleton
    fun homeApi(@ApplicationContext context: Context): HomeApi = ApiClient.create(context, R.string.home_base_url)

    @Provides @Singleton
    fun slotApi(@ApplicationContext context: Context): SlotApi = ApiClient.create(context, R.string.slot_base_url)

    /** The theme saved by the splash screen; the default theme before one is saved. */
    @Provides
    fun theme(appPreferences: AppPreferences): ThemeResponse = runBlocking { appPreferences.theme.first() } ?: ThemeResponse()

    /**
     * Qualifier names; each provider and every injection point must use the same constant.
     */
    const val IP_INFO = "ip_info"
    const val IP_V4 = "ip_v4"
}

/*
 * Declares the Retrofit service for home-screen data such as banners, social links, theme,
 * highlighted products, sport tabs and popular events. Each method POSTs a string-keyed map to a
 * fixed relative path and returns the parsed reply.
 */
package app.api

import retrofit2.http.POST
import retrofit2.http.Body

import com.apps.project.data.responses.MatchDetailHighlightButtonResponse
import com.apps.project.data.responses.PopularEventsResponse
import com.apps.project.data.responses.SocialInfoResponse
import com.apps.project.data.responses.SportsTabResponse
import com.apps.project.data.responses.ThemeResponse
import com.apps.project.data.responses.WelcomeBannerResponse

import java.util.HashMap

interface HomeApi {
    /**
     * None of these paths starts with "/", so each one resolves under the base URL's path, which
     * must end with "/" for the last segment to be kept.
     */
    @POST("banners")
    suspend fun getWelcomeBanners(@Body body: HashMap<String, Any>): WelcomeBannerResponse

    @POST("socialdata")
    suspend fun getSocialInfo(@Body body: HashMap<String, Any>): SocialInfoResponse

    @POST("theme")
    suspend fun getTheme(@Body body: HashMap<String, Any>): ThemeResponse

    @POST("highlight-product")
    suspend fun getHighlightProducts(@Body body: HashMap<String, Any>): MatchDetailHighlightButtonResponse

    @POST("sports")
    suspend fun getSportsTabs(@Body body: HashMap<String, Any>): SportsTabResponse

    @POST("events")
    suspend fun getPopularEvents(@Body body: HashMap<String, Any>): PopularEventsResponse
}

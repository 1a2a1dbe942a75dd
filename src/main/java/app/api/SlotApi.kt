/*
 * Declares the Retrofit service for slot games: provider tabs, category sub-tabs, game lists, the
 * crash list and a game URL. Most methods take a folder value that is placed directly before a
 * fixed suffix, percent-encoded as one segment. That lets one interface serve several server
 * folders.
 */
package app.api

import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Path

import com.apps.project.data.responses.slot.SlotListResponse
import com.apps.project.data.responses.slot.SlotSubTabResponse
import com.apps.project.data.responses.slot.SlotTabResponse
import com.apps.project.data.responses.slot.SlotUrlResponse

import java.util.HashMap

interface SlotApi {
    @POST("Front/{type}")
    suspend fun getSlotUrl(
        @Path("type") path: String,
        @Body body: HashMap<String, Any>
    ): SlotUrlResponse

    /**
     * The folder value is joined to "slotlist" with no separator added. getSlotTabs and
     * getSlotSubTabs build their paths the same way.
     */
    @POST("{folder}slotlist")
    suspend fun getSlotList(
        @Path("folder") path: String,
        @Body body: HashMap<String, Any>
    ): SlotListResponse

    /**
     * With no body parameter, Retrofit still sends this POST, with an empty request body.
     */
    @POST("crashlist")
    suspend fun getCrashSlotList(): SlotListResponse

    @POST("{folder}providerlist")
    suspend fun getSlotTabs(
        @Path("folder") path: String,
        @Body body: HashMap<String, Any>
    ): SlotTabResponse

    @POST("{folder}categorylist")
    suspend fun getSlotSubTabs(
        @Path("folder") path: String,
        @Body body: HashMap<String, Any>
    ): SlotSubTabResponse
}

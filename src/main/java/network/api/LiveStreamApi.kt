/*
 * Declares Retrofit endpoints for live streaming under /app-centre/app/live: binding a device,
 * calculating and updating a stream, reading stream details, getting push and pull results as
 * strings, and listing cameras. The nested UserStreamCalls helpers fill in the current user's id
 * from AccountManager, using the Context held in Koin's global container, so Koin must be started
 * before they run.
 */
package network.api

import android.content.Context
import com.welsalia.common.AccountManager
import com.gallenia.fireflycloudmonitoring.data.bean.BindDevice
import com.gallenia.fireflycloudmonitoring.data.bean.CalcStream
import com.gallenia.fireflycloudmonitoring.data.bean.Camera
import com.gallenia.fireflycloudmonitoring.data.bean.StreamDetail
import com.gallenia.fireflycloudmonitoring.data.bean.UpdateStream
import org.koin.core.context.GlobalContext
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveStreamApi {

    @POST("/app-centre/app/live/bind-device")
    suspend fun bindDevice(@Body bindDevice: BindDevice): Any?

    @POST("/app-centre/app/live/calculate-stream")
    suspend fun calculateStream(@Body calcStream: CalcStream.Req): CalcStream.Resp?

    @POST("/app-centre/app/live/update/stream")
    suspend fun updateStream(@Body updateStream: UpdateStream.Req): Any


    @GET("/app-centre/app/live/get/stream-detail")
    suspend fun getStreamDetail(
        @Query("appId") appId: String,
        @Query("monitorAppUserId") monitorAppUserId: Long?
    ): StreamDetail.Resp?

    @GET("/app-centre/app/live/push-stream")
    suspend fun pushStream(
        @Query("appId") appId: String,
        @Query("deviceNumber") deviceNumber: String,
        @Query("type") type: String
    ): String?

    @GET("/app-centre/app/live/pull-stream")
    suspend fun pullStream(
        @Query("deviceNumber") deviceNumber: String,
        @Query("appId") appId: String,
        @Query("type") type: String,
        @Query("code") code: String
    ): String?

    @GET("/app-centre/app/live/get-cameras")
    suspend fun getCameras(
        @Query("appId") appId: String,
        @Query("monitorAppUserId") monitorAppUserId: Long?
    ): List<Camera>?

    object UserStreamCalls {

        // @JvmStatic exposes the helper as a static method on UserStreamCalls for Java callers.
        @JvmStatic
        suspend fun getCamerasForUser(api: LiveStreamApi): List<Camera>? {
            // GlobalContext.get() throws if Koin has not been started; when getUser returns null
            // the id is null and getCameras is sent without monitorAppUserId.
            val userId = GlobalContext.get().get<Context>().let { AccountManager.getUser(it)?.id }

            return api.getCameras("YOUR_APP_ID", userId)
        }

        @JvmStatic
        suspend fun getStreamDetailForUser(api: LiveStreamApi): StreamDetail.Resp? {
            val userId = GlobalContext.get().get<Context>().let { AccountManager.getUser(it)?.id }

            return api.getStreamDetail("YOUR_APP_ID", userId)
        }
    }
}

/*
 * Declares Retrofit endpoints for an AI chat service: a GET that returns a usage count wrapped in
 * DraftCommonResponse, and two POSTs that send a Messages body to server-sent-event paths and hand
 * back the raw ResponseBody.
 */
package network.api

import com.welsalia.base.net.convert.BaseUrlPriority
import com.gallenia.fireflycloudmonitoring.data.bean.BeanCount
import com.gallenia.fireflycloudmonitoring.data.bean.DraftCommonResponse
import com.gallenia.fireflycloudmonitoring.data.bean.Messages
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming

interface ChatGptApi {

    @BaseUrlPriority
    @GET("/ai/app/chat_gpt/count/aiVoiceChat")
    suspend fun getVoiceChatCount(): DraftCommonResponse<BeanCount>?

    @BaseUrlPriority
    @Streaming
    @Headers("HTTP_LOG_LEVEL: NONE")
    @POST("/ai/app/chat_gpt/sse/free/device")
    suspend fun freeDeviceChat(@Body messages: Messages): ResponseBody

    @BaseUrlPriority
    @Streaming
    @Headers("HTTP_LOG_LEVEL: NONE")
    @POST("/ai/app/chat_gpt/sse/member/aiVoiceChat")
    suspend fun aiVoiceChat(@Body messages: Messages): ResponseBody

}

package network.api

import com.google.gson.GsonBuilder
import com.welsalia.common.AhzyApplication
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Properties
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit client of the app's backend. The base URL is the setting api.base_url of
 * assets/settings.properties; a JVM system property of the same name overrides it.
 */
class NetworkClient {

    val baseUrl: String by lazy {
        System.getProperty(BASE_URL_KEY) ?: Properties().run {
            AhzyApplication.instance.assets.open("settings.properties").use { load(it) }
            getProperty(BASE_URL_KEY)
        }
    }

    fun genRetrofitClient(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()

    companion object {
        const val BASE_URL_KEY = "api.base_url"
    }
}

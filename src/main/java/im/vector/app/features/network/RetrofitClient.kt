package im.vector.app.features.network

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * Retrofit requires the base URL to end in '/'. Without it, build() throws.
     */
    private const val BASE_URL = "https://jobs.example/"

    // Create a lazy Retrofit instance
    val instance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            // callbacks on the main thread, as Retrofit does by itself only on a Dalvik VM
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }
}

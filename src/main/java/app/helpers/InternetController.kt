package app.helpers

import android.content.Context
import android.net.ConnectivityManager

class InternetController(private val context: Context) {
    /**
     * True when the active network is connected; false offline or with no active network.
     */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // isConnected means a link can pass data; it does not prove the internet is reachable.
        return networkInfo != null && networkInfo.isConnected
    }
}

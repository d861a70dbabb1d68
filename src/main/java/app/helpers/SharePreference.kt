package app.helpers

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preferences file. "isAppPurchased" is written by the billing code and read as the
 * premium flag everywhere; "is_user_rating" is written once the user rates from the exit sheet.
 */
class SharePreference(context: Context) {
    /**
     * MODE_PRIVATE means only this app can read the file. Every key read here defaults to false,
     * so a fresh install counts as unpaid and unrated.
     */
    @JvmField
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("weapon_sounds_prefs", Context.MODE_PRIVATE)

    // False means unpaid: ads are shown and the premium buttons stay visible.
    fun isPurchased(): Boolean = sharedPreferences.getBoolean("isAppPurchased", false)

    /**
     * Read fresh on each access, never cached.
     */
    val gotUserRating: Boolean
        get() = sharedPreferences.getBoolean("is_user_rating", false)

    // Nothing writes this flag, so it stays false: remote config is loaded and the splash ad
    // reload is allowed.
    fun isTimerCompleted(): Boolean = sharedPreferences.getBoolean("is_timer_completed", false)
}

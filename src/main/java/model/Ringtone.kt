package model

import android.content.Context

/**
 * One row of weapon_Tb. The defaults make Ringtone() the ad placeholder row ("##ADDD") and give
 * Gson a no-arg constructor.
 */
data class Ringtone(
    var id: Int = 0,
    var animalResourceName: String = "##ADDD",
    var imageResourceName: String = "",
    var favourite: Int = 0,
    var soundResourceName: String = "",
    var animalType: Int = 0
) {
    /**
     * Set while this row's sound plays; declared in the body so equals ignores it.
     */
    var isPlaying = false

    /**
     * The string resource named animalResourceName, or else the name with "_" as spaces and each
     * word capitalised.
     */
    fun getDisplayName(context: Context): String {
        // getIdentifier returns 0 when no string of that name exists.
        val resId = context.resources.getIdentifier(animalResourceName, "string", context.packageName)
        if (resId != 0) return context.getString(resId)
        // "machine_gun" becomes "Machine Gun". A doubled "_" leaves an empty word and so a double
        // space.
        return animalResourceName.split("_").joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
    }

    /**
     * The raw resource of the sound, 0 when there is none.
     */
    fun getSoundResId(context: Context): Int =
        context.resources.getIdentifier(soundResourceName, "raw", context.packageName)
}

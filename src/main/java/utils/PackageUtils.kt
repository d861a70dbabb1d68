package utils

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {
    /**
     * True when the package is installed on this device.
     */
    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            // From API 30 a package this app may not see is reported as not found, so the result
            // is false.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}

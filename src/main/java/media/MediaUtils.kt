package media

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap

object MediaUtils {
    /**
     * The type the content resolver reports for uri, else the one its file extension maps to,
     * else "audio/ogg", the type of the copied sound.
     */
    @JvmStatic
    fun getMimeType(contentResolver: ContentResolver, uri: Uri): String {
        // Null when the resolver cannot tell, e.g. for a uri it does not serve.
        val type = contentResolver.getType(uri)
        if (type != null) {
            return type
        }
        // A uri whose last part has no extension maps to no type, so "audio/ogg" is returned.
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "audio/ogg"
    }
}

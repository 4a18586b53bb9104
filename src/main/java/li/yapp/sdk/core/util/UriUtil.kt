/*
 * Saves an image into the shared pictures collection. createPicturesFile builds the row's
 * metadata, inserts it through the content resolver and lets the caller stream bytes into the
 * returned URI. On Android 10 and later it then clears the pending flag; below Android 10 the row
 * gets a real file path instead.
 */
package li.yapp.sdk.core.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Files in the shared media collections, written through content URIs.
 */
object UriUtil {
    /**
     * Creates an image entry in the shared pictures collection, in the app's own folder, and hands
     * its URI to [write]. On Android 10 and later the entry stays hidden from other apps until
     * [write] has returned. Returns the URI, or null when the entry could not be created.
     */
    fun createPicturesFile(context: Context, fileName: String, mimeType: String, write: (Uri) -> Unit): Uri? {
        val resolver = context.contentResolver
        val folderName = YLFileUtil.getAppFolderName(context)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // For example, an app folder named Shop gives Pictures/Shop relative to shared
                // storage.
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$folderName")
                put(MediaStore.Images.Media.IS_PENDING, 1)
            } else {
                val directory = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    folderName
                )
                // On older versions the row names an actual file path, so the folder is created
                // before the row is inserted.
                if (!directory.exists()) directory.mkdirs()
                @Suppress("DEPRECATION")
                put(MediaStore.Images.Media.DATA, File(directory, fileName).absolutePath)
            }
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        write(uri)
        // This step runs only after write returns; if write throws, it is skipped and the row
        // stays pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
        }
        return uri
    }
}

/*
 * Finds the hosting Activity by walking ContextWrapper base contexts, and clears a tmp folder
 * under the cache directory.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import java.io.File

fun Context.clearTmpCacheDir() {
    deleteRecursively(tmpCacheDir)
}

fun Context.getActivity(): Activity? =
    when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.getActivity()
        else -> null
    }

val Context.tmpCacheDir: File
    get() = File(cacheDir, "tmp")

/**
 * Children are deleted before their directory, because delete fails on a non-empty one. A null
 * listFiles result skips the children, and delete results are ignored.
 */
fun deleteRecursively(file: File) {
    if (file.isDirectory) {
        file.listFiles()?.forEach {
            deleteRecursively(it)
        }
    }
    file.delete()
}

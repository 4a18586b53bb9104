package li.yapp.sdk.core.presentation.extension

import android.content.Context
import java.io.File

/**
 * The app's folder for temporary files (see [tmpCacheDir]).
 */
fun Context.getTmpCacheDir(): File = tmpCacheDir

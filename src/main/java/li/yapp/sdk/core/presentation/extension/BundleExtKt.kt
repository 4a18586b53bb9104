/*
 * Reads typed Parcelable and Serializable values from a Bundle. On API 33 and later it uses the
 * class-checked getters, and below that the older untyped ones.
 */
package li.yapp.sdk.core.presentation.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

inline fun <reified T : Parcelable> Bundle.getParcelableApi33(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        getParcelable(key)
    }
}

inline fun <reified T : Parcelable> Bundle.getParcelableArrayListApi33(key: String): java.util.ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        getParcelableArrayList(key)
    }
}

/**
 * Below API 33 the value goes through a reified cast, so a value of another type throws
 * ClassCastException here. A missing key gives null.
 */
inline fun <reified T : Serializable> Bundle.getSerializableApi33(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        get(key) as T?
    }
}

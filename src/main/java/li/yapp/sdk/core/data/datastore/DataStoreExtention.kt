/*
 * Adds a flow operator that turns an IOException from reading stored Preferences into one empty
 * Preferences value.
 */
package li.yapp.sdk.core.data.datastore

import java.io.IOException

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun Flow<Preferences>.catchIOException(): Flow<Preferences> =
    catch {
        if (it is IOException) {
            // The upstream has already failed, so collectors get default values and then the flow
            // completes.
            emit(emptyPreferences())
        } else {
            throw it
        }
    }

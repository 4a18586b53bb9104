/*
 * Persists the SDK's string settings in the app's default SharedPreferences, each under the key
 * carried by an Item, and exposes them as typed properties and getter/setter functions. Reads go
 * through getStoredValue, which falls back to a default only when the key is absent. Writes go
 * through putValue, which deletes the key for null or empty values and then notifies every
 * registered ValueUpdateListener. Lists and per-SKU ADIDs are kept as JSON text, while loaded
 * welcome URLs use a string set written directly, so the listeners never see them. getInstance
 * hands out one shared instance.
 */
package li.yapp.sdk.config

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.text.TextUtils
import androidx.preference.PreferenceManager.getDefaultSharedPreferences
import li.yapp.sdk.support.YLCrashlytics
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class YLDefaultManager(private val context: Context) {

    /**
     * Each subtype fixes the SharedPreferences key for one stored value; LastNotificationTime
     * builds its key per call, so type "push" and id "42" read and write
     * "YLLastNotificationTime-push:42".
     */
    sealed class Item(val keyString: String) {
        object KarteId : Item("YLKARTEID")
        object Email : Item("YLEmail")
        object ExternalMemberId : Item("EXTERNAL_MEMBER_ID")
        object SKU : Item("YLSKU")
        object UUID : Item("YLUUID")
        object ActivationCode : Item("YLActivationCode")
        object Locale : Item("LOCALE_CODE")
        object GeofenceIds : Item("DEFAULTS_GEOFENCE_REQUEST_IDS")
        object Referrer : Item("referrer")
        object UDID : Item("YLUDID")
        object UDID_2 : Item("YLUDID_2")

        @Suppress("ClassName")
        object UDID_3 : Item("YLUDID_3")
        object Registered : Item("registered")
        object LoadedWelcomeUrls : Item("LoadedWelcomeURLs")
        object ADID : Item("YLADID")
        class LastNotificationTime(type: String, id: String) :
            Item("YLLastNotificationTime-$type:$id")
    }

    /**
     * putValue notifies these after every write it makes, in list order; string-set writes and
     * removeAll do not reach them.
     */
    val valueUpdateListeners = mutableListOf<ValueUpdateListener>()

    /**
     * Clears the whole default preferences file, including keys not named by any Item, and
     * notifies no listener.
     */
    fun removeAll() {
        val sharedPreference = getDefaultSharedPreferences(context)
        val editor = sharedPreference.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * A stored value always wins, and defaultValue is returned only when the key is missing.
     * Because putValue never stores an empty string, a missing key is how an unset value shows up.
     */
    private fun getStoredValue(item: Item, defaultValue: String?): String? {
        val sharedPreferences: SharedPreferences = getDefaultSharedPreferences(context)
        val value = sharedPreferences.getString(item.keyString, null)
        return value ?: defaultValue
    }

    private fun putValue(item: Item, value: String?) {
        val sharedPreferences = getDefaultSharedPreferences(context)
        val editor = sharedPreferences.edit()
        // Null and "" both delete the key, so the next read returns the caller's default rather
        // than an empty string.
        if (value.isNullOrEmpty()) {
            editor.remove(item.keyString)
        } else {
            editor.putString(item.keyString, value)
        }
        editor.apply()

        // apply() updates the in-memory preferences at once, so a listener that reads back through
        // these getters already sees the new value. Listeners still get the raw value, which may
        // be null or "".
        for (valueUpdateListener in valueUpdateListeners) {
            valueUpdateListener.onValueUpdate(item, value)
        }
    }

    var karteId: String
        get() = getStoredValue(Item.KarteId, "") ?: ""
        set(value) = putValue(Item.KarteId, value)

    var activationCode: String
        get() = getStoredValue(Item.ActivationCode, "") ?: ""
        set(value) = putValue(Item.ActivationCode, value)

    var sku: String
        get() = getStoredValue(Item.SKU, "") ?: ""
        set(value) = putValue(Item.SKU, value)

    /**
     * True only when the stored text is exactly "1", as setRegistered writes it; a missing key
     * reads as "0", so the result is false.
     */
    val registered: Boolean
        get() = getStoredValue(Item.Registered, "0") == "1"

    /**
     * With forceGenerate, a fresh random UUID replaces any stored one. Otherwise the stored UUID
     * is reused, and one is generated and saved only when none exists, so repeated calls return
     * the same value.
     */
    fun getUUID(forceGenerate: Boolean): String {
        var res: String
        if (forceGenerate) {
            res = java.util.UUID.randomUUID().toString()
            putValue(Item.UUID, res)
        } else {
            res = getStoredValue(Item.UUID, "") ?: ""
            if (TextUtils.isEmpty(res)) {
                res = java.util.UUID.randomUUID().toString()
                putValue(Item.UUID, res)
            }
        }
        return res
    }

    var local: String
        get() = getStoredValue(Item.Locale, "") ?: ""
        set(value) = putValue(Item.Locale, value)

    var geofenceIds: List<String>
        get() {
            val geofenceIds = mutableListOf<String>()
            // Stored as a JSON array string. A missing key parses as "[]" and gives an empty list,
            // and a JSON error returns whatever elements were read before it.
            val geofenceIDsStr = getStoredValue(Item.GeofenceIds, "[]")
            try {
                val array = JSONArray(geofenceIDsStr)
                val numGeofenceIds = array.length()
                for (i in 0 until numGeofenceIds) {
                    geofenceIds.add(array.getString(i))
                }
            } catch (jse: JSONException) {
                jse.message
            }
            return geofenceIds
        }
        set(value) {
            // An empty list is written as "[]", which is not empty text, so the key is kept rather
            // than removed.
            val item = Item.GeofenceIds
            val array = JSONArray()
            val valueCount = value.size
            for (i in 0 until valueCount) {
                array.put(value[i])
            }
            putValue(item, array.toString())
        }

    fun addLoadedWelcomeUrl(value: String) {
        val itemName = Item.LoadedWelcomeUrls.keyString
        val sharedPreference = getDefaultSharedPreferences(context)
        // Kept as a string set rather than through putValue, so no listener hears of it; a URL
        // already in the set leaves storage unchanged.
        val oldUrls = sharedPreference.getStringSet(itemName, HashSet())!!
        if (!oldUrls.contains(value)) {
            sharedPreference.edit().remove(itemName).apply()
            oldUrls.add(value)
            sharedPreference.edit().putStringSet(itemName, oldUrls).apply()
        }
    }

    /**
     * Looks up sku in JSON shaped as {"adids":[{"sku":…,"adid":…}]}. The first entry with both
     * fields and a matching sku wins. A missing value, a missing "adids" array, no match or a
     * parse error all give "".
     */
    fun getADID(sku: String): String {
        try {
            val value = getStoredValue(Item.ADID, null)

            if (TextUtils.isEmpty(value)) {
                return ""
            }
            val json = JSONObject(value)
            if (!json.has("adids")) {
                return ""
            }
            val jsonAdids = json.getJSONArray("adids")
            val adidCount = jsonAdids.length()
            for (i in 0 until adidCount) {
                val adidObj = jsonAdids.getJSONObject(i)
                if (adidObj.has("sku") && adidObj.has("adid")) {
                    val skuGet = adidObj.getString("sku")
                    if (skuGet == sku) {
                        return adidObj.getString("adid")
                    }
                }
            }
        } catch (e: JSONException) {
            // On malformed JSON the identifiers are logged for diagnosis; reading udid here may
            // itself store an ANDROID_ID when none was saved.
            YLCrashlytics.log("[getADID]")
            YLCrashlytics.log("[UUID] " + getUUID(false))
            YLCrashlytics.log("[UDID] " + udid)
            YLCrashlytics.log("[ADID] null")
            YLCrashlytics.sendException(context, e)
        }

        return ""
    }

    val loadedWelcomeUrl: Set<String>
        get() {
            val sharedPreference = getDefaultSharedPreferences(context)
            return sharedPreference.getStringSet(Item.LoadedWelcomeUrls.keyString, null) ?: emptySet()
        }

    var udid: String
        get() {
            // When UDID_3 is absent, the device's ANDROID_ID is read and stored so later reads are
            // stable. If ANDROID_ID is null, "" goes to putValue, which deletes the key, so the
            // lookup repeats on the next read.
            var udid = getStoredValue(Item.UDID_3, null)
            if (udid == null || udid.isEmpty()) {
                udid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                if (udid == null) {
                    udid = ""
                }
                putValue(Item.UDID_3, udid)
            }
            return udid
        }
        set(value) = putValue(Item.UDID_3, value)

    val oldUDID: String?
        get() {
            // Returns the value under the UDID key if present, else the UDID_2 value, else null;
            // nothing is written except in the case below.
            var udid = getStoredValue(Item.UDID, null)
            if (udid != null) {
                // When the stored value equals this fixed constant, it is replaced by
                // "1,<constant>,<random UUID>" and saved, so later reads return that replaced
                // value.
                if (udid == "31dabd51455476fb3d667963c6d0d7eb") {
                    udid = "1,31dabd51455476fb3d667963c6d0d7eb," + java.util.UUID.randomUUID()
                    putValue(Item.UDID, udid)
                }
                return udid
            }
            return getStoredValue(Item.UDID_2, null)
        }

    /**
     * Updates or adds the ADID for sku in the layout getADID reads. The array is taken from json,
     * or attached to it first, so edits to jsonAdids show up in json.toString().
     */
    fun setADID(sku: String, adid: String) {
        try {
            val value = getStoredValue(Item.ADID, null)

            val json: JSONObject = if (TextUtils.isEmpty(value)) {
                JSONObject()
            } else {
                JSONObject(value)
            }

            val jsonAdids = if (json.has("adids")) {
                json.getJSONArray("adids")
            } else {

                val res = JSONArray()
                json.put("adids", res)
                res
            }

            var isUpdated = false
            val arrayCount = jsonAdids.length()
            // Every entry with a matching sku is overwritten, not just the first; a new {sku,
            // adid} object is appended only when none matches.
            for (i in 0 until arrayCount) {
                val adidObj = jsonAdids.getJSONObject(i)
                if (adidObj.has("sku")) {
                    val skuGet = adidObj.getString("sku")
                    if (skuGet == sku) {
                        adidObj.put("adid", adid)
                        isUpdated = true
                    }
                }
            }

            if (!isUpdated) {
                val adidObj = JSONObject()
                adidObj.put("sku", sku)
                adidObj.put("adid", adid)
                jsonAdids.put(adidObj)
            }
            putValue(Item.ADID, json.toString())
        } catch (e: JSONException) {
            // On a parse error nothing is saved, and the identifiers and the new adid are logged
            // before the exception is reported.
            YLCrashlytics.log("[setADID]")
            YLCrashlytics.log("[UUID] " + getUUID(false))
            YLCrashlytics.log("[UDID] " + udid)
            YLCrashlytics.log("[ADID] $adid")
            YLCrashlytics.sendException(context, e)
        }

    }

    fun setRegistered() {
        putValue(Item.Registered, "1")
    }

    /**
     * Unlike the other string properties, this returns null when unset, and setting null or ""
     * deletes it.
     */
    var email: String?
        get() = getStoredValue(Item.Email, null)
        set(value) = putValue(Item.Email, value)

    var externalMemberId : String
        get() = getStoredValue(Item.ExternalMemberId, "") ?: ""
        set(value) = putValue(Item.ExternalMemberId, value)

    /**
     * Stored as decimal text; getLastNotificationTime parses it back and gives 0 when nothing is
     * stored.
     */
    fun setLastNotificationTime(type: String, id: String, value: Long) {
        putValue(Item.LastNotificationTime(type, id), value.toString())
    }

    fun getLastNotificationTime(type: String, id: String): Long {
        return getStoredValue(Item.LastNotificationTime(type, id), "0")?.toLong() ?: 0
    }

    /**
     * Receives each item and value written through putValue, including null or "" for deletions.
     */
    interface ValueUpdateListener {
        fun onValueUpdate(item: Item, value: String?)
    }

    companion object {
        private var instance: YLDefaultManager? = null
        const val UDID_VERSION = "3"

        const val KEY_DEBUG_API_HOST = "DEBUG_API_HOST"
        const val KEY_DEBUG_ENDPOINT_INDEX = "DEBUG_ENDPOINT_INDEX"

        /**
         * Creates the instance on the first call and reuses it after that; later calls ignore
         * their context, so the first caller's context is kept.
         */
        @JvmStatic
        fun getInstance(context: Context): YLDefaultManager = instance ?: YLDefaultManager(context).also { instance = it }
    }

}

/*
 * Looks up the device advertising id through Google Play services and hands it out as a string.
 * The id is returned only while limit-ad-tracking is off; otherwise an empty string is returned.
 * The raw lookup result is held in info, and the last present value is copied into cacheInfo,
 * which is what getFromCache reads. All public methods synchronize on the instance, and a lookup
 * blocks the caller until it finishes on the IO scheduler.
 */
package li.yapp.sdk.model

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class YLAdIDManager {
    private val TAG = "YLAdIDManager"
    /**
     * Last successful lookup; clear resets only this field, not info.
     */
    private var cacheInfo: AdvertisingIdClient.Info? = null
    /**
     * Null means no lookup has run yet; absent means a lookup ran and failed.
     */
    private var info: Optional<AdvertisingIdClient.Info>? = null

    @Synchronized
    private fun refresh(context: Context) {
        // The lookup runs on the IO scheduler, but blockingSingle makes the calling thread wait
        // for it while holding the instance lock.
        info = Observable.just(context)
                .observeOn(Schedulers.io())
                .map { context ->
                    var info: AdvertisingIdClient.Info? = null
                    // Any failure leaves the advertising id absent.
                    try {
                        info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    } catch (e: IOException) {
                    } catch (e: GooglePlayServicesNotAvailableException) {
                    } catch (e: GooglePlayServicesRepairableException) {
                    }
                    return@map if (info == null) Optional.absent<AdvertisingIdClient.Info>() else Optional.of(info)
                }
                .blockingSingle()
    }

    @Synchronized
    fun clear() {
        cacheInfo = null
    }

    @Synchronized
    fun getAndRefreshIfNone(context: Context): String {
        // The lookup runs only once, and a failed (absent) result is stored too, so it is not
        // retried. After clear, the stored info refills cacheInfo without a new lookup.
        if (info == null) {
            refresh(context)
        }
        if (info != null && info!!.isPresent) {
            cacheInfo = info!!.get()
        }

        return getFromCache()
    }

    @Synchronized
    fun getFromCache(): String {
        // Example: an id is present but limit-ad-tracking is on, so "" is returned, just as when
        // nothing is cached.
        return  if (cacheInfo != null && !cacheInfo!!.isLimitAdTrackingEnabled)
                    cacheInfo!!.id ?: ""
                else ""
    }
}

package li.yapp.sdk.core.data.datastore

import io.reactivex.Completable
import io.reactivex.Observable
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.model.gson.fragmented.YLFederation

class YLBigBangLocalDataSource(
    val defaultManager: YLDefaultManager
) {

    fun requestApplicationDeviceId(): Observable<YLBigBangJSON> {
        // The body runs when the returned value is used, so the manager values are read at that
        // point, not when this method is called.
        return Observable.fromCallable {
            // The device id stored for the current SKU; empty when none was stored yet.
            YLBigBangJSON(
                adid = defaultManager.getADID(defaultManager.sku),
            )
        }
    }

    fun saveApplicationDeviceId(
        bigBangJSON: YLBigBangJSON,
    ): Completable {

        bigBangJSON.toString()

        return Completable.fromAction {
            defaultManager.setADID(defaultManager.sku, bigBangJSON.adid)
        }
    }

    fun saveFederatedIds(
        bootstrapJson: YLBootstrapJSON
    ): Completable {

        bootstrapJson.toString()

        return Completable.fromAction {
            // Only the KARTE federation id is kept; without one the stored id stays as it was.
            bootstrapJson.federations
                .firstOrNull { it.name == YLFederation.Name.KARTE.value }
                ?.let { defaultManager.karteId = it.id }
        }
    }

    companion object
}

/*
 * Gets the application device id, from the local cache or else from the remote source, and writes
 * what it gets back to local storage. It also saves federated ids from the bootstrap response and
 * passes tab bar requests straight through. Each method returns an Rx stream, so no request runs
 * until the caller subscribes.
 */
package li.yapp.sdk.core.data

import android.app.Application
import android.content.Context
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.support.YLKarteTracker
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class YLBigBangRepository(
    private val application: Application,
    private val localDataSource: YLBigBangLocalDataSource,
    private val remoteDataSource: YLBigBangRemoteDataSource
) {
    companion object {
        @JvmField
        val TAG: String = YLBigBangRepository::class.java.simpleName

        /**
         * The SKUs for which needBigBang can return true; it holds one entry.
         */
        private val bigBangSkus: Array<String> = arrayOf("DD3411E5")

        fun needBigBang(context: Context, sku: String): Boolean {
            return (YLKarteTracker.isEnabled(context) && bigBangSkus.contains(sku))
        }
    }

    fun requestApplicationDeviceId(
        headerMap: Map<String, String>
    ): Observable<YLBigBangJSON> {

        return localDataSource.requestApplicationDeviceId()
            .onErrorReturn { YLBigBangJSON("") } // ignore internal errors.
            .flatMap {
                // A local error becomes an empty adid, so both a failed read and an empty cache
                // fall through to the remote request.
                if (it.adid.isEmpty()) {
                    remoteDataSource.requestApplicationDeviceId(headerMap)
                } else {
                    Observable.just(it)
                }
            }
            .doOnNext {
                if (it != null) {
                    // The save runs as its own subscription with empty handlers, so a failed save
                    // never fails the returned stream; a cached id is written back again too.
                    localDataSource.saveApplicationDeviceId(it).subscribe({}, {})
                }
            }
    }

    fun requestBootstrap(headerMap: Map<String, String>): Completable {
        return remoteDataSource.requestBootstrap(headerMap)
            .flatMapCompletable {
                localDataSource.saveFederatedIds(it)
            }
            .doFinally { }
    }

    fun requestTabBar(queryMap: Map<String, String>): Single<YLTabbarJSON> {
        return remoteDataSource.requestTabBar(queryMap)
    }

}

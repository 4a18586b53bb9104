/*
 * Stores analytics events and screen views in a local table, then uploads them in the background
 * with WorkManager. Both tracking methods hand a payload to sendRequest, which saves it as JSON
 * with a timestamp. Unless the shared mutex is held, sendRequest then enqueues a Worker when no
 * earlier Worker with the same tag is still unfinished. The Worker purges old rows and sends the
 * rest one by one, deleting each only after its upload succeeds.
 */
package li.yapp.sdk.analytics

import android.content.Context
import android.os.Build
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.extension.packageInfo
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.api.YLAnalyticsService
import li.yapp.sdk.model.database.YappliAnalyticsData
import li.yapp.sdk.model.database.YappliAnalyticsDataDao
import li.yapp.sdk.model.gson.YLAnalyticsRequest
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class YappliDataHubProxy(
  private val appContext: Context,
  private val gson: Gson,
  private val yappliAnalyticsDataDao: YappliAnalyticsDataDao
) {
  companion object {
    /**
     * Shared by all instances, so only one sendRequest at a time checks for and enqueues work.
     */
    private val mutex = Mutex()

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
  }

  var prevScreenName: String? = null
  var prevScreenNameId: String? = null

  class Worker(
    private val appContext: Context,
    params: WorkerParameters,
    private val defaultManager: YLDefaultManager,
    private val activationCodeManager: YLActivationCodeManager,
    private val dao: YappliAnalyticsDataDao,
    private val api: YLAnalyticsService,
    private val adIdManager: YLAdIDManager
  ) : CoroutineWorker(
    appContext,
    params
  ) {
    // 起動中に変更されることはないのでキャッシュする
    private val appVersionName = appContext.packageInfo.versionName ?: ""

    override suspend fun doWork(): Result {
      // 2日前より古いアナリティクスのデータを削除
      run {
        // The cutoff is now minus 172,800,000 ms (2 × 24 × 60 × 60 × 1000), formatted the same way
        // as stored timestamps.
        val baseDate =
          dateFormat.format(java.util.Date(java.util.Date().time - 2 * 24 * 60 * 60 * 1000L))
        dao.deleteDataBefore(baseDate)
      }

      var isError = false
      for (data in dao.getData(50)) {
        val log = YLAnalyticsRequest(
          udid = defaultManager.udid,
          sku = defaultManager.sku,
          activationCode = activationCodeManager.activationCode ?: "",
          data = data.dataJson,
          timestamp = data.timestamp,
          os = "Android",
          osVersion = Build.VERSION.RELEASE,
          applicationVersion = appVersionName,
          idfa = adIdManager.getAndRefreshIfNone(appContext)
        )

        try {
          api.sendTrankingInfo(log)
          dao.delete(data)

        } catch (e: Exception) {
          isError = true
          break // 成功したやつだけ削除したいので、break かけて地道に消してく
        }
      }

      return if (isError) {
        Result.retry()
      } else {
        Result.success()
      }
    }
  }

  suspend fun sendEventTracking(
    category: String,
    action: String,
    label: String? = null,
    value: Long? = null
  ) {
    sendRequest(
      YLAnalyticsRequest.Data(
        eventCategory = category,
        eventAction = action,
        eventLabel = label ?: "",
        eventValue = value
      )
    )
  }

  private suspend fun sendRequest(data: YLAnalyticsRequest.Data) {
    val json = gson.toJson(data)
    val timestamp = dateFormat.format(java.util.Date())
    // The row is saved before the lock check, so the event is kept even when no work is enqueued
    // by this call.
    yappliAnalyticsDataDao.insert(YappliAnalyticsData(dataJson = json, timestamp = timestamp))

    // If another call is already checking or enqueuing, return at once; the saved row waits for a
    // worker.
    if (!mutex.tryLock()) {
      // 処理中
      return
    }

    try {
      val workManager = WorkManager.getInstance(appContext)

      // LiveData observers must be registered on the main thread, hence the switch to
      // Dispatchers.Main.
      val isCompleted = withContext(Dispatchers.Main) {
        suspendCoroutine { continuation ->
          val info = workManager.getWorkInfosByTagLiveData(Worker::class.java.name)

          val observer = object : Observer<List<WorkInfo>> {
            override fun onChanged(infos: List<WorkInfo>) {
              // An empty list counts as finished, so the first call, with no tagged work yet,
              // enqueues a worker.
              val completedFlag = infos.all { it.state.isFinished }
              continuation.resume(completedFlag)
              // Removing the observer after the first value keeps the continuation from being
              // resumed twice.
              info.removeObserver(this)
            }
          }

          info.observeForever(observer)
        }
      }

      // Work is only enqueued when every earlier tagged run has ended, and it waits for a network
      // connection.
      if (isCompleted) {
        val request = OneTimeWorkRequest.Builder(Worker::class.java)
          .addTag(Worker::class.java.name)
          .setConstraints(
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
          )
          .build()

        workManager.enqueue(request)
      }

    } finally {
      mutex.unlock()
    }
  }

  /**
   * Empty strings, not null, are stored here, so the next screen payload gets empty previous
   * values.
   */
  fun clearPrevScreenData() {
    prevScreenName = ""
    prevScreenNameId = ""
  }

  suspend fun sendScreenTracking(name: String?, screenNameId: String?) {
    sendRequest(
      YLAnalyticsRequest.Data(
        name.orEmpty(),
        screenNameId.orEmpty(),
        prevScreenName,
        prevScreenNameId
      )
    )

    // Updated after sending, so each screen payload names the screen that was shown before it.
    prevScreenName = name.orEmpty()
    prevScreenNameId = screenNameId.orEmpty()
  }
}

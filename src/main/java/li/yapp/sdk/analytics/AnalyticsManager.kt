/*
 * Central analytics entry point: most public methods turn one screen view or user action into
 * calls to several trackers, namely a Yappli job launched on this object's IO coroutine scope,
 * GoogleAnalyticsProxy, the Firebase proxy, AppsFlyer, KARTE and Repro. Screen methods mostly
 * build a display name and tracking label, then call the shared helpers in a fixed order: Yappli,
 * the standard services, the KARTE view, and Repro view content. Event methods go through
 * trackEvent, which launches one coroutine, or through sendEventToAllServices and
 * sendScreenEventToAllServices, which launch a job and then call the other trackers directly on
 * the caller's thread. A few e-commerce, form and popup methods instead run a tracking Action on
 * RxJava's io scheduler. Both proxies are resolved once from the Hilt entry point when the object
 * is first touched, and previous-screen data held by the data-hub proxy is cleared by some
 * methods. dispose cancels the shared SupervisorJob.
 */
package li.yapp.sdk.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import dagger.hilt.android.EntryPointAccessors
import formtracking.Form2Tracking
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy.ExtendedEventParameter
import li.yapp.sdk.analytics.constants.AnalyticsAction
import li.yapp.sdk.analytics.constants.AnalyticsCategory
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.analytics.constants.AnalyticsWebSource
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLRepro
import tracking.EcAddCartTracking
import tracking.EcColorChangeTracking
import tracking.EcDetailScreenTracking
import tracking.EcImageExpandTracking
import tracking.EcMasterScreenTracking
import tracking.EcMoveCartTracking
import tracking.EcSizeChangeTracking
import tracking.PopupBioTracking
import tracking.ScreenTrackingYappliJob

/**
 * The object is its own CoroutineScope, so every bare launch call below runs on Dispatchers.IO
 * under a single SupervisorJob. A failing child therefore does not cancel the scope or its sibling
 * jobs.
 */
object AnalyticsManager : CoroutineScope {

    const val NAVIGATION_TITLE = "NAVIGATION_TITLE"

    /**
     * Parent of every coroutine launched here. Once dispose cancels it, any later launch returns a
     * Job that is already cancelled and whose block never starts, while the synchronous tracker
     * calls in the same methods still run.
     */
    private val job = SupervisorJob()

    private val scope = Dispatchers.IO + job

    /**
     * The getter returns the same IO-plus-job context on every access, so all launches share one
     * parent.
     */
    override val coroutineContext: CoroutineContext get() = scope

    /**
     * Null when no Application was available at initialization. Every use goes through ?., so
     * calls that depend on it quietly do nothing in that case.
     */
    internal val dataHubProxy: YappliDataHubProxy?

    internal val firebaseAnalyticsProxy: FirebaseAnalyticsProxy?

    init {
        // Kotlin initializes the object on first access. If getApplication returns null at that
        // moment, both proxies stay null for the rest of the process because they are vals.
        val application = BaseApplication.getApplication()
        dataHubProxy = application?.let {
            // Both proxies are fetched from the same ApplicationEntryPoint on the same Application
            // instance.
            EntryPointAccessors.fromApplication(it, ApplicationEntryPoint::class.java).yappliDataHubProxy()
        }
        firebaseAnalyticsProxy = application?.let {
            EntryPointAccessors.fromApplication(it, ApplicationEntryPoint::class.java).firebaseAnalyticsProxy()
        }
    }

    @JvmStatic
    fun clearScreenTrackingLogForLegalDetail() {
        // No-op when the data-hub proxy is null.
        dataHubProxy?.clearPrevScreenData()
    }
    @JvmStatic
    fun getSourceScreenName(): String? {
        // Returns null when the proxy is null; otherwise it returns whatever the proxy currently
        // reports as the previous screen name.
        return dataHubProxy?.prevScreenName
    }

    @JvmStatic
    fun getSourceScreenNameId(): String? {
        // Same lookup as getSourceScreenName, but for the id; null when the proxy is null.
        return dataHubProxy?.prevScreenNameId
    }

    @JvmStatic
    fun sendScreenTrackingForAR(context: Context, title: String, tagName: String?) {
        // Follows the same four-step order as sendScreenTracking, except that KARTE receives the
        // title and Repro's viewId is the AR screen key rather than tagName.
        sendScreenTrackingForYappli(title, tagName)
        sendScreenTrackingForStandardServices(context, AnalyticsScreen.AR, title, tagName)
        sendKarteScreenViewDefault(context, AnalyticsScreen.AR, title)
        sendReproViewContent(AnalyticsScreen.AR.key, title)
    }

    /**
     * Uses trackEventBasic, so the given Context is passed through unchanged rather than converted
     * to an Application.
     */
    @JvmStatic
    fun sendEventForArRecognition(context: Context, category: String, label: String?) =
        trackEventBasic(context, AnalyticsEventTracking.AR_RECOGNITION, category, AnalyticsAction.RECOGNITION.value, label)

    @JvmStatic
    fun sendEventForArTap(context: Context, category: String, label: String?) =
        trackEventBasic(context, AnalyticsEventTracking.AR_TAP, category, AnalyticsAction.TAP.value, label)

    @JvmStatic
    fun sendScreenTrackingForARSnap(context: Context, title: String, tagName: String?) {
        // Same shape as the AR screen method; only the AnalyticsScreen constant differs.
        sendScreenTrackingForYappli(title, tagName)
        sendScreenTrackingForStandardServices(context, AnalyticsScreen.AR_SNAP, title, tagName)
        sendKarteScreenViewDefault(context, AnalyticsScreen.AR_SNAP, title)
        sendReproViewContent(AnalyticsScreen.AR_SNAP.key, title)
    }

    @JvmStatic
    fun sendEventForARSnapShare(context: Context, category: String, contentName: String?) {
        // The content name becomes the event label; a null label is passed through as null.
        trackEventBasic(context, AnalyticsEventTracking.AR_SNAP_SHARE, category, AnalyticsAction.SHARE.value, contentName)
    }

    @JvmStatic
    fun sendEventForARSnapRecordVideo(context: Context, category: String, contentName: String?) {
        trackEventBasic(context, AnalyticsEventTracking.AR_SNAP_RECORD_VIDEO, category, AnalyticsAction.RECORD_VIDEO.value, contentName)
    }

    /**
     * Reported under the STAMP_CARD_DETAIL screen constant through the generic sendScreenTracking
     * path.
     */
    @JvmStatic
    fun sendScreenTrackingForWeldeTor(activity: Activity, moduleName: String?, tagName: String?) =
            sendScreenTracking(activity, AnalyticsScreen.STAMP_CARD_DETAIL, moduleName, tagName)

    @JvmStatic
    fun sendEventWeldeTorComplete(activity: Activity, event: YLAnalyticsEvent) =
        trackEventForActivity(activity, AnalyticsEventTracking.STAMP_CARD_COMPLETE, AnalyticsCategory.STAMP.value, AnalyticsAction.COMPLETE.value, label = "${event.screenName ?: ""}完了")

    @JvmStatic
    fun sendEventWeldeTorPrizeDisplay(activity: Activity, event: YLAnalyticsEvent) =
        trackEventForActivity(activity, AnalyticsEventTracking.STAMP_CARD_INCENTIVE, AnalyticsCategory.STAMP.value, AnalyticsAction.PRIZE_DISPLAY.value, label = "${event.label ?: "?"}個目の特典表示")

    @JvmStatic
    fun sendEventWeldeTorPrizeDetail(context: Context, event: YLAnalyticsEvent) {
        // Same label scheme as the prize-display event, with the detail suffix, but it takes a
        // Context and goes through trackEventBasic instead of the Activity route.
        trackEventBasic(context, AnalyticsEventTracking.STAMP_CARD_RECEIPT, AnalyticsCategory.STAMP.value, AnalyticsAction.PRIZE_DETAIL.value, label = "${event.label ?: "?"}個目の特典詳細")
    }

    @JvmStatic
    fun sendScreenTrackingForPopupBio(activity: Activity, title: String?, id: String) =
        Completable.fromAction(PopupBioTracking(activity, title, id)).subscribeOn(Schedulers.io()).subscribe()

    @JvmStatic
    fun sendScreenTrackingForVideoPlay(activity: Activity, moduleName: String?, tagName: String?) =
            sendScreenTracking(activity, AnalyticsScreen.VIDEO_PLAY, moduleName, tagName)

    @JvmStatic
    fun sendScreenTrackingForVideoWindow(activity: Activity, moduleName: String?, tagName: String?) =
            sendScreenTracking(activity, AnalyticsScreen.VIDEO_WINDOW, moduleName, tagName)

    @JvmStatic
    fun sendScreenTrackingForBookDetail(activity: Activity, moduleName: String?, tagName: String?) =
            sendScreenTracking(activity, AnalyticsScreen.BOOK_DETAIL, moduleName, tagName)


    @JvmStatic
    fun sendScreenTrackingForBookReader(context: Context, title: String, id: String) =
            sendScreenTracking(context, AnalyticsScreen.BOOK_READER, title, id)

    @JvmStatic
    fun sendScreenTrackingForIntroduction(activity: Activity, url: String) {
        // Takes the host of the API endpoint for this Activity; it is used only to strip the
        // endpoint prefix from url.
        val host = YLAPIUtil.endpoint(activity).host
        val pagePath = url.replace("https://$host/api/content", "")
        val yappliContentName = "イントロ ＞ $pagePath"
        // The fixed urn prefix is concatenated with pagePath as is, so a leading slash in pagePath
        // is kept in the label.
        val trackingLabelName = "urn:yappli:00000-00000000-006-$pagePath"
        sendScreenTrackingForYappli(yappliContentName, trackingLabelName)
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.INTRO, yappliContentName, trackingLabelName)
        // KARTE receives no title here, only the untrimmed url as a param.
        sendKarteScreenViewDefault(activity, AnalyticsScreen.INTRO, params = mapOf("url" to url))
        sendReproViewContent(AnalyticsScreen.INTRO.key, yappliContentName)
    }

    @JvmStatic
    fun sendScreenTrackingForBookMaster(activity: Activity, moduleName: String?, tagName: String?) =
            sendScreenTracking(activity, AnalyticsScreen.BOOK_MASTER, moduleName, tagName)

    fun sendEventForAtom(context: Context, category: String, action: String, label: String) {
        // category and action are forwarded as given, with no emptiness check.
        trackEventBasic(context, AnalyticsEventTracking.ATOM, category, action, label)
    }

    fun sendScreenTrackingForAtom(context: Context, title: String, id: String) {
        // Same four-step order as the AR screen, keyed by the ATOM screen constant.
        sendScreenTrackingForYappli(title, id)
        sendScreenTrackingForStandardServices(context, AnalyticsScreen.ATOM, title, id)
        sendKarteScreenViewDefault(context, AnalyticsScreen.ATOM, title)
        sendReproViewContent(AnalyticsScreen.ATOM.key, title)
    }

    fun sendEventForWidgetTapped(context: Context, deepLinkUrl: Uri) {
        // The label is the whole deep-link Uri rendered with toString, including any query.
        trackEventBasic(context, AnalyticsEventTracking.WIDGET, AnalyticsCategory.WIDGET.value, AnalyticsAction.TAP.value, deepLinkUrl.toString())
    }

    fun sendEventForEcAddCart(activity: Activity, category: String, action: String, label: String) =
            Completable.fromAction(EcAddCartTracking(activity, category, action, label)).subscribeOn(Schedulers.io()).subscribe()

    fun sendEventForEcSizeChange(activity: Activity, category: String, action: String, label: String) =
            Completable.fromAction(EcSizeChangeTracking(activity, category, action, label)).subscribeOn(Schedulers.io()).subscribe()

    fun sendEventForEcImageExpand(activity: Activity, category: String, action: String, label: String) =
            Completable.fromAction(EcImageExpandTracking(activity, category, action, label)).subscribeOn(Schedulers.io()).subscribe()

    fun sendEventForEcColorChange(activity: Activity, category: String, action: String, label: String) =
            Completable.fromAction(EcColorChangeTracking(activity, category, action, label)).subscribeOn(Schedulers.io()).subscribe()

    fun sendEventForEcMoveCart(activity: Activity, category: String, action: String, label: String) =
            Completable.fromAction(EcMoveCartTracking(activity, category, action, label)).subscribeOn(Schedulers.io()).subscribe()

    fun sendScreenTrackingForEcDetail(activity: Activity, title: String, id: String, screenNameId: String) =
            Completable.fromAction(EcDetailScreenTracking(activity, title, screenNameId, id)).subscribeOn(Schedulers.io()).subscribe()

    fun sendScreenTrackingForEcMaster(activity: Activity, title: String, id: String, screenNameId: String) =
            Completable.fromAction(EcMasterScreenTracking(activity, title, screenNameId, id)).subscribeOn(Schedulers.io()).subscribe()

    @JvmStatic
    fun sendEventForMusicPlayer(activity: Activity, category: String?, contentName: String?, event: MusicPlayerEvent) =
            sendEventIfValid(activity, AnalyticsEventTracking.MUSIC_PLAYER, category, event.str, contentName)

    @JvmStatic
    fun sendEventForPhotoFrameTakePicture(activity: Activity, category: String?, contentName: String?) =
            sendEventIfValid(activity, AnalyticsEventTracking.PHOTO_FRAME_TAKE_PICTURE, category, AnalyticsAction.TAKE_PICTURE.value, contentName)

    @JvmStatic
    fun sendEventForPhotoFrameShare(activity: Activity, category: String?, contentName: String?) =
            sendEventIfValid(activity, AnalyticsEventTracking.PHOTO_FRAME_SHARE, category, AnalyticsAction.SHARE.value, contentName)

    @JvmStatic
    fun sendEventForPhotoFrameLibrary(activity: Activity, category: String?, contentName: String?) =
            sendEventIfValid(activity, AnalyticsEventTracking.PHOTO_FRAME_LIBRARY, category, AnalyticsAction.LIBRARY.value, contentName)

    @JvmStatic
    fun sendEventForGPSCheckin(activity: Activity, event: CheckinShopData.AnalyticsEvent) =
            trackEventForActivity(activity, AnalyticsEventTracking.CHECK_IN,
                    category = event.category, action = event.action, value = event.value)

    @JvmStatic
    fun sendEventForShopFavorite(activity: Activity, category: String?, contentName: String?, favorite: Boolean) =
            sendEventIfValid(activity, AnalyticsEventTracking.SHOP_FAVORITE, category, "${AnalyticsAction.FAVORITE.value}${if (favorite) "ON" else "OFF" }", contentName)

    @JvmStatic
    fun sendEventForBookDetailPurchase(activity: Activity, category: String, action: String, label: String) =
        trackEventForActivity(activity, AnalyticsEventTracking.BOOK_DETAIL_BUY, category = category, action = action, label = label)

    @JvmStatic
    fun sendEventForBookDetailRead(activity: Activity, category: String, action: String, label: String) =
        trackEventForActivity(activity, AnalyticsEventTracking.BOOK_DETAIL_READ, category = category, action = action, label = label)

    /**
     * Tap on the read button of the book detail; the book's title is sent as the category.
     */
    @JvmStatic
    fun sendTapEventForBookDetail(activity: Activity, title: String) =
        sendEventIfValid(activity, AnalyticsEventTracking.BOOK_DETAIL_READ, title, AnalyticsAction.TAP.value, null)

    @JvmStatic
    fun sendEventForBookReaderShare(activity: Activity, category: String, action: String) =
        trackEventForActivity(activity, AnalyticsEventTracking.BOOK_READER_SHARE, category = category, action = action)

    @JvmStatic
    fun sendEventForBookReaderPurchase(activity: Activity, category: String, action: String, label: String) =
        trackEventForActivity(activity, AnalyticsEventTracking.BOOK_READER_BUY, category = category, action = action, label = label)

    @JvmStatic
    fun sendScreenTrackingForShopMap(activity: Activity, title: String, tagName: String?) {
        // The suffixed title, for example "Shops（マップ）" for title "Shops", is used as the name for
        // every tracker in this method.
        val yappliContentName = "$title（マップ）"
        sendScreenTrackingForYappli(yappliContentName, tagName)
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.SHOP_MAP, yappliContentName, tagName)
        sendKarteScreenViewDefault(activity, AnalyticsScreen.SHOP_MAP, yappliContentName)
        sendReproViewContent(AnalyticsScreen.SHOP_MAP.key, yappliContentName)
    }

    @JvmStatic
    fun sendScreenTrackingForShopSearch(activity: Activity, title: String, tagName: String?) {
        // The search screen is reported under the SHOP_MASTER constant, with the （検索） suffix added
        // to the title.
        val yappliContentName = "$title（検索）"
        sendScreenTrackingForYappli(yappliContentName, tagName)
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.SHOP_MASTER, yappliContentName, tagName)
        sendKarteScreenViewDefault(activity, AnalyticsScreen.SHOP_MASTER, yappliContentName)
        sendReproViewContent(AnalyticsScreen.SHOP_MASTER.key, yappliContentName)
    }

    @JvmStatic
    fun sendScreenTrackingForShopDetail(activity: Activity, title: String, tagName: String?) {
        // Unlike the map and search variants, the raw title is used unchanged.
        sendScreenTrackingForYappli(title, tagName)
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.SHOP_DETAIL, title, tagName)
        sendKarteScreenViewDefault(activity, AnalyticsScreen.SHOP_DETAIL, title)
        sendReproViewContent(AnalyticsScreen.SHOP_DETAIL.key, title)
    }

    @JvmStatic
    fun sendEventForShopMapPin(activity: Activity, category: String?, contentName: String?) =
            sendScreenEventToAllServices(activity, AnalyticsScreen.SHOP_MAP, category, AnalyticsAction.PIN.value, contentName)

    @JvmStatic
    fun sendEventForShopMapDisplay(activity: Activity, category: String?, contentName: String?) =
            sendScreenEventToAllServices(activity, AnalyticsScreen.SHOP_MAP, category, AnalyticsAction.DISPLAY.value, contentName)

    @JvmStatic
    fun sendEventForShopButton(activity: Activity, category: String?, action: String?, contentName: String?) =
            sendScreenEventToAllServices(activity, AnalyticsScreen.SHOP_DETAIL, category, action, contentName)

    @JvmStatic
    fun sendEventForShopRouteButton(activity: Activity, category: String?, contentName: String?) =
        sendScreenEventToAllServices(activity, AnalyticsScreen.SHOP_DETAIL, "${category}（詳細）", AnalyticsAction.ROUTE.value, contentName)

    @JvmStatic
    fun sendEventForNotificationDetail(activity: Activity, contentName: String?, date: Date) =
            trackEventForActivity(activity, AnalyticsEventTracking.NOTIFICATION, AnalyticsCategory.HISTORY.value, AnalyticsAction.HISTORY_DETAIL.value, date = date, label = contentName)

    @JvmStatic
    fun sendEventForNotificationOpen(activity: Activity, contentName: String?, date: Date) =
            trackEventForActivity(activity, AnalyticsEventTracking.HISTORY, AnalyticsCategory.HISTORY.value, AnalyticsAction.HISTORY_OPEN.value, date = date, label = contentName)

    @JvmStatic
    fun sendScreenTrackingForNotification(activity: Activity, moduleName: String?, id: String) =
            sendScreenTracking(activity, AnalyticsScreen.NOTIFICATION, moduleName, id)

    @JvmStatic
    fun sendScreenTrackingForCouponDetail(activity: Activity, title: String?, id: String?): Job =
            launch(block = CouponDetailTracking(title, id, activity))


    @JvmStatic
    fun sendEventForCouponDetailWebLinkTapped(application: Application, couponId: String, couponTitle: String, buttonLabel: String) {
        // Keeps the text after the first "-" and splits it on ":". With no "-", indexOf gives -1,
        // so the whole id is split. For example "x-12:34" gives ["12", "34"]. The remainder must
        // contain ":", or reading index 1 throws. Only the first two parts are used, so "x-1:2:3"
        // gives "1:2".
        val couponKey = couponId.substring(couponId.indexOf("-") + 1).split(":")
        // With couponTitle "T" and couponId "x-12:34", the category becomes "T-12:34"; the full
        // couponId is the label.
        sendEventToAllServices(application, AnalyticsEventTracking.COUPON_DETAIL_WEB_LINK_TAP, category = "$couponTitle-${couponKey[0]}:${couponKey[1]}", action = buttonLabel, label = couponId)
    }

    @JvmStatic
    fun sendEventForCouponDetailUse(activity: Activity, moduleName: String?, couponId: String, couponTitle: String) {
        // Same key parsing as the web-link event, with the same requirement that a ":" follows the
        // first "-".
        val couponKey = couponId.substring(couponId.indexOf("-") + 1).split(":")
        // The label is moduleName, or couponId when moduleName is null. The KARTE label prefers
        // customParam1Value, which is the title, or couponId when the title is empty.
        sendEventToAllServices(activity.application, AnalyticsEventTracking.COUPON_DETAIL_SWIPE, category = "$couponTitle-${couponKey[0]}:${couponKey[1]}", action = AnalyticsAction.BUTTON_USE.value, label = moduleName ?: couponId, customParam1Value = couponTitle.ifEmpty { couponId })
    }

    @JvmStatic
    fun sendEventForCouponDetailFavorite(activity: Activity, couponId: String, couponTitle: String) {
        // Same key parsing as the other coupon events.
        val couponKey = couponId.substring(couponId.indexOf("-") + 1).split(":")
        // The label is always couponId, while KARTE receives the title instead, or couponId when
        // the title is empty.
        sendEventToAllServices(activity.application, AnalyticsEventTracking.COUPON_DETAIL_FAVORITE, category = "$couponTitle-${couponKey[0]}:${couponKey[1]}", action = AnalyticsAction.BUTTON_FAVORITE.value, label = couponId, customParam1Value = couponTitle.ifEmpty { couponId })
    }

    @JvmStatic
    fun sendScreenTrackingForCouponMaster(activity: Activity, moduleName: String?, tagName: String?) =
            sendScreenTracking(activity, AnalyticsScreen.COUPON_MASTER, moduleName, tagName)

    @JvmStatic
    fun sendEventForCouponMasterFavorite(activity: Activity, couponId: String, couponTitle: String) {
        // Identical in shape to the coupon-detail favorite event, but under the
        // COUPON_MASTER_FAVORITE event.
        val couponKey = couponId.substring(couponId.indexOf("-") + 1).split(":")
        sendEventToAllServices(activity.application, AnalyticsEventTracking.COUPON_MASTER_FAVORITE, category = "$couponTitle-${couponKey[0]}:${couponKey[1]}", action = AnalyticsAction.BUTTON_FAVORITE.value, label = couponId, customParam1Value = couponTitle.ifEmpty { couponId })
    }

    @JvmStatic
    fun sendScreenTrackingForHome(activity: Activity, title: String, id: String) =
            sendScreenTracking(activity, AnalyticsScreen.HOME, title, id)

    @JvmStatic
    fun sendScreenTrackingForBio(activity: Activity, title: String, id: String) =
            sendScreenTracking(activity, AnalyticsScreen.BIO, title, id)

    @JvmStatic
    fun sendScreenTrackingForMusicList(activity: Activity, moduleName: String?, tagName: String?) {
        // A null moduleName renders as "null（一覧）" through the string template.
        val yappliContentName = "$moduleName（一覧）"
        sendScreenTrackingForYappli(yappliContentName, tagName)
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.MUSIC, yappliContentName, tagName)
        sendKarteScreenViewDefault(activity, AnalyticsScreen.MUSIC, yappliContentName)
        // Repro's viewId is the literal "MUSIC" rather than a screen key.
        sendReproViewContent("MUSIC", yappliContentName)
    }

    @JvmStatic
    fun sendScreenTrackingForMusicPlayer(activity: Activity, folder: String?, title: String?, tagName: String?) {
        // Both parts are nullable and render as "null" when absent; for example folder "A" and
        // title "B" give "A-B".
        val yappliContentName = "$folder-$title"
        sendScreenTrackingForYappli(yappliContentName, tagName)
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.MUSIC_PLAYER, yappliContentName, tagName)
        sendKarteScreenViewDefault(activity, AnalyticsScreen.MUSIC_PLAYER, yappliContentName)
        sendReproViewContent("MUSIC_PLAYER", yappliContentName)
    }

    @JvmStatic
    fun sendScreenTrackingForScrollMenu(activity: Activity, contentName: String, contentID: String, title: String, id: String) {
        // Empty parts fall back to their ids. contentName "", contentID "c1", title "T" and id "i"
        // give "c1 ＞ T" and the label "c1:i".
        val yappliContentName = "${if (contentName.isEmpty()) contentID else contentName} ＞ ${if (title.isEmpty()) id else title}"
        val trackingLabelName = "$contentID:$id"
        sendScreenTrackingForYappli(yappliContentName, trackingLabelName)
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.SCROLL_MENU, yappliContentName, trackingLabelName)
        // KARTE receives the raw title, possibly empty, with contentName as a param.
        sendKarteScreenView(activity, AnalyticsScreen.SCROLL_MENU, title, mapOf("contentName" to contentName))
        // Repro is called twice: once with no viewId, which becomes "", and once keyed by id with
        // contentID and contentName as extras.
        sendReproViewContent(null, yappliContentName)
        sendReproViewContent(id, contentName, mapOf("contentID" to contentID, "contentName" to contentName))
    }

    @JvmStatic
    fun sendScreenTrackingForPrMaster(activity: Activity, title: String, id: String) =
            sendScreenTracking(activity, AnalyticsScreen.PR_MASTER, title, id)

    fun sendScreenTrackingForForm2(context: Context, title: String, id: String) {
        // The Form2Tracking action runs on Schedulers.io(), and the Disposable is discarded
        // because this method returns Unit.
        Completable.fromAction(Form2Tracking(context, title, id)).subscribeOn(Schedulers.io()).subscribe()
    }

    @JvmStatic
    fun sendEventForForm2PrevButtonTapped(application: Application, category: String, label: String) {
        // All Form2 events share the FORM2 event constant and differ only in the action value.
        sendEventToAllServices(application, AnalyticsEventTracking.FORM2, category, AnalyticsAction.PREV_BUTTON_TAPPED.value, label)
    }

    @JvmStatic
    fun sendEventForForm2NextButtonTapped(application: Application, category: String, label: String) {
        sendEventToAllServices(application, AnalyticsEventTracking.FORM2, category, AnalyticsAction.NEXT_BUTTON_TAPPED.value, label)
    }

    fun sendEventForForm2Close(application: Application, category: String, label: String) {
        // Lacks @JvmStatic, unlike the other Form2 events.
        sendEventToAllServices(application, AnalyticsEventTracking.FORM2, category, AnalyticsAction.CLOSE.value, label)
    }

    @JvmStatic
    fun sendEventForForm2SkipRegisterButtonTapped(application: Application, category: String, label: String) {
        sendEventToAllServices(application, AnalyticsEventTracking.FORM2, category, AnalyticsAction.SKIP_REGISTER_BUTTON_TAPPED.value, label)
    }

    @JvmStatic
    fun sendEventForForm2RegisterButtonTapped(application: Application, category: String, label: String) {
        sendEventToAllServices(application, AnalyticsEventTracking.FORM2, category, AnalyticsAction.REGISTER_BUTTON_TAPPED.value, label)
    }

    @JvmStatic
    fun sendEventForForm2EditInput(application: Application, category: String, label: String) {
        sendEventToAllServices(application, AnalyticsEventTracking.FORM2, category, AnalyticsAction.EDIT_INPUT.value, label)
    }

    @JvmStatic
    fun sendEventForForm2NewInput(application: Application, category: String, label: String) {
        sendEventToAllServices(application, AnalyticsEventTracking.FORM2, category, AnalyticsAction.NEW_INPUT.value, label)
    }

    fun sendEventForPointCard2LinkTap(application: Application, category: String, label: String) {
        // The category and label come from the caller; the action is fixed to the POINT_CARD2_LINK
        // value.
        sendEventToAllServices(application, AnalyticsEventTracking.POINT_CARD2_LINK, category, AnalyticsAction.POINT_CARD2_LINK.value, label)
    }

    fun sendScreenTrackingForPointCard2(application: Application, title: String, id: String) {
        // Takes an Application instead of an Activity; the four calls follow the usual order.
        sendScreenTrackingForYappli(title, id)
        sendScreenTrackingForStandardServices(application, AnalyticsScreen.POINT_CARD2, title, id)
        sendKarteScreenViewDefault(application, AnalyticsScreen.POINT_CARD2, title)
        sendReproViewContent(AnalyticsScreen.POINT_CARD2.key, title)
    }

    @JvmStatic
    fun sendScreenTrackingForPointsCard(activity: Activity, title: String, id: String) {
        // No Yappli job is launched here. The data-hub proxy's previous-screen data is cleared
        // before the standard services are called.
        dataHubProxy?.clearPrevScreenData()
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.MY_PAGE, title, id)
        sendKarteScreenViewDefault(activity, AnalyticsScreen.MY_PAGE, title)
        // Repro's viewId is the caller's id, not the MY_PAGE key.
        sendReproViewContent(id, title)
    }

    @JvmStatic
    fun sendScreenTrackingForPointsCardUrl(activity: Activity, url: String) {
        val uri = Uri.parse(url)
        // Drops "/api/content" from the path. Uri.getPath is null for URIs without a hierarchical
        // path, and null propagates into pagePath.
        val path = uri.path?.replace("/api/content", "")
        val query = uri.query
        val fragment = uri.fragment

        val pagePath = when {
            // For path "/api/content/p", query "q=1" and fragment "f", pagePath becomes
            // "/p?q=1#f". A null path with a query gives "null?q=1".
            query != null -> "${path}?$query"
            else -> path
        }.let {
            when {
                fragment != null -> "${it}#$fragment"
                else -> it
            }
        }
        // A null pagePath renders as "null" in this name.
        val moduleName = "ポイントカード ＞ $pagePath"
        dataHubProxy?.clearPrevScreenData()
        // An empty tagName makes Firebase receive "" as its tag, while the display name is
        // moduleName.
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.MY_PAGE, moduleName, "")
        // KARTE receives the original url as a param, not the trimmed pagePath.
        sendKarteScreenViewDefault(activity, AnalyticsScreen.MY_PAGE, params = mapOf("url" to url))
        sendReproViewContent(AnalyticsScreen.MY_PAGE.key, moduleName)
    }

    @JvmStatic
    fun sendScreenTrackingForLegalMaster(activity: Activity, title: String, id: String) =
            sendScreenTracking(activity, AnalyticsScreen.LEGAL_MASTER, title, id)

    @JvmStatic
    fun sendScreenTrackingForPRDetail(activity: Activity, title: String, id: String) =
            sendScreenTracking(activity, AnalyticsScreen.PR_DETAIL, title, id)

    @JvmStatic
    fun sendScreenTrackingForProductMaster(activity: Activity, title: String, id: String) =
        sendScreenTracking(activity, AnalyticsScreen.PRODUCT_MASTER, title, id)

    @JvmStatic
    fun sendScreenTrackingForProductDetail(activity: Activity, title: String, id: String) =
        sendScreenTracking(activity, AnalyticsScreen.PRODUCT_DETAIL, title, id)

    @JvmStatic
    fun sendScreenTrackingForProductDetailSwipe(activity: Activity, title: String, id: String) {
        // The Yappli job and the standard services see the plain title.
        sendScreenTrackingForYappli(title, id)
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.PRODUCT_DETAIL_SWIPE, title, id)
        sendKarteScreenViewDefault(activity, AnalyticsScreen.PRODUCT_DETAIL_SWIPE ,title)
        // Repro gets the title with the "swipe_" prefix and id as viewId.
        sendReproViewContent(id, "swipe_$title")
    }

    @JvmStatic
    fun sendEventForProductDetailCall(activity: Activity, category:String?, action: String, label:String) =
        trackEventForActivity(activity, AnalyticsEventTracking.PRODUCT_DETAIL_CALL, category = category ?: "", action = action, label = label)

    @JvmStatic
    fun sendEventForProductDetailInquire(activity: Activity, category:String?, action: String, label:String) =
        trackEventForActivity(activity, AnalyticsEventTracking.PRODUCT_DETAIL_INFO_TAP, category = category ?: "", action = action, label = label)

    @JvmStatic
    fun sendEventForProductDetailButton(activity: Activity, category:String?, action: String, label:String) =
        trackEventForActivity(activity, AnalyticsEventTracking.PRODUCT_DETAIL_OTHER_TAP, category = category ?: "", action = action, label = label)

    @JvmStatic
    fun sendEventForProductDetailAction(activity: Activity, category: String, action: String) =
        trackEventForActivity(activity, AnalyticsEventTracking.PRODUCT_DETAIL_ACTION_TAP, category = category, action = action)

    @JvmStatic
    fun sendEventForCodeReaderRead(activity: Activity, label:String) =
        trackEventForActivity(activity, AnalyticsEventTracking.CODE_READER_READ, category = AnalyticsCategory.CODE_READER.value, action = AnalyticsAction.READ_SUCCESS.value, label = label)

    @JvmStatic
    fun sendEventPushOpen(activity: Activity, message: String, date: Date, id: String) =
        trackEventForActivity(activity, AnalyticsEventTracking.PUSH_DIALOG, category = AnalyticsCategory.PUSH.value, action = AnalyticsAction.NOTIFY_OPEN.value, date = date, label = "$message#@sep@#$id",
            extendedParameter = ExtendedEventParameter(id))

    @JvmStatic
    fun sendEventPushClose(activity: Activity, message: String, date: Date, id: String) =
        trackEventForActivity(activity, AnalyticsEventTracking.PUSH_DIALOG_CLOSE, category = AnalyticsCategory.PUSH.value, action = AnalyticsAction.NOTIFY_CLOSE.value, date = date, label = listOf(message, id).filter { it.isNotEmpty() }.joinToString("#@sep@#"),
            extendedParameter = ExtendedEventParameter(id))

    @JvmStatic
    fun sendEventPushDetail(activity: Activity, message: String, date: Date, id: String) =
        trackEventForActivity(activity, AnalyticsEventTracking.PUSH_TAP_DETAIL, category = AnalyticsCategory.PUSH.value, action = AnalyticsAction.NOTIFY_DETAIL.value, date = date, label = listOf(message, id).filter { it.isNotEmpty() }.joinToString("#@sep@#"),
            extendedParameter = ExtendedEventParameter(id))

    @JvmStatic
    fun sendEventPushNotify(application: Application, label: String) {
        // Sent through sendEventToAllServices, so AppsFlyer, KARTE and Repro receive it directly,
        // not only the launched job.
        sendEventToAllServices(application, AnalyticsEventTracking.PUSH_NOTIF_CENTER, AnalyticsCategory.PUSH.value, AnalyticsAction.NOTIFY.value, label)
    }

    @JvmStatic
    fun sendEventGeoPushNotify(context: Context, label: String) =
            trackEventBasic(context, AnalyticsEventTracking.GEOFENCE_SEND, category = AnalyticsCategory.GEOFENCE.value, action = AnalyticsAction.NOTIFY.value, label = label)

    @JvmStatic
    fun sendEventGeoPushOpen(activity: Activity, contentName: String?, date: Date, id: String) =
        trackEventForActivity(activity, AnalyticsEventTracking.GEOFENCE_OPEN, category = AnalyticsCategory.GEOFENCE.value, action = AnalyticsAction.NOTIFY_OPEN.value, date = date, label = "${contentName ?: ""}#@sep@#$id",
            extendedParameter = ExtendedEventParameter(id))

    private fun trackEventBasic(context: Context, event: AnalyticsEventTracking, category: String, action: String, label: String? = null) =
        trackEvent(context, event, category, action, label = label)

    private fun trackEventForActivity(activity: Activity, event: AnalyticsEventTracking, category: String, action: String, date: Date? = null, label: String? = null, value: Long? = null, extendedParameter: ExtendedEventParameter? = null) {
        // Only activity.application is passed on, so the launched block receives the Application
        // rather than the Activity.
        trackEvent(activity.application, event, category, action, date, label = label, value = value, extendedParameter = extendedParameter)
    }

    internal fun trackEvent(context: Context, event: AnalyticsEventTracking, category: String, action: String, date: Date? = null, label: String? = null, value: Long? = null, extendedParameter: ExtendedEventParameter? = null): Job =
        launch(block = SendEventAllTrackersCoroutine(date, label, category, action, value, context, event, extendedParameter))

    fun sendEventForFavoriteListItemTapped(application: Application, screenType: AnalyticsFavoriteScreenType, itemId: String) {
        // Each when is used as an expression, so adding a value to AnalyticsFavoriteScreenType
        // will not compile until every such mapping is extended.
        val event = when (screenType) {
            AnalyticsFavoriteScreenType.Mixed -> AnalyticsEventTracking.FAVORITE_LIST
            AnalyticsFavoriteScreenType.Shop -> AnalyticsEventTracking.FAVORITE_LIST_FOR_SHOP
            AnalyticsFavoriteScreenType.Coupon -> AnalyticsEventTracking.FAVORITE_LIST_FOR_COUPON
        }
        val action = when (screenType) {
            AnalyticsFavoriteScreenType.Mixed -> AnalyticsAction.FAVORITE_LIST_ITEM_TAPPED
            AnalyticsFavoriteScreenType.Shop -> AnalyticsAction.FAVORITE_LIST_FOR_SHOP_ITEM_TAPPED
            AnalyticsFavoriteScreenType.Coupon -> AnalyticsAction.FAVORITE_LIST_FOR_COUPON_ITEM_TAPPED
        }
        // The category is the cms value of the chosen event's screen, and the label is the tapped
        // item id.
        sendEventToAllServices(application, event, category = event.screen.cms, action = action.value, label = itemId)
    }

    fun sendEventForFavoriteDetailItemTapped(application: Application, screenType: AnalyticsFavoriteScreenType, itemId: String) {
        val event = when (screenType) {
            AnalyticsFavoriteScreenType.Mixed -> AnalyticsEventTracking.FAVORITE_DETAIL
            AnalyticsFavoriteScreenType.Shop -> AnalyticsEventTracking.FAVORITE_DETAIL_FOR_SHOP
            AnalyticsFavoriteScreenType.Coupon -> AnalyticsEventTracking.FAVORITE_DETAIL_FOR_COUPON
        }
        // All screen types share the FAVORITE_DETAIL_ITEM_TAPPED action; only the event constant
        // varies.
        sendEventToAllServices(application, event, category = event.screen.cms, action = AnalyticsAction.FAVORITE_DETAIL_ITEM_TAPPED.value, label = itemId)
    }

    fun sendEventForFavoriteDetailStateChanged(application: Application, screenType: AnalyticsFavoriteScreenType, itemId: String, favorite: Boolean) {
        val event = when (screenType) {
            AnalyticsFavoriteScreenType.Mixed -> AnalyticsEventTracking.FAVORITE_DETAIL
            AnalyticsFavoriteScreenType.Shop -> AnalyticsEventTracking.FAVORITE_DETAIL_FOR_SHOP
            AnalyticsFavoriteScreenType.Coupon -> AnalyticsEventTracking.FAVORITE_DETAIL_FOR_COUPON
        }
        // The boolean picks between the ON and OFF state-changed actions.
        val action = if (favorite) AnalyticsAction.FAVORITE_DETAIL_STATE_CHANGED_ON else AnalyticsAction.FAVORITE_DETAIL_STATE_CHANGED_OFF
        sendEventToAllServices(application, event, category = event.screen.cms, action = action.value, label = itemId)
    }

    fun sendScreenTrackingForFavoriteList(context: Context, screenType: AnalyticsFavoriteScreenType, id: String) =
            when (screenType) {
                // The screen's own cms value serves as the module name, while id is the tag and
                // Repro viewId.
                AnalyticsFavoriteScreenType.Mixed -> sendScreenTracking(context, AnalyticsScreen.FAVORITE_LIST, AnalyticsScreen.FAVORITE_LIST.cms, id)
                AnalyticsFavoriteScreenType.Shop -> sendScreenTracking(context, AnalyticsScreen.FAVORITE_LIST_FOR_SHOP, AnalyticsScreen.FAVORITE_LIST_FOR_SHOP.cms, id)
                AnalyticsFavoriteScreenType.Coupon -> sendScreenTracking(context, AnalyticsScreen.FAVORITE_LIST_FOR_COUPON, AnalyticsScreen.FAVORITE_LIST_FOR_COUPON.cms, id)
            }

    fun sendScreenTrackingForFavoriteDetail(context: Context, screenType: AnalyticsFavoriteScreenType, id: String) =
            when (screenType) {
                // Same mapping as the favorite list, using the detail screen constants.
                AnalyticsFavoriteScreenType.Mixed -> sendScreenTracking(context, AnalyticsScreen.FAVORITE_DETAIL, AnalyticsScreen.FAVORITE_DETAIL.cms, id)
                AnalyticsFavoriteScreenType.Shop -> sendScreenTracking(context, AnalyticsScreen.FAVORITE_DETAIL_FOR_SHOP, AnalyticsScreen.FAVORITE_DETAIL_FOR_SHOP.cms, id)
                AnalyticsFavoriteScreenType.Coupon -> sendScreenTracking(context, AnalyticsScreen.FAVORITE_DETAIL_FOR_COUPON, AnalyticsScreen.FAVORITE_DETAIL_FOR_COUPON.cms, id)
            }

    @JvmStatic
    fun sendScreenTrackingForCustom(activity: Activity, urlOrCms: String?, moduleName: String?, tagName: String?, source: AnalyticsWebSource) {
        // cms, moduleName とも未取得→ナビゲーションタイトル、URLをアナリティクス向けに計測
        if(urlOrCms == null && moduleName == null) {
            val yappliContentName = "ウェブビュー ＞ $tagName"
            val trackingLabelName = "urn:yappli:00000-00000000-006-$tagName"
            // needYappliAnalytics and needKarte on the source decide whether the Yappli job and
            // KARTE are called. The standard services and Repro are always called.
            if(source.needYappliAnalytics) {
                sendScreenTrackingForYappli(yappliContentName, trackingLabelName)
            }
            sendScreenTrackingForStandardServices(activity, AnalyticsScreen.CUSTOM, yappliContentName, trackingLabelName)
            if(source.needKarte){
                sendKarteScreenViewDefault(activity, AnalyticsScreen.CUSTOM, params = mapOf("url" to tagName))
            }
            // tagName is both Repro's viewId and its url extra. When it is null, the viewId
            // becomes "" and the extras collapse to null.
            sendReproViewContent(tagName, null, mapOf("url" to tagName))
        } else {
            val actualUrlOrCms = urlOrCms ?: ""
            val actualModuleName = moduleName ?: ""
            val actualTagName = tagName ?: ""

            // A non-empty urlOrCms wins over moduleName. urlOrCms "", moduleName "m" and tagName
            // "t" give "m ＞ t", and the label is just "m".
            val yappliContentName = "${if (actualUrlOrCms.isNotEmpty()) actualUrlOrCms else actualModuleName} ＞ $actualTagName"
            val trackingLabelName = actualModuleName
            if(source.needYappliAnalytics) {
                sendScreenTrackingForYappli(yappliContentName, trackingLabelName)
            }
            sendScreenTrackingForStandardServices(activity, AnalyticsScreen.CUSTOM, yappliContentName, trackingLabelName)
            if(source.needKarte){
                // KARTE's title is urlOrCms, which may be "", with contentName and url params.
                sendKarteScreenView(activity, AnalyticsScreen.CUSTOM, actualUrlOrCms, mapOf("contentName" to actualUrlOrCms, "url" to actualTagName))
            }
            // Repro always joins moduleName and urlOrCms with tagName, even when those are empty,
            // for example " ＞ t".
            sendReproViewContent("$actualModuleName ＞ $actualTagName", "$actualUrlOrCms ＞ $actualTagName")
        }

        if(!source.needYappliAnalytics){
            // Runs after either branch whenever the Yappli job was skipped.
            dataHubProxy?.clearPrevScreenData()
        }
    }
    @JvmStatic
    fun sendScreenTrackingForPhotoFrame(activity: Activity, title: String, tagName: String?) {
        // Same four-step order keyed by the PHOTO_FRAME screen constant.
        sendScreenTrackingForYappli(title, tagName)
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.PHOTO_FRAME, title, tagName)
        sendKarteScreenViewDefault(activity, AnalyticsScreen.PHOTO_FRAME, title)
        sendReproViewContent(AnalyticsScreen.PHOTO_FRAME.key, title)
    }

    @JvmStatic
    fun sendScreenTrackingForPhotoDetail(activity: Activity, title: String, id: String) =
            sendScreenTracking(activity, AnalyticsScreen.PHOTO_DETAIL, title, id)

    @JvmStatic
    fun sendEventForPhotoDetailToolbar(activity: Activity, category: String, action: String) =
        trackEventForActivity(activity, AnalyticsEventTracking.PHOTO_DETAIL, category = category, action = action)

    @JvmStatic
    fun sendScreenTrackingForPhotoAlbum(activity: Activity, title: String, id: String) =
            sendScreenTracking(activity, AnalyticsScreen.PHOTO_ALBUM, title, id)

    @JvmStatic
    fun sendScreenTrackingForPhotoMaster(activity: Activity, title: String, id: String) =
            sendScreenTracking(activity, AnalyticsScreen.PHOTO_MASTER, title, id)

    @JvmStatic
    fun sendScreenTrackingForPrMasterWithContentName(activity: Activity, contentName: String, id: String, title: String) {
        // An empty contentName falls back to id. contentName "", id "i" and title "T" give
        // "i（Tタブ）".
        val yappliContentName = "${(contentName.ifEmpty { id })}（${title}タブ）"
        val trackingLabelName = id
        sendScreenTrackingForYappli(yappliContentName, trackingLabelName)
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.PR_MASTER, yappliContentName, trackingLabelName)
        // KARTE and Repro are each called twice. The first pair uses the combined name; the second
        // pair uses the tab title and a Repro viewId built from id.
        sendKarteScreenViewDefault(activity, AnalyticsScreen.PR_MASTER, yappliContentName)
        sendReproViewContent(null, yappliContentName)
        sendKarteScreenView(activity, AnalyticsScreen.PR_MASTER, title, mapOf("contentName" to contentName))
        sendReproViewContent("$id（${title}タブ）", "${contentName}（${title}タブ）")
    }

    fun sendScreenTrackingForAuth(activity: Activity, title: String, id: String) {
        // Not @JvmStatic; otherwise it follows the usual four-step order under AUTH.
        sendScreenTrackingForYappli(title, id)
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.AUTH, title, id)
        sendKarteScreenViewDefault(activity, AnalyticsScreen.AUTH, title)
        sendReproViewContent(AnalyticsScreen.AUTH.key, title)
    }

    @JvmStatic
    fun sendEventForAuthLogin(activity: Activity, category: String, label: String?) =
        trackEventForActivity(activity, AnalyticsEventTracking.AUTH_LOGIN, category = category, action = AnalyticsAction.LOGIN.value, label = label)

    @JvmStatic
    fun sendEventForAuthResetPassword(activity: Activity, category: String, label: String?) =
        trackEventForActivity(activity, AnalyticsEventTracking.AUTH_RESET_PASSWORD, category = category, action = AnalyticsAction.RESET_PASSWORD.value, label = label)

    @JvmStatic
    fun sendScreenTrackingForMore(activity: Activity, moduleName: String?) {
        // moduleName may be null, and it is passed to every tracker as is, while the tracking
        // label is a fixed literal.
        val yappliContentName = moduleName
        val trackingLabelName = "urn:yappli:00000-00000000-300"
        sendScreenTrackingForYappli(yappliContentName, trackingLabelName)
        sendScreenTrackingForStandardServices(activity, AnalyticsScreen.MORE, yappliContentName, trackingLabelName)
        sendKarteScreenViewDefault(activity, AnalyticsScreen.MORE, moduleName)
        sendReproViewContent(AnalyticsScreen.MORE.key, moduleName)
    }

    @JvmStatic
    fun sendScreenTrackingForCodeReader(activity: Activity) {
        // Both names are fixed literals, so this screen ignores any module title.
        val moduleName = "コードリーダー"
        val yappliContentName = moduleName
        val trackingLabelName = "urn:yappli:00000-00000000-400-CODEREADER"
        sendScreenTrackingForYappli(yappliContentName, trackingLabelName)
        val analyticsScreen = AnalyticsScreen.CODE_READER_START
        sendScreenTrackingForStandardServices(activity, analyticsScreen, yappliContentName, trackingLabelName)
        sendKarteScreenViewDefault(activity, analyticsScreen, moduleName)
        sendReproViewContent(analyticsScreen.key, moduleName)
    }

    @JvmStatic
    fun sendScreenTrackingForCodeReaderHistory(activity: Activity) {
        // Same fixed-name pattern as the code reader, with the history screen constant.
        val moduleName = "コードリーダー（履歴）"
        val yappliContentName = moduleName
        val trackingLabelName = "urn:yappli:00000-00000000-400-CODEREADERHISTORY"
        sendScreenTrackingForYappli(yappliContentName, trackingLabelName)
        val analyticsScreen = AnalyticsScreen.CODE_READER_HISTORY
        sendScreenTrackingForStandardServices(activity, analyticsScreen, yappliContentName, trackingLabelName)
        sendKarteScreenViewDefault(activity, analyticsScreen, moduleName)
        sendReproViewContent(analyticsScreen.key, moduleName)
    }

    /* 以下、汎用メソッド */

    // Yappli、GA・Firebase・AppsFlyer、KARTE、Repro に画面を送信（Repro の contentId は tagName）
    internal fun sendScreenTracking(context: Context, screen: AnalyticsScreen, moduleName: String?, tagName: String?) {
        // The Yappli job is launched first, and the synchronous trackers follow on the caller's
        // thread. A null tagName becomes an empty Repro viewId.
        sendScreenTrackingForYappli(moduleName, tagName)
        sendScreenTrackingForStandardServices(context, screen, moduleName, tagName)
        sendKarteScreenViewDefault(context, screen, moduleName)
        sendReproViewContent(tagName, moduleName)
    }

    // category と action が空でない場合のみ、画面単位のイベントを各サービスへ送信
    internal fun sendScreenEventToAllServices(activity: Activity, screen: AnalyticsScreen, category: String?, action: String?, label: String?) {
        // Unlike sendEventToAllServices, this guard sends nothing at all when category or action
        // is null or empty.
        if (!category.isNullOrEmpty() && !action.isNullOrEmpty()) {
            val application = activity.application
            // Only this job is asynchronous; GA, Firebase, KARTE, Repro and AppsFlyer are called
            // on the caller's thread right afterwards.
            launch(block = SendScreenEventTrackingJob(category, action, label, null))
            GoogleAnalyticsProxy.sendEvent(application, screen, category, action, label, null)
            firebaseAnalyticsProxy?.sendEvent(screen, category, action, label, null, null)
            // KARTE and Repro are keyed by screen.key, and the label entry is omitted when label
            // is null.
            YLKarteTracker.track(application, screen.key, mutableMapOf<String, Any>().also {
                it["category"] = category
                it["action"] = action
                label?.let { value -> it["label"] = value }
            })
            YLRepro.track(screen.key, mutableMapOf<String, Any>().also {
                it["category"] = category
                it["action"] = action
                label?.let { value -> it["label"] = value }
            })
            // AppsFlyer receives "" for a null label and always "" as its last argument.
            YLAppsFlyer.sendEvent(application, category, action, label ?: "", "")
        }
    }

    private fun sendEventIfValid(activity: Activity, event: AnalyticsEventTracking, category: String?, action: String, label: String?) {
        // Unlike sendScreenEventToAllServices, action here is non-null, so only emptiness is
        // checked.
        if (!category.isNullOrEmpty() && action.isNotEmpty()) {
            trackEventForActivity(activity, event, category, action, label = label)
        }
    }

    // customParam1Value は KARTE の label にのみ優先して使われる
    fun sendEventToAllServices(app: Application, event: AnalyticsEventTracking, category: String?, action: String?, label: String? = null, customParam1Value: String? = null) =
        launch(block = SendEventTrackingJob(category, action, label, null))
            .also { GoogleAnalyticsProxy.sendEvent(app, event.screen, category.orEmpty(), action.orEmpty(), label, null) }
            .also { firebaseAnalyticsProxy?.sendEvent(event.screen, category.orEmpty(), action.orEmpty(), label, null, null) }
            .also {
                // KARTE and Repro are keyed by the event key. A null category or action omits that
                // entry, while GA, Firebase and AppsFlyer receive "" instead.
                YLKarteTracker.track(app, event.key, mutableMapOf<String, Any>().also {
                    category?.let { category -> it["category"] = category }
                    action?.let { action -> it["action"] = action }
                    (customParam1Value ?: label)?.let { value -> it["label"] = value }
                })
            }
            .also {
                // Repro always uses the plain label, never customParam1Value.
                YLRepro.track(event.key, mutableMapOf<String, Any>().also {
                    category?.let { category -> it["category"] = category }
                    action?.let { action -> it["action"] = action }
                    label?.let { value -> it["label"] = value }
                })
            }
            .also {
                // AppsFlyer receives "" for any null category, action or label.
                YLAppsFlyer.sendEvent(app, category.orEmpty(), action.orEmpty(), label ?: "", "")
            }

    // moduleName が空なら tagName を画面名として GA・Firebase・AppsFlyer に送信
    internal fun sendScreenTrackingForStandardServices(context: Context, screen: AnalyticsScreen, moduleName: String?, tagName: String?) {
        // Falls back when moduleName is null or "". moduleName "" with tagName "t" gives "t", and
        // null with null gives "".
        val displayName = if(moduleName.isNullOrEmpty()) tagName ?: "" else moduleName
        GoogleAnalyticsProxy.sendGAScreenTracking(screen, displayName)
        // Firebase receives tagName separately, as "" when null.
        firebaseAnalyticsProxy?.sendScreenTracking(screen, displayName, tagName ?: "")
        YLAppsFlyer.sendScreenEvent(context, displayName)
    }

    /**
     * Returns the Job, which callers in this object ignore.
     */
    internal fun sendScreenTrackingForYappli(moduleName: String?, tagName: String?): Job =
        launch(block = ScreenTrackingYappliJob(moduleName, tagName))

    private fun sendKarteScreenView(context: Context, page: AnalyticsScreen, title: String?, params: Map<String, Any?>? = null) {
        // A null title and any null param values are left out, because the map's value type is
        // non-null Any.
        YLKarteTracker.view(context, page.key, mutableMapOf<String, Any>().also { map ->
            title?.let { title -> map["title"] = title }
            // Params are added after the title, so a param named "title" would overwrite it.
            params?.forEach { (key, value) ->
                value?.let { map[key] = it }
            }
        })
    }

    /**
     * Thin wrapper that supplies null defaults for title and params.
     */
    internal fun sendKarteScreenViewDefault(context: Context, page: AnalyticsScreen, title: String? = null, params: Map<String, Any?>? = null) =
        sendKarteScreenView(context, page, title, params)

    internal fun sendReproViewContent(viewId: String?, contentName: String?, params: Map<String, Any?>? = null) {
        // A null viewId becomes "". Params lose their null values, and an empty result becomes
        // null: {"url" to null} yields no extras at all.
        YLRepro.trackViewContent(viewId ?: "", contentName, null, extras = params?.let {
            mutableMapOf<String, Any>().also { map ->
                it.forEach { (key, value) ->
                    value?.let { map[key] = it }
                }
            }
        }?.takeIf { it.isNotEmpty() })
    }

    /**
     * Each str value is sent as the event action by sendEventForMusicPlayer.
     */
    enum class MusicPlayerEvent(val str: String) {
        PLAY     ("再生"),
        PAUSE    ("一時停止"),
        NEXT_TRACK("曲送り"),
        PREVIOUS_TRACK("曲戻し"),
        FAST_FORWARD("早送り"),
        FAST_BACKWARD("早戻し");
    }

    fun dispose() {
        // Cancels the shared SupervisorJob. This is permanent for the object's lifetime, since job
        // is a val and is never replaced, so later launched tracking never runs.
        job.cancel()
    }
}

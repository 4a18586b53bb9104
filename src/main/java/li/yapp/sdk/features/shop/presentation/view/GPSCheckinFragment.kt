/*
 * Runs a location-based check-in from a fragment that has no view, which startCheckin adds by tag.
 * onCreate checks the location permission and either calls startLocationCheck directly or requests
 * the permission with a PermissionResultCallback. startLocationCheck shows a searching dialog,
 * requires the permission, a LocationManager and an enabled GPS or network provider, then
 * registers locationListener on both providers and starts a 30-second timer. The first fix under
 * 500 m stops the updates and the timer, and hands the location to checkin, which launches
 * CheckinCoroutine with this fragment. Error, shop-list and check-in dialogs are each shown under
 * a fixed tag after any earlier instance with that tag is removed, and the fragment removes itself
 * through closeFragment, which also runs when the host activity stops.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase

/**
 * Its members are reached from the listener and callback classes it builds with this, so most of
 * them are public rather than private.
 */
internal class GPSCheckinFragment : Hilt_GPSCheckinFragment() {

    companion object {
        const val TAG = "GPSCheckinFragment"

        private const val CHECKIN_ID_ARG = "check_in_id"

        private const val YL_GPS_DIALOG_FRAGMENT_TAG = "YLGPSDialogFragment"
        private const val YL_CHECKIN_ERROR_DIALOG_FRAGMENT_TAG = "YLCheckinErrorDialogFragment"
        private const val YL_CHECKIN_DIALOG_FRAGMENT_TAG = "YLCheckinDialogFragment"
        private const val YL_SHOP_LIST_DIALOG_FRAGMENT_TAG = "YLShopListDialogFragment"

        /**
         * Any fragment already under TAG is removed first, so a second call replaces the running
         * check-in instead of adding another one. commitAllowingStateLoss lets both transactions
         * run after the activity has saved its state, but the change may then be lost when that
         * state is restored.
         */
        fun startCheckin(fragmentManager: FragmentManager, id: String) {
            fragmentManager.findFragmentByTag(TAG)?.run {
                fragmentManager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss()
            }

            val fragment = GPSCheckinFragment()
            val bundle = Bundle().apply {
                putString(CHECKIN_ID_ARG, id)
            }

            fragment.arguments = bundle

            fragmentManager.beginTransaction()
                .add(fragment, TAG)
                .commitAllowingStateLoss()
        }
    }

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var useCase: CheckinUseCase

    @Inject
    lateinit var permissionManager: PermissionManager

    private lateinit var selectedListener: ShopEntrySelectionListener
    private lateinit var gpsDialogCloseListener: GPSDialogCloseListener

    /**
     * Falls back to an empty string when there are no arguments or no id, and checkin treats an
     * empty id as a connection error instead of launching the request.
     */
    val checkinId by lazy {
        arguments?.getString(CHECKIN_ID_ARG, "") ?: ""
    }

    private val requiredPermissions = listOf(
        PermissionManager.Permission.ACCESS_FINE_LOCATION
    )

    /**
     * Receives the URL from the check-in dialog's button and routes it. The URL needs a non-empty
     * scheme and a non-empty path, so a bare string such as an id parses with neither and gets the
     * connection error dialog instead.
     */
    private val checkinCompletionListener = object : YLCheckinDialog.OnCheckinCompletionListener {
        override fun onCheckinCompleted(url: String) {
            val uri = Uri.parse(url)
            if (uri.scheme.isNullOrEmpty() || uri.path.isNullOrEmpty()) {
                showConnectionErrorDialog()
                return
            }

            router.redirect(
                requireActivity(),
                uri, "application/json"
            )
        }
    }

    /**
     * The same listener is registered on both the GPS and the network provider, so whichever
     * provider first delivers a fix accurate enough wins.
     */
    @JvmField
    internal val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            location.toString()
            // Only accept fixes accurate to within 500 metres
            if (location.accuracy < 500.0f) {
                // Removing the listener before checkin means later fixes from either provider
                // cannot start a second check-in, because one removeUpdates call drops this
                // listener's registration on every provider.
                locationManager?.removeUpdates(this)
                // Disposing the timeout keeps LocationTimeoutCallback from firing after a fix has
                // already been accepted. A fix of exactly 500.0 m is rejected, and updates keep
                // coming until one is better or the timer ends.
                locationTimeout?.run {
                    if (!isDisposed) dispose()
                }
                checkin(location)
            }
        }
    }

    /**
     * Added to the activity's lifecycle in onCreate. When the activity stops, it closes this
     * fragment and its searching dialog, then unregisters itself, so it acts only once.
     */
    private inner class RemoveDialogLifecycleObserver : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            closeFragment()
            owner.lifecycle.removeObserver(this)
        }
    }

    private fun checkin(location: Location) {
        location.toString()
        when {
            checkinId.isEmpty() -> {
                showConnectionErrorDialog()
                closeFragment()
            }
            else -> {
                // The coroutine runs in the activity's lifecycleScope, so removing this fragment
                // does not cancel it. Only destroying the activity does.
                requireActivity().lifecycleScope.launch(block = CheckinCoroutine(this, location))
            }
        }
    }

    /**
     * Dismisses the searching dialog before removing the fragment. When the fragment is detached,
     * activity is null and nothing is removed.
     */
    fun closeFragment() {
        dismissGpsDialog()
        activity
            ?.supportFragmentManager?.run {
                beginTransaction()
                    .remove(this@GPSCheckinFragment)
                        .commitAllowingStateLoss()
            }
    }

    /**
     * Does nothing if no fragment has the tag or if the fragment found is not a YLGPSDialog.
     */
    fun dismissGpsDialog() {
        val dialog =
            activity
                ?.supportFragmentManager?.findFragmentByTag(YL_GPS_DIALOG_FRAGMENT_TAG)
        (dialog as? YLGPSDialog)?.dismiss()
    }

    /**
     * Stays null until startLocationCheck gets the system service.
     */
    @JvmField
    internal var locationManager: LocationManager? = null
    /**
     * Holds the subscription of the 30-second timeout, so that an accepted fix can cancel it.
     */
    @JvmField
    internal var locationTimeout: Disposable? = null

    /**
     * The searching dialog is shown before the checks that can fail, so each failure branch calls
     * closeFragment to dismiss it again. When isGPSEnabled is false, only the settings error
     * appears and the fragment stays added.
     */
    fun startLocationCheck(isGPSEnabled: Boolean) {
        if (isGPSEnabled) {
            requireActivity().supportFragmentManager.run {
                findFragmentByTag(YL_GPS_DIALOG_FRAGMENT_TAG)?.run {
                    beginTransaction().remove(this).commit()
                }
                val title = requireActivity().getString(R.string.checkin_dialog_shop_search)
                YLGPSDialog.newInstance(title).apply {
                    dialogCloseListener = gpsDialogCloseListener
                }.show(this, YL_GPS_DIALOG_FRAGMENT_TAG)
            }

            // The permission is checked again here even after a grant, because
            // requestLocationUpdates below needs it at call time.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showGpsErrorDialog()
                closeFragment()
                return
            }

            locationManager = ContextCompat.getSystemService(
                requireActivity(),
                LocationManager::class.java
            )
            if (locationManager == null) {
                showGpsErrorDialog()
                closeFragment()
                return
            }

            val isGpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
            val isNetworkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false

            // Either provider is enough to go on. Only when both are off does the user get the
            // dialog that links to location settings.
            if (!isGpsEnabled && !isNetworkEnabled) {
                showGpsSettingsErrorDialog()
                closeFragment()
                return
            }

            // Requests updates at most every 1000 ms and only after 100 m of movement. The
            // provider checks above only return early when both are disabled, so this GPS request
            // still runs when GPS is off but network is on.
            locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                1000,
                100.0f,
                locationListener
            )
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                1000,
                100.0f,
                locationListener
            )
            // Single.timer emits on RxJava's computation scheduler by default, so
            // LocationTimeoutCallback runs off the main thread unless it switches threads itself.
            locationTimeout =
                Single.timer(30, TimeUnit.SECONDS).subscribe(LocationTimeoutCallback(this)::invoke)
        } else {
            showGpsSettingsErrorDialog()
        }
    }

    fun showConnectionErrorDialog() {
        showErrorDialog(
            message = requireActivity().getString(R.string.checkin_dialog_connection_error),
            positiveText = requireActivity().getString(R.string.checkin_dialog_ok),
            positiveListener = null,
            negativeText = null
        )
    }

    /**
     * Any earlier error dialog is replaced. A non-null positiveListener is adapted to a view click
     * that reports BUTTON_POSITIVE with the dialog fragment's dialog, and a null one leaves the
     * button without a listener. A null negativeText becomes an empty string, and the negative
     * button never gets a listener.
     */
    fun showErrorDialog(
        message: String,
        positiveText: String,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?
    ) {
        positiveListener.toString()
        requireActivity().supportFragmentManager
            .run {
                findFragmentByTag(YL_CHECKIN_ERROR_DIALOG_FRAGMENT_TAG)?.let { oldFragment ->
                    beginTransaction().remove(oldFragment).commit()
                }
                YLCheckinErrorDialog.newInstance(
                    title = message,
                    positiveButtonText = positiveText,
                    negativeButtonText = negativeText ?: ""
                ).apply {
                    positiveClickListener = positiveListener?.let { listener ->
                        View.OnClickListener { listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE) }
                    }
                    negativeClickListener = null
                }.show(this, YL_CHECKIN_ERROR_DIALOG_FRAGMENT_TAG)
            }
    }

    fun showGpsErrorDialog() {
        showErrorDialog(
            message = requireActivity().getString(R.string.checkin_dialog_gps_error),
            positiveText = requireActivity().getString(R.string.checkin_dialog_ok),
            positiveListener = null,
            negativeText = null
        )
    }

    fun showGpsSettingsErrorDialog() {
        // Opens the system location-settings screen and then dismisses the dialog passed to the
        // click.
        val eventClickListener = DialogInterface.OnClickListener { dialog, _ ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            dialog?.dismiss()
        }
        showErrorDialog(
            message = requireActivity().getString(R.string.checkin_dialog_gps_setting_error),
            positiveText = requireActivity().getString(R.string.checkin_dialog_settings),
            positiveListener = eventClickListener,
            negativeText = requireActivity().getString(R.string.checkin_dialog_cancel)
        )
    }

    /**
     * Forwards the event to AnalyticsManager with the host activity as context.
     */
    fun sendEventForGPSCheckin(event: CheckinShopData.AnalyticsEvent) {
        event.toString()
        AnalyticsManager.sendEventForGPSCheckin(requireActivity(), event)
    }

    /**
     * data.transitionUrl goes to the dialog as its action, and tapping the dialog's button sends
     * it back through checkinCompletionListener to be routed.
     */
    fun showCheckinDialog(data: CheckinShopData) {
        data.toString()
        requireActivity().supportFragmentManager.run {
            findFragmentByTag(YL_CHECKIN_DIALOG_FRAGMENT_TAG)?.let { oldFragment ->
                beginTransaction().remove(oldFragment).commit()
            }
            YLCheckinDialog.newInstance(
                data.title,
                requireActivity().getString(R.string.checkin_dialog_checkin_complete),
                data.transitionUrl
            ).apply {
                checkinCompletionListener = this@GPSCheckinFragment.checkinCompletionListener
            }.show(this, YL_CHECKIN_DIALOG_FRAGMENT_TAG)
        }
    }

    /**
     * The only button here uses the cancel text and has no listener.
     */
    fun showShopEmptyDialog() {
        showErrorDialog(
            message = requireActivity().getString(R.string.checkin_dialog_shop_empty),
            positiveText = requireActivity().getString(R.string.checkin_dialog_cancel),
            positiveListener = null,
            negativeText = null
        )
    }

    /**
     * selectedListener is assigned in onCreate, so calling this before onCreate would throw for an
     * uninitialised lateinit.
     */
    fun showShopListDialog(shops: List<CheckinShopData>) {
        shops.toString()
        requireActivity().supportFragmentManager.run {
            findFragmentByTag(YL_SHOP_LIST_DIALOG_FRAGMENT_TAG)?.let { oldFragment ->
                beginTransaction().remove(oldFragment).commit()
            }
            val title = requireActivity().getString(R.string.checkin_dialog_shop_selection)
            YLShopListDialog.newInstance(title, shops).apply {
                shopEntrySelectedListener = selectedListener
            }.show(this, YL_SHOP_LIST_DIALOG_FRAGMENT_TAG)
        }
    }

    /**
     * Returning null leaves the fragment with no UI, so it only serves as a lifecycle holder and a
     * host for the dialogs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.lifecycle?.addObserver(RemoveDialogLifecycleObserver())

        // Both listeners must be set before the when below, because startLocationCheck reads
        // gpsDialogCloseListener right away.
        selectedListener = ShopEntrySelectionListener(this)
        gpsDialogCloseListener = GPSDialogCloseListener(this)

        val result = permissionManager.checkPermissionStates(requiredPermissions)

        // Only when every permission is granted does the check start straight away. Previously
        // denied and all other states both go through the permission request.
        when {
            result.preDeniedPermissions.isNotEmpty() -> {
                permissionManager.requestPermissions(
                    requiredPermissions,
                    PermissionResultCallback(this)
                )
            }
            result.allGranted -> {
                startLocationCheck(true)
            }
            else -> {
                permissionManager.requestPermissions(
                    requiredPermissions,
                    PermissionResultCallback(this)
                )
            }
        }
    }
}

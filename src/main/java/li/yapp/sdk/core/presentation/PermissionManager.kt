/*
 * Wraps the AndroidX multiple-permission request contract so an activity or fragment can check and
 * request runtime permissions. The constructor registers the launcher and a lifecycle observer, so
 * it must run while the lifecycle is at most CREATED. A request stores one completion callback in
 * onComplete and launches the string values of the requested Permission entries.
 * setPermissionStateResult turns a name-to-granted map back into Permission lists for that
 * callback. checkPermissionStates classifies permissions without asking the user, and
 * requestPermissionsIfNeed asks only for those it does not count as granted.
 */
package li.yapp.sdk.core.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * `AppCompatActivity/FragmentActivity#onCreate()` または `AppCompatActivity/FragmentActivity/Fragment#onViewCreated(View view, Bundle savedInstanceState)` などで構築する
 * ライフサイクルがCREATEDより後の状態で構築すると例外となる
 */

class PermissionManager(
    activityResultCaller: ActivityResultCaller,
    lifecycle: Lifecycle,
    @JvmField
    internal val getActivity: () -> Activity?
) {
    enum class Permission(val value: String) {
        ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
        ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
        READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        CAMERA(Manifest.permission.CAMERA),
        RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),
        READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
        ACCESS_BACKGROUND_LOCATION(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
        BLUETOOTH_SCAN(Manifest.permission.BLUETOOTH_SCAN),
        BLUETOOTH_CONNECT(Manifest.permission.BLUETOOTH_CONNECT),
        READ_MEDIA_AUDIO(Manifest.permission.READ_MEDIA_AUDIO),
        POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
        /**
         * Fallback for unrecognised strings; checkPermissionStates always reports it as GRANTED.
         */
        UNKNOWN("");

        companion object {
            @SuppressLint("InlinedApi")
            fun from(permission: String): Permission = when {
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU && permission == READ_MEDIA_AUDIO.value -> READ_MEDIA_AUDIO
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU && permission == POST_NOTIFICATIONS.value -> POST_NOTIFICATIONS
                android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && permission == BLUETOOTH_SCAN.value -> BLUETOOTH_SCAN
                android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && permission == BLUETOOTH_CONNECT.value -> BLUETOOTH_CONNECT
                android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && permission == ACCESS_BACKGROUND_LOCATION.value -> ACCESS_BACKGROUND_LOCATION
                permission == ACCESS_COARSE_LOCATION.value -> ACCESS_COARSE_LOCATION
                permission == ACCESS_FINE_LOCATION.value -> ACCESS_FINE_LOCATION
                permission == READ_EXTERNAL_STORAGE.value -> READ_EXTERNAL_STORAGE
                permission == WRITE_EXTERNAL_STORAGE.value -> WRITE_EXTERNAL_STORAGE
                permission == CAMERA.value -> CAMERA
                permission == RECORD_AUDIO.value -> RECORD_AUDIO
                permission == READ_PHONE_STATE.value -> READ_PHONE_STATE
                else -> UNKNOWN
            }
        }
    }

    data class PermissionRequestResult(
        val grantedPermissions: List<Permission>,
        val deniedPermissions: List<Permission>
    ) {
        /**
         * Computed once at construction; a result with no denied entries, including an empty one,
         * gives true.
         */
        val allGranted: Boolean = deniedPermissions.isEmpty()
    }

    data class PermissionStateResult(
        val requireRequestPermissions: List<Permission>,
        val grantedPermissions: List<Permission>,
        val preDeniedPermissions: List<Permission>
    ) {
        /**
         * Pre-denied permissions also count as not granted, so this is true only when both lists
         * are empty.
         */
        val allGranted: Boolean = requireRequestPermissions.plus(preDeniedPermissions).isEmpty()
    }

    /**
     * checkPermissionStates only yields GRANTED, PRE_DENIED or REQUIRE_REQUEST; DENIED is not
     * produced in this class.
     */
    enum class PermissionState { GRANTED, PRE_DENIED, REQUIRE_REQUEST, DENIED }

    @JvmField
    internal var onComplete: ((PermissionRequestResult) -> Unit)? = null

    private val launcher: ActivityResultLauncher<Array<String>>

    init {
        // registerForActivityResult must be called before the owner reaches STARTED, so
        // constructing later fails here with IllegalStateException.
        check(lifecycle.currentState <= Lifecycle.State.CREATED) { "launcherはonCreateでしか取得できません" }
        launcher = activityResultCaller.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this)
        )

        class ClearCallbackAction : () -> Unit {
            override fun invoke() {
                this@PermissionManager.onComplete = null
            }
        }
        // On destroy the observer drops onComplete so the callback and whatever it captures is not
        // kept past the owner, then unregisters itself.
        lifecycle.addObserver(PermissionManagerLifecycleObserver(ClearCallbackAction()))
    }

    /**
     * Reads the companion flag, so every instance shares one value.
     */
    val resumeFromRequestPermission: Boolean
        get() = PermissionManager.resumeFromRequestPermission

    fun requestPermissions(
        permissions: List<Permission>,
        onComplete: (PermissionRequestResult) -> Unit
    ) {
        this.onComplete = onComplete
        // setPermissionStateResult reports to whatever callback is stored when it runs, so an
        // overlapping call redirects the earlier request's result.
        launcher.launch(permissions.map { it.value }.toTypedArray())
    }

    /**
     * Suspends until the stored callback is invoked with the result, going through the same single
     * onComplete slot as the callback version.
     */
    suspend fun requestPermissions(permissions: List<Permission>): PermissionRequestResult =
        suspendCoroutine { cont ->
            requestPermissions(permissions) { result ->
                cont.resume(result)
            }
        }

    /**
     * 各権限の状態を判定する。Activityが取得できない場合は例外となる
     */
    fun checkPermissionStates(permissions: List<Permission>): PermissionStateResult {
        // getActivity is called for each entry and throws IllegalStateException when it returns
        // null. An empty list never calls it and yields three empty lists with allGranted true.
        val states = permissions.map { permission ->
            val context = getActivity() ?: throw IllegalStateException()
            // UNKNOWN, and location permissions whose resource flag is false, count as granted
            // without asking the system. For example, with use_location_permission false,
            // ACCESS_FINE_LOCATION lands in grantedPermissions even if it was never granted.
            permission to if (permission == Permission.UNKNOWN || when {
                    permission == Permission.ACCESS_FINE_LOCATION || permission == Permission.ACCESS_COARSE_LOCATION -> !context.resources.getBoolean(
                        R.bool.use_location_permission
                    )
                    // Below Q, ACCESS_BACKGROUND_LOCATION skips this branch and goes through
                    // checkSelfPermission.
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && permission == Permission.ACCESS_BACKGROUND_LOCATION -> !context.resources.getBoolean(
                        R.bool.use_background_location_permission
                    )
                    else -> false
                }
            ) PermissionState.GRANTED else when (ContextCompat.checkSelfPermission(context, permission.value)) {
                PackageManager.PERMISSION_GRANTED -> PermissionState.GRANTED
                else -> when {
                    // Not granted, and the system would show a rationale because the user declined
                    // before, gives PRE_DENIED; otherwise REQUIRE_REQUEST.
                    ActivityCompat.shouldShowRequestPermissionRationale(context, permission.value) -> PermissionState.PRE_DENIED
                    else -> PermissionState.REQUIRE_REQUEST
                }
            }
        }
        // groupBy keeps input order within each list. A state with no members has no key, hence
        // the empty-list defaults.
        val statesMap = states.groupBy({ it.second }, { it.first })
        return PermissionStateResult(
            requireRequestPermissions = (statesMap[PermissionState.REQUIRE_REQUEST]
                ?: listOf()),
            grantedPermissions = (statesMap[PermissionState.GRANTED] ?: listOf()),
            preDeniedPermissions = (statesMap[PermissionState.PRE_DENIED] ?: listOf())
        )
    }

    /**
     * 許可済みでない権限がある場合のみ、事前拒否済みと未リクエストの権限をリクエストする
     */
    suspend fun requestPermissionsIfNeed(permissions: List<Permission>): PermissionRequestResult {
        val stateResult = checkPermissionStates(permissions)
        // Only pre-denied and never-requested permissions are asked for. In that branch the
        // result's grantedPermissions therefore omits those already granted beforehand.
        return if (stateResult.allGranted.not()) {
            requestPermissions(
                stateResult.preDeniedPermissions.plus(stateResult.requireRequestPermissions)
            )
        } else PermissionRequestResult(
            grantedPermissions = stateResult.grantedPermissions,
            deniedPermissions = listOf()
        )
    }

    class PermissionManagerLifecycleObserver(private val onDestroyAction: () -> Unit) :
        DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            onDestroyAction()
            owner.lifecycle.removeObserver(this)
        }
    }

    /**
     * Splits the map by value: {CAMERA: true, RECORD_AUDIO: false} gives granted [CAMERA] and
     * denied [RECORD_AUDIO]. Names that from cannot match become UNKNOWN, and with no stored
     * callback the result is dropped.
     */
    private fun setPermissionStateResult(result: Map<String, Boolean>) {
        onComplete?.invoke(
            PermissionRequestResult(
                grantedPermissions = result.filterValues { it }.keys.map { Permission.from(it) },
                deniedPermissions = result.filterValues { it.not() }.keys.map { Permission.from(it) }
            )
        )
    }

    companion object {
        /**
         * Coarse and fine location together; minimumLocationPermissions below holds coarse only.
         */
        val locationPermissions = listOf(
            Permission.ACCESS_COARSE_LOCATION,
            Permission.ACCESS_FINE_LOCATION
        )

        val minimumLocationPermissions = listOf(
            Permission.ACCESS_COARSE_LOCATION
        )

        /**
         * Shared by all instances through the instance property; nothing in this class writes it.
         */
        @JvmField
        var resumeFromRequestPermission: Boolean = false
    }
}

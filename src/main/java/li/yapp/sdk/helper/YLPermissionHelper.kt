package li.yapp.sdk.helper

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import li.yapp.sdk.R

/**
 * Permission Helper
 */
object YLPermissionHelper {

    /**
     * Default request code used by both requestPermissions overloads when none is passed.
     */
    const val REQUEST_CODE_PERMISSION = 10

    /**
     * Permission
     */
    enum class Permission(val value: String) {
        ACCESS_COARSE_LOCATION(android.Manifest.permission.ACCESS_COARSE_LOCATION),
        ACCESS_FINE_LOCATION(android.Manifest.permission.ACCESS_FINE_LOCATION),
        ACCESS_BACKGROUND_LOCATION(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION),
        READ_EXTERNAL_STORAGE(android.Manifest.permission.READ_EXTERNAL_STORAGE),
        WRITE_EXTERNAL_STORAGE(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
        CAMERA(android.Manifest.permission.CAMERA),
        READ_PHONE_STATE(android.Manifest.permission.READ_PHONE_STATE),
        BLUETOOTH_SCAN(android.Manifest.permission.BLUETOOTH_SCAN),
        BLUETOOTH_CONNECT(android.Manifest.permission.BLUETOOTH_CONNECT)
    }

    /**
     * Request for permission
     *
     * @param activity Activity
     * @param permissions A list of permissions for which permissions will be requested
     * @param force Whether to forcibly request permissions
     * @param code Request code
     * @return Whether to request permissions
     */
    fun requestPermissions(
        activity: Activity,
        permissions: List<Permission>,
        force: Boolean = false,
        code: Int = REQUEST_CODE_PERMISSION
    ): Boolean {

        val permsToRequest =
            getPermissionsToRequest(activity, permissions, force)

        // Returns false without a system call when nothing is left to ask for.
        if (permsToRequest.isEmpty()) {
            return false
        }

        ActivityCompat.requestPermissions(activity, permsToRequest.toTypedArray(), code)

        return true
    }

    /**
     * Request for permission
     *
     * @param fragment Fragment
     * @param permissions A list of permissions for which permissions will be requested
     * @param force Whether to forcibly request permissions
     * @param code Request code
     * @return Whether to request permissions
     */
    fun requestPermissions(
        fragment: Fragment,
        permissions: List<Permission>,
        force: Boolean = false,
        code: Int = REQUEST_CODE_PERMISSION
    ): Boolean {

        // Filtering checks against the host activity, but the request goes through the fragment so
        // its own result callback receives it.
        val context = fragment.requireActivity()

        val permsToRequest =
            getPermissionsToRequest(context, permissions, force)

        if (permsToRequest.isEmpty()) {
            return false
        }

        fragment.requestPermissions(permsToRequest.toTypedArray(), code)

        return true
    }

    /**
     * Get a list of permissions to be requested for authorization
     *
     * @param context Activity
     * @param permissions A list of permissions for which permissions will be requested
     * @param force Whether to forcibly request permissions
     * @return A list of permissions to be requested for authorization
     */
    private fun getPermissionsToRequest(
        context: Activity,
        permissions: List<Permission>,
        force: Boolean
    ): ArrayList<String> {

        val list = arrayListOf<Permission>()
        permissions.forEach {
            if (when (it) {
                    // Location permissions are requested only when the app resource flag enables
                    // them.
                    Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION -> context.resources.getBoolean(
                        R.bool.use_location_permission
                    )

                    // Background location is only requested on Android Q or later, and only when
                    // its resource flag is set.
                    Permission.ACCESS_BACKGROUND_LOCATION -> (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) &&
                            context.resources.getBoolean(R.bool.use_background_location_permission)

                    else -> true
                } &&
                ContextCompat.checkSelfPermission(
                    context,
                    it.value
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // Without force, a permission for which a rationale should be shown is skipped, so
                // the caller can explain before asking again.
                if (force || (!ActivityCompat.shouldShowRequestPermissionRationale(
                        context,
                        it.value
                    ))
                ) {
                    list.add(it)
                }
            }
        }

        return ArrayList(
            list.map { it.value }
        )
    }

    /**
     * Whether permissions are granted
     *
     * @param context Context
     * @param permissions A list of permissions for which permissions will be requested
     * @return Whether the permission is granted
     */
    fun hasPermissions(context: Context, permissions: List<Permission>): Boolean {

        val list = arrayListOf<Permission>()
        permissions.forEach {
            // Below Q, background location is ignored, so it never makes this false there.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (it != Permission.ACCESS_BACKGROUND_LOCATION)) &&
                ContextCompat.checkSelfPermission(
                    context,
                    it.value
                ) == PackageManager.PERMISSION_DENIED
            ) {
                list.add(it)
            }
        }

        return list.isEmpty()
    }

    /**
     * Whether the permission is granted
     * @param grantResults Permission Results
     * @return Whether the permission is granted
     */
    fun isGranted(grantResults: IntArray): Boolean {

        // An empty result array counts as granted.
        return grantResults.filter { it == PackageManager.PERMISSION_DENIED }.isEmpty()
    }

    /**
     * Determine whether permissions need to be applied again
     *
     * @param activity Activity
     * @param permissions A list of permissions for which permissions will be requested
     * @return true if any of the permissions is denied and no rationale should be shown for it,
     * false otherwise
     */
    fun isShouldRequestPermission(
        activity: Activity,
        permissions: List<Permission>
    ): Boolean {

        return permissions.any {
            // True when some permission is applicable, denied, and has no rationale to show.
            !(((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) && (it == Permission.ACCESS_BACKGROUND_LOCATION)) || (
                    ContextCompat.checkSelfPermission(
                        activity,
                        it.value
                    ) != PackageManager.PERMISSION_DENIED) || (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        it.value
                    )))
        }
    }
}

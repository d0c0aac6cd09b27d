/*
 * Runs a runtime permission request in its own activity and reports back through callbacks held in
 * the companion object. launch stores those callbacks, packs the permissions and the optional
 * reason and rationale text pairs into the intent, and starts the activity. handleIntent finishes
 * at once if everything is granted, shows the reason dialog first if a reason pair is present, or
 * goes straight to checkPermissions. That step drops normal-protection permissions, then either
 * sends the user toward settings, reports permanently denied ones, or asks the system, whose
 * answer onRequestPermissionsResult records before finishing.
 */
package com.selnozo.companion.core.utils.permission

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.storage.hasRequestedPermission
import com.selnozo.companion.core.base.storage.markPermissionRequested
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.databinding.ActivityPickImageBinding
import com.selnozo.companion.core.extensions.openAppSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShadowActivity @Inject constructor() : BaseBindingActivity<ActivityPickImageBinding>(ActivityPickImageBinding::inflate) {
    lateinit var permissions: Array<String>

    private var reasonTitle: String? = null
    private var reasonDesc: String? = null
    private var rationaleTitle: String? = null
    private var rationaleDesc: String? = null
    /**
     * Holds the shouldShowRequestPermissionRationale value for each permission, taken just before
     * the system request and compared afterwards in clearRationaleState.
     */
    private var rationaleMap: HashMap<String, Boolean>? = null

    override fun applyTheme() {
        setTheme(R.style.Theme_Dark_SharedElementScreen)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks to portrait on all versions except Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Runs only on first creation, so a recreated activity does not restart the request or its
        // dialogs.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared RxPermission instance and the deny callback; resultCallback stays
        // until the next launch replaces it.
        RxPermission.clearInstance()
        onDenyForeverCallback = null
    }

    override fun setupContent(savedInstanceState: Bundle?) {}

    override fun onNewIntent(intent: Intent) {
        handleIntent(intent)
        super.onNewIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // Missing extras become an empty array. The reason and rationale arrays, when present,
        // hold the title and then the description, as launch writes them.
        permissions = intent.getStringArrayExtra("permissions") ?: arrayOf()
        val reasons = intent.getStringArrayExtra("reason")
        reasonTitle = reasons?.get(0)
        reasonDesc = reasons?.get(1)

        val rationales = intent.getStringArrayExtra("rationale")
        rationaleTitle = rationales?.get(0)
        rationaleDesc = rationales?.get(1)

        if (allPermissionsGranted(permissions)) {
            finishWithResult(true)
        } else if (reasonTitle != null && reasonDesc != null) {
            showRationaleDialog()
        } else {
            checkPermissions(permissions)
        }
    }

    /**
     * A permission counts as permanently denied when no rationale would be shown, the preference
     * says it was requested before, and it is still not granted. A permission that was never
     * requested also shows no rationale, so on a first request the preference check keeps the list
     * empty and the system dialog appears.
     */
    private fun findPermanentlyDenied(permissionRequest: Array<String>): List<String> {
        rationaleMap = HashMap()
        val permanentlyDeniedRequest = mutableListOf<String>()
        permissionRequest.forEach { permission ->
            val shouldShowRequest = shouldShowRequestPermissionRationale(permission)
            rationaleMap?.put(permission, shouldShowRequest)
            if (!shouldShowRequest && preference.hasRequestedPermission(permission) &&
                ContextCompat.checkSelfPermission(applicationContext, permission) != PackageManager.PERMISSION_GRANTED
            ) {
                permanentlyDeniedRequest.add(permission)
            }
        }
        return permanentlyDeniedRequest
    }

    private fun allPermissionsGranted(permissions: Array<String>): Boolean {
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(applicationContext, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun checkPermissions(permissionRequest: Array<String>) {
        val permissionsList = mutableListOf<String>()
        permissionRequest.forEach { permission ->
            if (permission.startsWith("android.permission.")) {
                try {
                    val permissionInfo = packageManager?.getPermissionInfo(permission, PackageManager.GET_META_DATA)
                    val permissionProtectionLevel =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            permissionInfo?.protectionLevel
                        } else {
                            permissionInfo?.protection
                        }
                    if (permissionProtectionLevel != PermissionInfo.PROTECTION_NORMAL) {
                        permissionsList.add(permission)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    permissionsList.add(permission)
                }
            } else {
                permissionsList.add(permission)
            }
        }
        permissions = permissionsList.toTypedArray()
        val permanentlyDenied = findPermanentlyDenied(permissions)
        if (permanentlyDenied.isNotEmpty()) {
            if (rationaleTitle != null && rationaleDesc != null) {
                showReasonDialog()
            } else {
                // invoke returns Unit, never null, so resultCallback(false, list) runs only when
                // no deny callback was set.
                onDenyForeverCallback?.invoke(permanentlyDenied) ?: resultCallback?.invoke(false, permanentlyDenied)
                finish()
            }
        } else {
            requestPermissions(permissions, REQUEST_PERMISSIONS)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_PERMISSIONS) {
            // Must run before finishing, while rationaleMap still holds the values taken before
            // the request.
            clearRationaleState(permissions)

            // Pairs each grant code with its permission and keeps the denied group. For example,
            // grantResults [0, -1] for [CAMERA, RECORD_AUDIO] gives [RECORD_AUDIO] and a false
            // result. Empty arrays give an empty list and a true result.
            val permissionDenied =
                grantResults
                    .zip(permissions)
                    .groupBy({ it.first }, { it.second })[PackageManager.PERMISSION_DENIED] ?: listOf()
            finishWithResult(result = permissionDenied.isEmpty(), permissionDenied)
        }
    }

    /**
     * Marks a permission as requested when its rationale would now be shown, or when the value
     * changed since before the request. False then true, after a first denial, is marked; so is
     * true then false. False then false, as after a grant, marks nothing. Nothing is recorded when
     * the map is null, as on the reason-dialog path from handleIntent.
     */
    private fun clearRationaleState(permissionRequest: Array<String>) {
        rationaleMap?.let { map ->
            permissionRequest.forEach { permission ->
                val beforeShouldShow = map[permission]
                val afterShouldShow = shouldShowRequestPermissionRationale(permission)

                if (afterShouldShow || (afterShouldShow != beforeShouldShow)) {
                    preference.markPermissionRequested(permission)
                }
            }
            rationaleMap = null
        }
    }

    private fun finishWithResult(
        result: Boolean,
        listPermissionDenied: List<String>? = null,
    ) {
        resultCallback?.invoke(result, listPermissionDenied)
        finish()
    }

    /**
     * Shown for permanently denied permissions, using the rationale pair. Positive opens app
     * settings; negative or dismissal reports false.
     */
    private fun showReasonDialog() {
        OptionsDialogFragment.show(
            fragmentManager = supportFragmentManager,
            false,
            title = rationaleTitle,
            message = rationaleDesc,
            textPositiveButton = R.string.feature_name_setting,
            textNegativeButton = R.string.common_btn_cancel,
            onDialogNegative = ::onReasonCancelled,
            onDialogPositive = ::openSettingsAndFinish,
            onDialogCancel = ::onReasonDismissed,
        )
    }

    /**
     * Shown before any system prompt, using the reason pair. Positive requests the permissions;
     * negative or dismissal reports false.
     */
    private fun showRationaleDialog() {
        OptionsDialogFragment.show(
            fragmentManager = supportFragmentManager,
            false,
            title = reasonTitle,
            message = reasonDesc,
            textPositiveButton = R.string.common_btn_ok,
            textNegativeButton = R.string.common_btn_do_not_allow,
            onDialogNegative = ::onRationaleCancelled,
            onDialogPositive = ::onRationaleRetry,
            onDialogCancel = ::onRationaleDismissed,
        )
    }

    private fun onReasonCancelled() {
        finishWithResult(false)
    }

    private fun openSettingsAndFinish() {
        // Open settings
        openAppSettings()
        finish()
    }

    private fun onReasonDismissed() {
        finishWithResult(false)
    }

    private fun onRationaleCancelled() {
        finishWithResult(false)
    }

    /**
     * Requests the permissions exactly as read from the intent, since checkPermissions has not
     * filtered them on this path.
     */
    private fun onRationaleRetry() {
        requestPermissions(permissions, REQUEST_PERMISSIONS)
    }

    private fun onRationaleDismissed() {
        finishWithResult(false)
    }

    companion object {
        /**
         * Marks this activity's own request; onRequestPermissionsResult ignores any other request
         * code.
         */
        private const val REQUEST_PERMISSIONS = 42
        /**
         * Static so the callbacks reach the new activity from the caller; each launch overwrites
         * both.
         */
        private var resultCallback: ((Boolean, List<String>?) -> Unit)? = null
        private var onDenyForeverCallback: ((List<String>) -> Unit)? = null

        fun launch(
            context: Context,
            permissions: Array<String>,
            reasonTitle: String?,
            reasonDesc: String?,
            rationaleTitle: String?,
            rationaleDesc: String?,
            onRequestPermissionResult: (Boolean, List<String>?) -> Unit,
            onDenyForever: ((List<String>) -> Unit)?,
        ) {
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the
            // application context, start this activity.
            Intent(context, ShadowActivity::class.java)
                .putExtra("permissions", permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .apply {
                    // A pair is sent only when both halves are non-null, so handleIntent can read
                    // indexes 0 and 1.
                    if (reasonTitle != null && reasonDesc != null) {
                        putExtra("reason", arrayOf(reasonTitle, reasonDesc))
                    }

                    if (rationaleTitle != null && rationaleDesc != null) {
                        putExtra("rationale", arrayOf(rationaleTitle, rationaleDesc))
                    }
                }.also {
                    onDenyForeverCallback = onDenyForever
                    resultCallback = onRequestPermissionResult
                    context.startActivity(it)
                }
        }
    }
}

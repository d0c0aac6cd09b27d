/*
 * Keeps the app-wide subscription plan in one lazily created instance and decides whether a
 * feature is unlocked by comparing that plan with the plan each feature requires. The plan lives
 * in a StateFlow that starts at BASIC, so callers can read it once through canUse or observe it
 * over time. setCurrentPlan also records vehicle support, readiness and tbox version, while
 * updateSotaPlan changes only the plan. The top-level helpers run the allowed callback directly
 * or, when access is false, show a non-cancelable upgrade dialog on the hosting BaseActivity.
 */
package com.selnozo.companion.core.managers

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.getActivity
import com.selnozo.companion.core.extensions.setOnClick
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Feature access manager based on the current SOTA plan
 */
class FeatureAccess private constructor() {

    /**
     * Built once on first read from every feature group's entries. A key put twice keeps the plan
     * from the later put. SmartWatch is added on its own, with its plan taken from the plan()
     * call.
     */
    val featurePlans: Map<SOTAFeature, SOTAPlan> by lazy {
        linkedMapOf<SOTAFeature, SOTAPlan>().apply {
            putAll(SOTAFeature.AccountSetting.entries.associateWith { it.plan })
            putAll(SOTAFeature.RemoteMonitoring.entries.associateWith { it.plan })
            putAll(SOTAFeature.RemoteControlNSetting.entries.associateWith { it.plan })
            putAll(SOTAFeature.Navigation.Basic.entries.associateWith { it.plan })
            putAll(SOTAFeature.Navigation.Advance.entries.associateWith { it.plan })
            putAll(SOTAFeature.Service.entries.associateWith { it.plan })
            putAll(SOTAFeature.Payment.entries.associateWith { it.plan })
            putAll(SOTAFeature.O2O.entries.associateWith { it.plan })
            putAll(SOTAFeature.OTA.entries.associateWith { it.plan })
            put(SOTAFeature.SmartWatch, SOTAFeature.SmartWatch.plan())
        }
    }

    /**
     * Holds BASIC until setCurrentPlan or updateSotaPlan runs, so before then only features
     * requiring BASIC pass.
     */
    private val planFlow = MutableStateFlow(SOTAPlan.BASIC)
    val readOnlyPlanFlow: StateFlow<SOTAPlan> = planFlow

    var isVehicleSotaReady: Boolean = false
        @JvmName("vehicleSotaReady") get
        private set

    var isVehicleSotaSupported: Boolean = false
        @JvmName("vehicleSotaSupported") get
        private set

    // The same flags read as calls.
    fun isVehicleSotaReady(): Boolean = isVehicleSotaReady

    fun isVehicleSotaSupported(): Boolean = isVehicleSotaSupported

    var tboxVersion: String? = null
        private set

    companion object {
        /**
         * The instance is created on first access of instance, and Kotlin's default lazy makes
         * every caller share that one object.
         */
        private val instanceLazy: Lazy<FeatureAccess> = lazy { FeatureAccess() }
        @get:JvmName("instanceValue")
        val instance by instanceLazy

        fun getInstance(): FeatureAccess = instance
    }

    fun canUse(feature: SOTAFeature): Boolean {
        // A feature missing from featurePlans is denied. The check uses enum declaration order: a
        // current plan of PRO against a required UPPER gives true, and BASIC against PREMIUM gives
        // false.
        val featurePlan = featurePlans[feature] ?: return false
        return readOnlyPlanFlow.value >= featurePlan
    }

    /**
     * Replaces the plan and all three vehicle fields together; a null tboxVersion clears the
     * stored one.
     */
    fun setCurrentPlan(plan: SOTAPlan, isVehicleSotaSupported: Boolean, isVehicleSotaReady: Boolean, tboxVersion: String?) {
        Timber.i("[SOTA] ===> 🍄 #setCurrentPlan: plan = $plan, isVehicleSotaSupported = $isVehicleSotaSupported, isVehicleSotaReady = $isVehicleSotaReady, tboxVersion = $tboxVersion")
        this.planFlow.update { plan }
        this.isVehicleSotaReady = isVehicleSotaReady
        this.isVehicleSotaSupported = isVehicleSotaSupported
        this.tboxVersion = tboxVersion
    }

    /**
     * Leaves the vehicle flags and tboxVersion untouched. StateFlow ignores a value equal to the
     * current one, so setting the same plan again does not notify collectors.
     */
    fun updateSotaPlan(plan: SOTAPlan) {
        Timber.i("[SOTA] ===> 🍄 #updateSotaPlan: plan = $plan")
        this.planFlow.update { plan }
    }
}

fun checkAccess(
    context: Context,
    access: Boolean,
    onAllowed: (Boolean) -> Unit,
    onDenied: () -> Unit
) {
    // onAllowed always receives true on this path.
    if (access) {
        onAllowed(true)
        return
    }
    // If access is false and the context does not resolve to a BaseActivity, nothing happens:
    // neither callback runs and no dialog is shown.
    val activity = context.getActivity() as? BaseActivity<*> ?: return

    // onDenied runs only when the user taps the second option. Cancel just closes the dialog.
    showUpgradeDialog(activity) {
        onDenied()
    }
}

private fun showUpgradeDialog(activity: AppCompatActivity, onOption2Clicked: () -> Unit) {
    OptionsDialogFragment.show(
        fragmentManager = activity.supportFragmentManager,
        cancelable = false,
        titleRes = R.string.CA30202_upgrade_to_unlock,
        contentRes = R.string.CA30602_feature_available_advanced,
        option1TextRes = R.string.common_btn_cancel,
        option2TextRes = R.string.CA80000_explore_plans,
        onOption2Clicked = onOption2Clicked
    )
}

/**
 * access is fixed when the listener is set, so a later plan change is not seen unless the listener
 * is bound again.
 */
fun View.checkAccessOnClick(
    access: Boolean,
    onAllowed: (Boolean) -> Unit,
    onDenied: () -> Unit
) {
    setOnClick {
        checkAccess(context, access, onAllowed, onDenied)
    }
}

/**
 * Creates a new FeatureScope on each call.
 */
fun withFeatureScope(action: FeatureScope.() -> Unit) {
    action(FeatureScope())
}

/*
 * Reports whether one feature is allowed under the current plan. Without a scope it reports once
 * from the flow's current value; with a scope it reports on every plan emission.
 */
package com.selnozo.companion.core.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * FeatureScope supports checking the access of a Feature by 2 cases:
 * * Collect: When the current plan changes, it will be reported by action.
 * * Only Once: The flag is determined at that time whether allowed or there is a change of plan,
 * so reporting will not be done if there is a change in the plan after that.
 */
class FeatureScope {

    fun canUse(
        scope: CoroutineScope? = null,
        feature: SOTAFeature,
        block: (Boolean) -> Unit
    ) {
        fun execute(plan: SOTAPlan) {
            // For a feature missing from featurePlans, block is never called, whereas
            // FeatureAccess.canUse returns false.
            val featurePlan = FeatureAccess.instance.featurePlans[feature] ?: return
            block(plan >= featurePlan)
        }

        if (scope != null) {
            // StateFlow emits its current value first, so block runs at once and again on each
            // change until the scope is cancelled.
            scope.launch {
                FeatureAccess.instance.readOnlyPlanFlow.onEach(::execute).collect()
            }
        } else {
            execute(FeatureAccess.instance.readOnlyPlanFlow.value)
        }

    }
}

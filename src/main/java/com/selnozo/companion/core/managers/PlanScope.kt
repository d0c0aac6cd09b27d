/*
 * Lets a caller observe, within a coroutine scope, whether the app's current plan is at least a
 * given plan.
 */
package com.selnozo.companion.core.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * PlanScope reports, each time the current plan changes, whether it reaches a given plan.
 */
class PlanScope {

    /**
     * Called on the required plan, as in PRO.onlyFor(scope): block gets false under BASIC and true
     * under PREMIUM, on every emission until the scope is cancelled.
     */
    fun SOTAPlan.onlyFor(scope: CoroutineScope, block: (Boolean) -> Unit) {
        val plan = this

        fun execute(currentPlan: SOTAPlan) {
            block(currentPlan >= plan)
        }

        scope.launch {
            FeatureAccess.instance.readOnlyPlanFlow.onEach(::execute).collect()
        }
    }
}

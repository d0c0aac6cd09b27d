/*
 * Hosts the subscription plan screen as a Hilt entry point, handing
 * ActivitySubscriptionPlanV2Binding::inflate to its base class to create the view binding, and
 * offers a companion start helper that launches it.
 */
package com.selnozo.companion.feature.subscriptionplan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.selnozo.companion.feature.subscriptionplan.databinding.ActivitySubscriptionPlanV2Binding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint

class SubscriptionPlanV2Activity :
    Hilt_SubscriptionPlanV2Activity<ActivitySubscriptionPlanV2Binding>(ActivitySubscriptionPlanV2Binding::inflate) {


    companion object {
        fun start(context: Context?, isPrimary: Boolean) {
            // The intent is only built when there is a context to start it from
            context?.startActivity(Intent(context, SubscriptionPlanV2Activity::class.java).apply {
                // Whatever reads this flag must use the same literal key, since it is written as a
                // string here and not through a shared constant.
                putExtra("EXTRA_IS_PRIMARY", isPrimary)
            })
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {

    }
}

/*
 * Activity whose own setup is only inflating its view binding through the base class; createIntent
 * returns an explicit Intent for launching it.
 */
package com.selnozo.companion.main.ui.featureIntro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.main.databinding.ActivityFeatureIntroBinding

class FeatureIntroActivity :
    BaseActivity<ActivityFeatureIntroBinding>(
        bindingFactory = ActivityFeatureIntroBinding::inflate
    ) {

    companion object {
        /**
         * Adds no extras, so any banner data the hosted screen reads from this Intent must be put
         * on it by the caller.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, FeatureIntroActivity::class.java)
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {}

}

/*
 * An activity whose screen is the ActivityGlPlugAndChargeBinding layout, inflated through
 * BaseActivity's constructor lambda. createIntent builds the explicit intent, without extras, that
 * starts it.
 */
package com.selnozo.companion.global.charging.plugandcharge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.global.databinding.ActivityGlPlugAndChargeBinding

class GLPlugAndChargeActivity : BaseActivity<ActivityGlPlugAndChargeBinding>({ ActivityGlPlugAndChargeBinding.inflate(it) }) {
    override fun setupContent(savedInstanceState: Bundle?) {

    }


    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, GLPlugAndChargeActivity::class.java)
        }
    }
}

/*
 * Screen that shows the about-app layout, inflated through the binding passed to BaseActivity;
 * createIntent gives callers an explicit intent to launch it.
 */
package com.selnozo.companion.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.settings.databinding.ActivityAboutAppBinding

class AboutAppActivity : BaseActivity<ActivityAboutAppBinding>(ActivityAboutAppBinding::inflate) {

    companion object {
        fun createIntent(context: Context) = Intent(context, AboutAppActivity::class.java)
    }

    override fun setupContent(savedInstanceState: Bundle?) {

    }
}

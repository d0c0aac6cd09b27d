/*
 * Hosts the image picker screen. createIntent builds the launch intent. On setup the activity
 * locks portrait orientation on every API level except 26, then adds PickImageFragment into
 * frameContainer.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.databinding.ActivityPickImageBinding
import com.selnozo.companion.core.extensions.addFragment
import javax.inject.Inject

class PickImageActivity @Inject constructor() : BaseActivity<ActivityPickImageBinding>(ActivityPickImageBinding::inflate) {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PickImageActivity::class.java)
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The fragment gets this intent's extras, which may be null, so the picker options the
        // caller put on the intent reach it unchanged.
        addFragment(R.id.frameContainer, PickImageFragment.newInstance(intent.extras))
    }

    /**
     * Changes only the window background drawable and leaves the inflated layout untouched.
     */
    fun setWindowBackground() {
        window.setBackgroundDrawableResource(R.drawable.bg_app)
    }
}

/*
 * An activity that inflates its layout through BaseActivity's binding, with an empty initView that
 * performs no setup of its own.
 */
package com.selnozo.companion.feature.safetydriving

import android.os.Bundle
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.feature.safetydriving.databinding.ActivityDemoSafetyDrivingBinding

class DemoSafetyDrivingActivity :
    BaseActivity<ActivityDemoSafetyDrivingBinding>(ActivityDemoSafetyDrivingBinding::inflate) {
    override fun setupContent(savedInstanceState: Bundle?) {
    }
}

/*
 * Hosts the launching screen by inflating its view-binding layout as the whole content view. Hilt
 * injection is wired through the generated base class, and no other logic runs here.
 */
package com.selnozo.companion.launching.ui

import android.os.Bundle
import com.selnozo.companion.launching.databinding.ActivityLaunchingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LaunchingActivity : Hilt_LaunchingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLaunchingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}

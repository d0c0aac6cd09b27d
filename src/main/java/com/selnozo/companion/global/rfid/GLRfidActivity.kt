/*
 * Launches the RFID card screens. start() opens the activity from any Context with no extras, and
 * setupContent adds nothing beyond the inflated layout.
 */
package com.selnozo.companion.global.rfid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.global.databinding.ActivityGlRfidBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the RFID card screens (gl_rfid_nav_graph, set in activity_gl_rfid).
 */
@AndroidEntryPoint
class GLRfidActivity : Hilt_GLRfidActivity<ActivityGlRfidBinding>(ActivityGlRfidBinding::inflate) {

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GLRfidActivity::class.java))
        }
    }
}

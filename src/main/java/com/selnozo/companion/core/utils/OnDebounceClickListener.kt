/*
 * Drops any click that comes less than 600 ms after the previous one, and can disable the view for
 * 350 ms after an accepted click. Subclasses implement onDebouncedClick, or wrap builds one from a
 * lambda.
 */
package com.selnozo.companion.core.utils

import android.os.Handler
import android.view.View

import timber.log.Timber

abstract class OnDebounceClickListener(
    private val disableAfterClick: Boolean
) :
    View.OnClickListener {

    private var lastClickTime: Long = 0L

    abstract fun onDebouncedClick(v: View)

    private var handler: Handler = Handler()

    override fun onClick(v: View) {
        val previousClickTime = lastClickTime
        // The time is stored even for dropped clicks, so an accepted tap followed by taps 400 and
        // 800 ms later drops both, since each gap is 400 ms.
        lastClickTime = System.currentTimeMillis()
        if (lastClickTime - previousClickTime < 600) {
            Timber.d("clicked too quickly: ignored")
        } else {
            onDebouncedClick(v)
            disableViewBriefly(v, disableAfterClick)
        }
    }

    private fun disableViewBriefly(view: View, disableAfterClick: Boolean) {
        if (!disableAfterClick)
            return
        view.isEnabled = false
        handler.postDelayed({
            enableView(view)
        }, 350)
    }

    private fun enableView(view: View) {
        view.isEnabled = true
    }

    companion object {
        fun wrap(disableAfterClick: Boolean, onClick: (v: View) -> Unit): OnDebounceClickListener {
            return object : OnDebounceClickListener(disableAfterClick) {
                override fun onDebouncedClick(v: View) {
                    onClick(v)
                }
            }
        }
    }

}

/*
 * Shows a queue of showcase tooltips one at a time. Steps are queued with addStep, start shows the
 * first, and each tooltip's detach callback shows the next. When the queue is empty or the
 * activity is finishing, a stored preference flag is set, so later start calls show nothing.
 */
package com.selnozo.companion.feature.navigation.presentation.tooltips

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.selnozo.companion.core.base.storage.AppSharedPreference
import java.util.LinkedList
import java.util.Queue

class ShowcaseSequence(
    private val activity: Activity,
    private val appSharedPreference: AppSharedPreference
): DetachedListener {
    private val queue: Queue<ShowcaseView> = LinkedList()
    private var totalSteps = 0

    private fun showNext() {
        if (queue.size <= 0 || activity.isFinishing) {
            appSharedPreference.put("tooltip_map_vehicle_location", true)
            return
        }
        val sc = queue.remove()
        // After removal, a three-step run leaves two queued for the first step, giving index 1 and
        // the label "1/3".
        val index = totalSteps - queue.size
        sc.show(activity, "$index/$totalSteps")
    }

    override fun onShowcaseDetached(showcaseView: ShowcaseView) {
        // Cleared first so a later detach of the same view cannot advance the sequence again.
        showcaseView.detachedListener = null
        showNext()
    }

    fun addStep(target: View, @StringRes content: Int, @StringRes action: Int, delayMillis: Long = 0): ShowcaseSequence {
        val sc =  ShowcaseView.Builder(activity)
            .withTarget(target)
            .setTitleTextRes(content)
            .setButtonTextRes(action)
            .withDetachedListener(this)
            .build(delayMillis)
        queue.add(sc)
        return this
    }

    fun start() {
        val check = appSharedPreference.getBooleanSafely("tooltip_map_vehicle_location")
        if (check) return
        // Fixed here so that addStep calls made after start do not change the step total.
        totalSteps = queue.size
        if (totalSteps > 0) {
            showNext()
        }
    }
}

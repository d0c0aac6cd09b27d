/*
 * Second walkthrough page: a plain fragment with no arguments or state that only inflates its
 * static layout, created by LaunchingAdapter for position 1.
 */
package com.selnozo.companion.launching.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selnozo.companion.launching.R

class LaunchingFragment02 : Fragment() {

    companion object {
        fun newInstance(): LaunchingFragment02 {
            return LaunchingFragment02()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the view.
        return inflater.inflate(R.layout.fragment_launching02, container, false)
    }
}

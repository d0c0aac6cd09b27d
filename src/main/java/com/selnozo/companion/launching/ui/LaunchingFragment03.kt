/*
 * Final walkthrough page, created by LaunchingAdapter for position 2, which inflates its static
 * layout. Unlike the other two pages, it is a Hilt entry point so that fields can be injected into
 * it.
 */
package com.selnozo.companion.launching.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.launching.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LaunchingFragment03 : Hilt_LaunchingFragment03() {


    /**
     * Hilt fills this in when the fragment attaches, so it is usable from onAttach onward, not
     * right after newInstance.
     */
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    companion object {
        fun newInstance(): LaunchingFragment03 {
            return LaunchingFragment03()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the view.
        return inflater.inflate(R.layout.fragment_launching03, container, false)
    }
}

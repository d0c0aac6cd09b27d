/*
 * First walkthrough page. It is a plain fragment that only inflates a static layout, and
 * LaunchingAdapter creates it for position 0 and for any unknown position.
 */
package com.selnozo.companion.launching.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selnozo.companion.launching.R

class LaunchingFragment01 : Fragment() {

    companion object {
        fun newInstance(): LaunchingFragment01 {
            return LaunchingFragment01()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_launching01, container, false)
    }
}

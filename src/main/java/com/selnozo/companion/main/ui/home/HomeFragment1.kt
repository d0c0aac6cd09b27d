/*
 * Wraps FragmentHomeBinding.inflate as a single function object, so code that expects a
 * LayoutInflater-to-binding function can take it as a value.
 */
package com.selnozo.companion.main.ui.home

import android.view.LayoutInflater
import com.selnozo.companion.main.databinding.FragmentHomeBinding

/**
 * Inflates [FragmentHomeBinding] for [HomeFragment] via [FragmentHomeBinding.inflate].
 */
internal object HomeFragment1 : (LayoutInflater) -> FragmentHomeBinding {

    override fun invoke(inflater: LayoutInflater): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

}

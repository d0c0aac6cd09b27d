/*
 * Stateless function object that inflates FragmentMapBinding from a LayoutInflater with no parent
 * view. It fits any (LayoutInflater) -> FragmentMapBinding parameter.
 */
package com.selnozo.companion.feature.navigation.presentation

import android.view.LayoutInflater
import com.selnozo.companion.feature.navigation.databinding.FragmentMapBinding

internal object MapFragmentInflater : (LayoutInflater) -> FragmentMapBinding {
    override fun invoke(inflater: LayoutInflater): FragmentMapBinding {
        return FragmentMapBinding.inflate(inflater)
    }
}

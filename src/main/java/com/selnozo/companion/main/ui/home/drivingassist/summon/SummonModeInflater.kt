/*
 * A stateless singleton function that inflates the summon mode fragment's view binding from a
 * LayoutInflater, with no parent view given.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import android.view.LayoutInflater
import com.selnozo.companion.main.databinding.FragmentSummonModeBinding

object SummonModeInflater : (LayoutInflater) -> FragmentSummonModeBinding {
    override fun invoke(inflater: LayoutInflater): FragmentSummonModeBinding =
        FragmentSummonModeBinding.inflate(inflater)
}

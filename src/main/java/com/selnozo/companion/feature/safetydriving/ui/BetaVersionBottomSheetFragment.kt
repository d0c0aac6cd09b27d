/*
 * Bottom sheet with no views or observers of its own. It is shown through a companion helper that
 * sets the beta-version title from the core string resources.
 */
package com.selnozo.companion.feature.safetydriving.ui

import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.feature.safetydriving.databinding.FragmentBottomSheetBetaVersionBinding

class BetaVersionBottomSheetFragment  :
    BaseBottomSheetDialogFragment<FragmentBottomSheetBetaVersionBinding>(
        FragmentBottomSheetBetaVersionBinding::inflate
    ) {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val bottomSheet = BetaVersionBottomSheetFragment()
            bottomSheet.setTitle(R.string.feature_safe_driving_beta)
            // The class name serves as the fragment tag, so the sheet can be found by it in the
            // fragment manager.
            bottomSheet.show(fragmentManager, "BetaVersionBottomSheetFragment")
        }
    }

    override fun prepareContent() {

    }

    override fun onContentReady() {

    }

}

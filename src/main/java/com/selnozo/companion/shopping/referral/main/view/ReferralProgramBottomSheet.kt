/*
 * Bottom sheet on a shared base dialog class; it inflates its layout through the generated binding
 * and is opened through a companion helper.
 */
package com.selnozo.companion.shopping.referral.main.view

import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.shopping.databinding.ReferralProgramDialogBinding

class ReferralProgramBottomSheet : BaseBottomSheetDialogFragment<ReferralProgramDialogBinding>(
    ReferralProgramDialogBinding::inflate
) {

    companion object {
        /**
         * Passes the nullable title id before show, then returns the instance so the caller can
         * keep it.
         */
        fun show(
            fm: FragmentManager,
            titleResId: Int?
        ): ReferralProgramBottomSheet {
            val bottomSheet = ReferralProgramBottomSheet()
            bottomSheet.setLocalizeResId(titleResId)
            bottomSheet.show(fm, "ReferralProgramBottomSheet")
            return bottomSheet
        }
    }

    override fun prepareContent() {
    }

    override fun onContentReady() {
    }
}

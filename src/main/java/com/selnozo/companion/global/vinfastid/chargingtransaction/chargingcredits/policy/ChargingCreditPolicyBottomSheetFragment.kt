/*
 * Shows a bottom sheet whose body is HTML text supplied by the caller. show builds the fragment,
 * stores the text and a string resource in localizeResId, then shows it under a fixed tag. Later,
 * onContentReady renders the stored text into tvContent.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.policy

import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.global.databinding.BottomSheetChargingCreditPolicyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChargingCreditPolicyBottomSheetFragment :
    Hilt_ChargingCreditPolicyBottomSheetFragment<BottomSheetChargingCreditPolicyBinding>(
        BottomSheetChargingCreditPolicyBinding::inflate
    ) {
    /**
     * Must be assigned before onContentReady reads it, or the read throws. show assigns it before
     * showing, and turns a null argument into an empty string.
     */
    lateinit var mContent: String
    companion object {
        fun show(manager: FragmentManager, content: String?) {
            val tag = "ChargingCreditPolicyBottomSheetFragment"
            ChargingCreditPolicyBottomSheetFragment().apply {
                localizeResId = R.string.CA20222_promotion_tnc
                mContent = content.orEmpty()
            }.also { it.show(manager, tag) }
        }
    }

    override fun onContentReady() {
        TextUtils.applyHtmlToView(binding.tvContent, mContent)
    }

    override fun prepareContent() {
    }
}

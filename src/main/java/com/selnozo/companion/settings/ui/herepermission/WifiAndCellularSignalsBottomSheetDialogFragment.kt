/*
 * Bottom sheet opened from the info icon on the Wi-Fi and cellular signals settings screen. The
 * base class inflates the binding and newInstance passes a string resource id through
 * setLocalizeResId, while both content hooks are left empty.
 */
package com.selnozo.companion.settings.ui.herepermission

import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.settings.R
import com.selnozo.settings.databinding.BottomSheetDialogWifiAndCellularSignalsBinding

class WifiAndCellularSignalsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<BottomSheetDialogWifiAndCellularSignalsBinding>(BottomSheetDialogWifiAndCellularSignalsBinding::inflate) {

    override fun prepareContent() {

    }

    override fun onContentReady() {

    }

    companion object {
        fun newInstance() = WifiAndCellularSignalsBottomSheetDialogFragment().apply {
            setLocalizeResId(R.string.CA20505_collect_wifi_and)
        }
    }

    fun show(manager: FragmentManager) {
        // The fixed tag lets the fragment manager look this sheet up by name.
        super.show(manager, "WifiAndCellularSignalsBottomSheetDialogFragment")
    }
}

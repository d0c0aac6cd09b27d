package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.bottomsheet

import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.BottomSheetDialogOdoInitBinding

@AndroidEntryPoint
class OdoInitBottomSheetDialog :
    Hilt_OdoInitBottomSheetDialog<BottomSheetDialogOdoInitBinding>(
        BottomSheetDialogOdoInitBinding::inflate
    ) {
    /**
     * Assigned only through show(); stays null when the caller passes no start time.
     */
    private var initTime: Long? = null

    override fun onContentReady() {
    }

    override fun prepareContent() {
        binding.startTime.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(initTime))
    }

    companion object {
        /**
         * Sets the title and initTime before show(), so prepareContent can read initTime when the
         * content is built.
         */
        fun show(fm: FragmentManager, initTime: Long?): OdoInitBottomSheetDialog {
            val instance = OdoInitBottomSheetDialog()
            instance.setLocalizeResId(R.string.CA40401_initial_odo)
            instance.initTime = initTime
            instance.show(fm, "OdoInitBottomSheetDialog")
            return instance
        }
    }
}

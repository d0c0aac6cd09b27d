/*
 * Shows a bottom sheet with a formatted start time for the initial odometer reading. show() sets
 * the start time on the new instance's field and, when it is non-null, also stores it in the
 * fragment arguments. prepareContent() falls back to the arguments only while the field is still
 * null. A recreated instance starts with a null field and gets the value back this way.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.bottomsheet

import android.os.Bundle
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
     * Assigned through show() and kept in arguments; stays null when the caller passes no start time.
     */
    private var initTime: Long? = null

    override fun onContentReady() {
    }

    override fun prepareContent() {
        if (initTime == null) {
            // The containsKey check keeps a missing key as null; getLong alone would return 0 and
            // show a time built from zero.
            initTime = arguments?.takeIf { it.containsKey(ARG_INIT_TIME) }?.getLong(ARG_INIT_TIME)
        }
        binding.startTime.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(initTime))
    }

    companion object {
        private const val ARG_INIT_TIME = "init_time"

        fun show(fm: FragmentManager, initTime: Long?): OdoInitBottomSheetDialog {
            val instance = OdoInitBottomSheetDialog()
            instance.setLocalizeResId(R.string.CA40401_initial_odo)
            instance.initTime = initTime
            if (initTime != null) {
                // Any arguments already set on the instance are reused and extended, not replaced
                // by a fresh Bundle.
                val args = instance.arguments ?: Bundle()
                args.putLong(ARG_INIT_TIME, initTime)
                instance.arguments = args
            }
            instance.show(fm, "OdoInitBottomSheetDialog")
            return instance
        }
    }
}

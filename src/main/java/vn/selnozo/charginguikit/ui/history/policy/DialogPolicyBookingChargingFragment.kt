/*
 * Shows booking charging policy text as HTML inside a bottom sheet. newInstance stores the string
 * in the arguments bundle, and onContentReady reads it back and renders it into tvPolicy.
 */
package vn.selnozo.charginguikit.ui.history.policy

import android.text.Html
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.DialogPolicyBookingChargingBinding

class DialogPolicyBookingChargingFragment : BaseBottomSheetDialogFragment<DialogPolicyBookingChargingBinding>(
    DialogPolicyBookingChargingBinding::inflate
) {
    companion object {

        private const val KEY_POLICY_BOOKING_CHARGING = "KEY_POLICY_BOOKING_CHARGING"

        /**
         * Passing the policy through arguments lets it survive fragment recreation, because the
         * framework restores arguments but not constructor parameters.
         */
        fun newInstance(policy: String): DialogPolicyBookingChargingFragment {
            return DialogPolicyBookingChargingFragment().apply {
                arguments = bundleOf(KEY_POLICY_BOOKING_CHARGING to policy)
            }
        }
    }


    override fun prepareContent() {
        setLocalizeResId(R.string.CA40206_selnozo_charging_regulations)
    }

    override fun onContentReady() {
        val policy = arguments?.getString(KEY_POLICY_BOOKING_CHARGING)
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY, so block elements are separated by blank lines.
        binding.tvPolicy.text = Html.fromHtml(policy, 0)
    }
}

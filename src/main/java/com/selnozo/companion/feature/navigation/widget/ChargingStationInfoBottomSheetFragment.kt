/*
 * A bottom sheet that explains a charging station's access and parking terms. newInstance copies
 * two booleans from the station into the fragment arguments and sets localizeResId. onContentReady
 * reads the flags back and builds two lines of the form "label: explanation". It then highlights
 * the label part of each line. Create the sheet through newInstance and show it with showSheet.
 */
package com.selnozo.companion.feature.navigation.widget

import android.text.SpannableString
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.extensions.highlightSubstring
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.BottomsheetDialogFragmentChargingStationInfoBinding
import vn.selnozo.chargingkitapi.models.ChargingStation

class ChargingStationInfoBottomSheetFragment :
    BaseBottomSheetDialogFragment<BottomsheetDialogFragmentChargingStationInfoBinding>(
        BottomsheetDialogFragmentChargingStationInfoBinding::inflate
    ) {

    companion object {
        private const val EXTRA_PUBLIC = "EXTRA_PUBLIC"
        private const val EXTRA_FREE = "EXTRA_FREE"

        /**
         * Only the two flags are stored, not the station. The arguments Bundle then holds plain
         * values that the fragment keeps when it is recreated.
         */
        fun newInstance(chargingStation: ChargingStation): ChargingStationInfoBottomSheetFragment {
            return ChargingStationInfoBottomSheetFragment().apply {
                localizeResId = R.string.CA50302_charging_station_info
                arguments = bundleOf(
                    EXTRA_PUBLIC to chargingStation.isPublic,
                    EXTRA_FREE to chargingStation.isFreeParking
                )
            }
        }
    }

    /**
     * If the arguments or the key are missing, the flag reads as false, so the sheet shows the
     * private or paid-parking text.
     */
    private fun isFree() = arguments?.getBoolean(EXTRA_FREE) ?: false
    private fun isPublic() = arguments?.getBoolean(EXTRA_PUBLIC) ?: false

    override fun onContentReady() {
        val localeUtil = VFLocale.sharedInstance
        // The text strings come from the localized context, and requireContext() is passed only to
        // the highlight call.
        val context = localeUtil.localize(requireContext())

        // Each branch returns a pair of the full line and the label. The label includes the
        // trailing colon, so the highlighted span covers the colon too. For example, a public
        // station gives the line "<public label>: <all-customers text>" with the key "<public
        // label>:".
        val (accessText, accessKey) = if (isPublic()) {
            val key = context.getString(R.string.CA50302_public).plus(":")
            val value = context.getString(R.string.CA50001_all_customers_access)
            "$key $value" to key
        } else {
            val key = context.getString(R.string.CA50302_private).plus(":")
            val value = context.getString(R.string.CA50001_private_station_only_for)
            "$key $value" to key
        }

        // The label is coloured with dark_text_primary. The three boolean flags go to the
        // extension unchanged.
        binding.guide1.text = SpannableString(accessText).highlightSubstring(
            requireContext(),
            R.color.dark_text_primary,
            accessKey,
            false,
            true,
            true
        )

        // The same pattern as the access line, chosen by the free-parking flag.
        val (parkingText, parkingKey) = if (isFree()) {
            val key = context.getString(R.string.CA50301_free_parking).plus(":")
            val value =
                context.getString(R.string.CA50001_customers_dont_need_pay_parking_fee)
            "$key $value" to key
        } else {
            val key = context.getString(R.string.CA50302_paid_parking).plus(":")
            val value = context.getString(R.string.CA50001_customers_need_pay_parking_fee)
            "$key $value" to key
        }

        binding.guide2.text = SpannableString(parkingText).highlightSubstring(
            requireContext(),
            R.color.dark_text_primary,
            parkingKey,
            false,
            true,
            true
        )
    }

    /**
     * Nothing is prepared here; all binding happens in onContentReady.
     */
    override fun prepareContent() {}

    /**
     * The fixed tag lets the FragmentManager find the sheet by tag.
     */
    fun showSheet(manager: FragmentManager) {
        super.show(manager, "ChargingStationInfoBottomSheetFragment")
    }
}

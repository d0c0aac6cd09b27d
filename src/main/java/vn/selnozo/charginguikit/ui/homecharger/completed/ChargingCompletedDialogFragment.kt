/*
 * Shows a dialog summarising a finished charging session. newInstance stores the ChargerInfo in
 * the arguments bundle and keeps the optional OK callback in a field. onViewCreated hides the
 * keyboard and then fills the date, time range, current, energy and temperature text from the
 * stored info. The close button only dismisses the dialog, while the OK button runs the callback
 * first and then dismisses.
 */
package vn.selnozo.charginguikit.ui.homecharger.completed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatDate
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import com.selnozo.companion.core.utils.unitconvert.formatDoubleWithConfig
import com.selnozo.companion.unitconverter.models.Temperature
import vn.selnozo.chargingkitapi.models.homecharger.ChargerInfo
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.DialogFragmentChargingCompletedBinding

class ChargingCompletedDialogFragment :
    BaseDialogFragment<DialogFragmentChargingCompletedBinding>(DialogFragmentChargingCompletedBinding::inflate) {
    companion object {
        private const val BUNDLE_CHARGER_INFO = "BUNDLE_CHARGER_INFO"
        /**
         * ChargerInfo goes into the arguments as a Parcelable, but the callback is set directly on
         * the instance.
         */
        fun newInstance(chargerInfo: ChargerInfo, optionClick: (() -> Unit)?) =
            ChargingCompletedDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(BUNDLE_CHARGER_INFO, chargerInfo)
                    }
                    setOptionClick(optionClick)
                }
    }

    /**
     * The callback lives only in this field and is not saved in the arguments. When it is null, OK
     * just dismisses the dialog.
     */
    private var optionClick: (() -> Unit)? = null
    fun setOptionClick(listener: (() -> Unit)?) {
        optionClick = listener
    }

    /**
     * A fixed tag is used for every instance.
     */
    fun showDialog(manager: FragmentManager) {
        super.show(manager, "ChargingCompletedDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboardForFragment()
        bindChargerInfo()
    }

    private fun bindChargerInfo() {
        // Back presses and outside taps do not close the dialog, so only the close and OK buttons
        // dismiss it.
        isCancelable = false
        // If the arguments or the ChargerInfo are missing, no text is set, but both buttons are
        // still wired below.
        arguments?.let {
            it.getParcelable<ChargerInfo>(BUNDLE_CHARGER_INFO)?.let { chargerInfo ->
                val startTime = chargerInfo.startTime
                val endTime = chargerInfo.endTime
                // The date comes from the end time only. The placeholder string is used when
                // endTime is null or formatDate returns null.
                binding.date.text = endTime?.let { date ->
                    TimeUtils.toDate(date).formatDate() ?: getString(R.string.common_dot_default)
                } ?: getString(R.string.common_dot_default)
                // A range needs both times. If either is null, the converter's emptyRange is
                // shown.
                binding.time.text =
                    if (startTime != null && endTime != null) {
                        CAppUnitConverter.formatTimeRange(
                            TimeUtils.toDate(startTime),
                            TimeUtils.toDate(endTime)
                        )
                    } else {
                        CAppUnitConverter.emptyRange
                    }
                val ampeTemplate = getString(R.string.common_ampere_value)
                // A null current fills the ampere template with "-" instead of a formatted number.
                binding.ampere.text = chargerInfo.ampe?.let { ampe ->
                    String.format(
                        ampeTemplate,
                        ampe.formatDoubleFraction(1)
                    )
                } ?: String.format(
                    ampeTemplate,
                    "-"
                )
                val kmhTemplate = getString(R.string.common_kmh_value)
                // Energy follows the same pattern as current: it is formatted with argument 3, and
                // null is shown as "-".
                binding.energy.text = chargerInfo.energy?.let { energy ->
                    String.format(
                        kmhTemplate,
                        energy.formatDoubleFraction(3)
                    )
                } ?: String.format(
                    kmhTemplate,
                    "-"
                )
                // Unlike the other fields, temperature has no null fallback here. It is formatted
                // in Celsius with the symbol and one fraction digit.
                binding.temperature.text = chargerInfo.temperature.formatDoubleWithConfig(
                    UnitFormatConfig.IncludeSymbol(Temperature.Celsius, fractionDigits = 1)
                )
            }
        }
        binding.close.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still attached.
            optionClick?.invoke()
            dismiss()
        }
    }
}

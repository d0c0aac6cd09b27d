/*
 * Shows one battery warning passed in through navigation arguments: its content as the title, its
 * creation date parsed and reformatted, and its body with times formatted and the hotline text
 * highlighted. The args are parsed from the fragment arguments, onViewCreated fills the binding
 * from them, and the toolbar shows only a back button and the warning title.
 */
package vn.selnozo.charginguikit.ui.batterycare.historydetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.toHighlightedSpannable
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.databinding.FragmentBatteryWarningMessageDetailBinding
import vn.selnozo.paymentkitui.R

@AndroidEntryPoint
class BatteryWarningMessageDetailFragment :
    Hilt_BatteryWarningMessageDetailFragment<FragmentBatteryWarningMessageDetailBinding>(
        FragmentBatteryWarningMessageDetailBinding::inflate,
    ) {

    private val detailViewModel: BatteryWarningMessageDetailViewModel by viewModels()

    private val navArgs: BatteryWarningMessageDetailFragmentArgs by navArgs()
    /**
     * Read through navArgs on every access, so each use goes back to the same parsed arguments; a
     * missing or null warning makes fromBundle throw on first use.
     */
    private val batteryWarning get() = navArgs.batteryWarning

    // Text highlighted inside the message body
    private val message get() = batteryWarning.hotline

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setBackButtonVisible(true)
            .setTitle(R.string.CA21602_warning)
            .setMenuVisible(false)
            .build()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return detailViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindWarningDetails()
    }

    private fun bindWarningDetails() {
        binding.titleMessage.text = batteryWarning.content
        binding.timeCreate.text =
            CAppUnitConverter.formatDateTime(TimeUtils.parseDate(batteryWarning.createdDate))
        // A null body becomes an empty string, so the text view gets empty text instead of
        // failing.
        val messageBody: String = TimeUtils.formatTimeInText(requireContext(), batteryWarning.body ?: "")
        binding.contentMessage.text = messageBody.toHighlightedSpannable(
            requireContext(),
            message,
        )
    }
}

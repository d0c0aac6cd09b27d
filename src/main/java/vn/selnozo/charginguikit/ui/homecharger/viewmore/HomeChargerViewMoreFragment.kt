/*
 * Shows the more-options screen for one home charger, which is opened with its serial number and a
 * name that may be null. One row leads to charging history. Another leads to the about screen with
 * the latest known name. A third opens a confirmation dialog that asks the view model to remove
 * the charger. The view model's result shows a toast and, on success, closes the hosting activity.
 * A name change made elsewhere arrives as a fragment result and only changes the name passed to
 * the about screen.
 */
package vn.selnozo.charginguikit.ui.homecharger.viewmore

import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentViewMoreHomeChargerBinding

@AndroidEntryPoint
class HomeChargerViewMoreFragment :
    Hilt_HomeChargerViewMoreFragment<HomeChargerViewMoreViewModel, FragmentViewMoreHomeChargerBinding>(FragmentViewMoreHomeChargerBinding::inflate) {

    private val args: HomeChargerViewMoreFragmentArgs by navArgs()

    private val serialNumber get() = args.serialNumber

    private val name get() = args.name

    /**
     * Starts as the navigation argument and is replaced by any non-empty name sent under the
     * update key. While it is null, the about row does nothing.
     */
    private var currentName: String? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA40101_more)
            .setShowMenu(false)
            .build()
    }

    override fun observeData() {
        viewModel.result.observe(viewLifecycleOwner) {
            if (it) {
                requireContext().showStyledToastRes(
                    R.string.CA90101_charger_removed_successfully,
                    toastType = ToastType.BottomSuccess
                )
                // result code reported to the calling activity after a removal
                activity?.setResult(127)
                activity?.finish()
            } else {
                requireContext().showStyledToastRes(R.string.CA90301_failed_to_remove, toastType = ToastType.BottomFailed)
            }
        }
    }

    override fun initBinding() {
        currentName = name

        // The listener is registered each time the view is built and cleared in onDestroyView. A
        // result sent while no listener is set is kept by the fragment manager and delivered once
        // this line runs again.
        setFragmentResultListener(SubmitKeys.KEY_SUBMIT_UPDATE_NAME_HC) { _, bundle ->
            val newName = bundle.getString(BundleKeys.KEY_BUNDLE_NEW_NAME)

            // A missing or empty name is ignored, so the previous name stays in use.
            if (newName.isNullOrEmpty()) return@setFragmentResultListener

            currentName = newName
        }

        binding.run {
            lnChargingHistory.setDebouncedClickListener {
                findNavController().navigate(HomeChargerViewMoreFragmentDirections.toHistoryFragment())
            }

            lnAbout.setDebouncedClickListener {
                // If the name argument was null and no update has arrived, this tap does nothing.
                currentName?.let {
                    findNavController().navigate(HomeChargerViewMoreFragmentDirections.toAboutHomeChargerFragment(serialNumber, it))
                }
            }

            lnRemove.setDebouncedClickListener {
                OptionsDialogFragment.build(
                    childFragmentManager,
                    titleRes = R.string.CA90303_confirm_to_remove,
                    messageRes = R.string.CA90303_are_you_sure,
                    primaryButtonRes = R.string.CA90303_yes_remove_it,
                    secondaryButtonRes = R.string.common_btn_no,
                    onPrimaryButtonClick = { viewModel.removeCharger(serialNumber) }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearFragmentResultListener(SubmitKeys.KEY_SUBMIT_UPDATE_NAME_HC)
    }

    companion object {
        object SubmitKeys {
            /**
             * The sender must use this exact constant, character for character, because result
             * keys match only when the strings are equal.
             */
            const val KEY_SUBMIT_UPDATE_NAME_HC = "KEY_SUBMIT_UPDATE_NAME_HC("
        }

        object BundleKeys {
            const val KEY_BUNDLE_NEW_NAME = "KEY_BUNDLE_NEW_NAME"
        }
    }
}

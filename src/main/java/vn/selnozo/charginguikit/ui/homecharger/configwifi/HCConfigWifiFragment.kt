/*
 * Runs the charger Wi-Fi setup screen. It lists networks from the view model, lets the user
 * configure one or add one by name and password, and offers to remove the charger whose serial
 * number comes in the navigation arguments. The list always starts with an empty WifiModel that
 * serves as the add-network entry. Taps on network rows and on the add row both end in
 * configureWifi. Configuration and removal results come back as booleans and produce a toast, and
 * a success leads to exitSetup.
 */
package vn.selnozo.charginguikit.ui.homecharger.configwifi

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.base.ui.widget.dialog.ImageViewDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.wifi.ConnectWifiDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.wifi.ConnectWifiPassDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.utils.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.homecharger.WifiModel
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentHcConfigWifiBinding
import kotlin.math.roundToInt

@AndroidEntryPoint
class HCConfigWifiFragment :
    Hilt_HCConfigWifiFragment<HCConfigWifiViewModel, FragmentHcConfigWifiBinding>(
        FragmentHcConfigWifiBinding::inflate
    ) {

    /**
     * Set from the navigation arguments in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serialNumber: String

    private val navArgs: HCConfigWifiFragmentArgs by navArgs()

    /**
     * Created on first access, so initBinding and onWifiListChanged submit to the same adapter
     * instance.
     */
    private val adapter by lazy {
        createAdapter()
    }

    private fun exitSetup() {
        // finish only schedules teardown, so the fragment is still attached and requireContext
        // works for the help navigation that follows.
        activity?.finish()
        appNavigator.navigateToHelp(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        serialNumber = navArgs.serialNumberHC
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setTitleRes(R.string.CA90104_charger_setup)
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setMenuIcon(R.drawable.ic_delete_hc_device)
            .setMenuVisibility(View.VISIBLE)
            .build()
    }

    /**
     * Kept so the success dialog can be dismissed from its own button handler and released in
     * onDestroyView.
     */
    private var dialog: ImageViewDialogFragment? = null

    override fun observeData() {
        viewModelInstance.wifiList.observe(viewLifecycleOwner) {
            onWifiListChanged(it)
        }
        viewModelInstance.configResult.observe(viewLifecycleOwner) {
            onConnectStatusChanged(it)
        }
        viewModelInstance.removeSuccess.observeNonNullOnce(viewLifecycleOwner) {
            onRemoveStatusChanged(it)
        }

        // Asks for the list once the observers above exist; the result comes back through
        // wifiList.
        viewModelInstance.loadWifiList()
    }

    private fun onWifiListChanged(list: List<WifiModel>) {
        // The first item is the "add network" entry
        val listNetwork = arrayListOf<WifiModel>()
        // Example: three networks from the view model become four rows, with the empty model at
        // index 0; an empty list leaves only that row.
        listNetwork.add(WifiModel())
        listNetwork.addAll(list)
        adapter.submitList(listNetwork)
    }

    private fun onConnectStatusChanged(connectStatus: Boolean) {
        Timber.d("Sam - connectStatus: $connectStatus")
        // Only a true result opens the success dialog; false shows a failure toast and keeps the
        // screen open for another try.
        if (connectStatus) {
            showStyledToastRes(
                requireContext(), R.string.CA90101_successfully_configured,
                type = ToastType.BottomSuccess
            )
            showSuccessDialog()
        } else {
            showStyledToastRes(
                requireContext(), R.string.CA90105_failed_to_connect,
                type = ToastType.BottomFailed
            )
        }
    }

    private fun onRemoveStatusChanged(it: Boolean) {
        if (it) {
            showStyledToastRes(
                requireContext(), R.string.CA90101_charger_removed_successfully,
                type = ToastType.BottomSuccess
            )
            exitSetup()
        } else {
            showStyledToastRes(
                requireContext(), R.string.CA90301_failed_to_remove,
                type = ToastType.BottomFailed
            )
        }
    }

    private fun createAdapter(): WifiAdapter {
        // Network rows report the tapped WifiModel, while the add row's callback takes no argument
        // and opens the add-network dialog.
        return WifiAdapter(this::onWifiClicked, this::showConnectDialog)
    }

    private fun onWifiClicked(wifiModel: WifiModel) {
        // A null enabled counts as false, so only models with enabled == true ask for a password,
        // prefilled with the stored one; the rest are configured at once.
        if (wifiModel.enabled == true) {
            ConnectWifiPassDialogFragment.newInstance(childFragmentManager,
                inputText = wifiModel.password,
                onOption2Clicked = { ssid, newPass ->
                    onPasswordEntered(ssid, newPass)
                })
        } else {
            // do connect
            wifiModel.ssid?.let {
                // Sends a null password; a model without an ssid is silently ignored.
                viewModelInstance.configureWifi(it, null)
            }
        }
    }

    private fun onPasswordEntered(ssid: String, password: String?) {
        viewModelInstance.configureWifi(ssid, password)
    }

    private fun showConnectDialog() {
        ConnectWifiDialogFragment.newInstance(
            childFragmentManager,
            titleResId = R.string.CA90105_add_network,
            inputText = "",
            onOption2Clicked = { ssid, password ->
                onConnectWifi(ssid, password)
            })
    }

    private fun onConnectWifi(ssid: String, password: String?) {
        viewModelInstance.configureWifi(ssid, password)
    }

    override fun initBinding() {
        viewModelInstance.pollWifiList()
        binding.rcvWifi.adapter = adapter
        binding.rcvWifi.apply {
            // Half a dp is rounded to whole pixels, e.g. 1.5 px at density 3 becomes 2 and 0.5 px
            // at density 1 becomes 1.
            val dividerThickness = DimensionUtils.dpToPx(0.5f).roundToInt()
            val dividerColor = ContextCompat.getColor(context, R.color.white_op_16)
            addItemDecoration(
                InsetDividerDecoration(
                    thickness = dividerThickness,
                    color = dividerColor,
                    orientation = RecyclerView.VERTICAL,
                    startInset = context.getDimensionPixels(R.dimen.dimen16dp),
                    endInset = context.getDimensionPixels(R.dimen.dimen16dp),
                )
            )
        }
        OverScrollDecoratorHelper.setUpOverScroll(
            binding.rcvWifi,
            OverScrollDecoratorHelper.ORIENTATION_VERTICAL
        )
        // Shows the add-network row alone until the view model delivers a list, so a network can
        // be added right away.
        adapter.submitList(listOf(WifiModel()))
    }

    override fun initViews() {
        binding.tvSkip.setOnClickListener {
            onBackClicked()
        }
    }

    /**
     * navigateUp is ignored; this handler and the skip button both go through the activity's back
     * press.
     */
    override fun handleBack(navigateUp: Boolean) {
        goBack()
    }

    private fun onBackClicked() {
        goBack()
    }

    private fun goBack() {
        activity?.onBackPressed()
    }

    override fun onToolbarIconEnd() {
        // Removal runs only from the confirm callback; no handler is given for cancel.
        OptionsDialogFragment.show(
            childFragmentManager, descriptionRes = R.string.CA90303_are_you_sure,
            primaryButtonTextRes = R.string.CA90303_yes_remove_it,
            stringConfirm = R.string.CA90303_confirm_to_remove,
            stringCancel = R.string.common_btn_no,
            onClickConfirm = {
                onRemoveConfirmed()
            },
        )
    }

    private fun onRemoveConfirmed() {
        viewModelInstance.removeHomeCharger(serialNumber)
    }

    private fun showSuccessDialog() {
        dialog = ImageViewDialogFragment.create(
            childFragmentManager,
            false,
            null,
            R.string.CA90105_charger_being_configured,
            null,
            R.drawable.ic_home_charger_on_boarding_guideline,
            null,
            R.string.CA90105_charger_configured_description,
            null,
            R.string.common_btn_close,
            onOptionClicked = {
                onSuccessDismissed()
            },
        )
    }

    private fun onSuccessDismissed() {
        // The dialog is dismissed before the activity is finished and help is opened.
        dialog?.dismiss()
        exitSetup()
    }

    override fun onDestroyView() {
        // Drops the dialog reference so it does not outlive the view.
        dialog = null
        super.onDestroyView()
    }

}

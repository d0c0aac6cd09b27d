/*
 * Shows two switches that together set the automatic download method (Wi-Fi only, LTE, both or
 * off) and sends each change to the view model. A toggle combines the touched switch's new value
 * with the other switch's current value into one method. It records that method in pendingChange,
 * requests the save and flips the switch at once. The view model's refresh event then reports the
 * method actually in effect: the switches are synced to it, and a failure snackbar is shown when
 * it differs from the pending request. A true save result clears the pending request.
 */
package com.selnozo.companion.settings.ui.fota.fe34.autodownload

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.findByTag
import com.selnozo.companion.core.extensions.indexOfByTag
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.observeNullable
import com.selnozo.companion.core.extensions.updateItem
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.settings.model.FotaConfigAutoDownload
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ReferDownloadMethodType
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentAutoDownloadBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AutoDownloadFragment :
    Hilt_AutoDownloadFragment<FragmentAutoDownloadBinding>(FragmentAutoDownloadBinding::inflate) {

    /**
     * Pairs the expected method with whether the user turned a switch on (true) or off (false);
     * null means no request awaits confirmation. It is set on every toggle and cleared by a true
     * save result or by a mismatch in showErrorIfNotChanged.
     */
    private var pendingChange: Pair<ReferDownloadMethodType, StateWillChange>? = null
    private val viewModel: AutoDownloadViewModel by viewModels()
    /**
     * Built lazily on first use in setupRecyclerView; its switch callback is the only place that
     * starts save requests.
     */
    private val adapter: ItemCustomAdapter by lazy { createAdapter() }

    /**
     * The order is adapter, then items, then observers. The refresh handler reads
     * adapter.currentList, and any row it cannot find by tag is skipped rather than updated.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        submitItems()
        observeViewModel()
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    private fun setupRecyclerView() {
        viewBinding.rcvListItem.adapter = adapter
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_vehicle_software_update)
            .build()
    }

    private fun submitItems() {
        adapter.submitList(createItems())
    }

    /**
     * Builds the two rows in a fixed order: Wi-Fi first with the top background, LTE second with
     * the bottom background. The tags set here are how the rest of the fragment finds each row.
     */
    private fun createItems(): List<ItemCustom> {
        return mutableListOf<ItemCustom>().apply {
            add(
                ItemCustomUtils.createItemCustom(
                    itemTag = TAG_AUTO_DOWNLOAD_WIFI_ONLY,
                    title = getString(R.string.CA20403_auto_download_over),
                    desc = getString(R.string.CA20403_download_updates_automatically),
                    enableSwitch = true,
                    
                    iconEnd = null,
                    enableSeparateView = false,
                    backgroundItemFirst = R.attr.defaultCustomItemTopBackground),
            )
            add(
                ItemCustomUtils.createItemCustom(
                    itemTag = TAG_AUTO_DOWNLOAD_LTE,
                    title = getString(R.string.CA20403_auto_switch_network),
                    desc = getString(R.string.CA20403_auto_switch_to),
                    enableSwitch = true,
                    
                    iconEnd = null,
                    enableSeparateView = false,
                    backgroundItemFirst = R.attr.defaultCustomItemBottomBackground),
            )
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Each refresh carries the method currently in effect; a null value is handled the same as
        // Off.
        getRefreshEvent().observeNullable(viewLifecycleOwner, ::onDownloadMethodChanged)
        // The save result is bound to the view lifecycle, like the method above.
        configResult.observeNonNullOnce(viewLifecycleOwner, ::onConfigSaved)
    }

    /**
     * Writes the changed row back through updateItem, then notifies only that row's position.
     * Nothing is notified when the position is RecyclerView.NO_POSITION.
     */
    private fun refreshItem(newItem: ItemCustom) {
        val items = adapter.currentList
        items.updateItem(newItem)
        val position = items.indexOfByTag(newItem)
        if (position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position)
        }
    }

    private fun createAdapter(): ItemCustomAdapter {
        return ItemCustomAdapter(
            onItemClick = ::ignoreItemClick,
            onItemSwitchChanged = ::onItemSwitchChanged,
        )
    }

    /**
     * Row taps are ignored; only switch changes lead to a save.
     */
    private fun ignoreItemClick(positon: Int, itemCustom: ItemCustom) {}

    private fun onItemSwitchChanged(
        position: Int,
        isChecked: Boolean,
        isByUser: Boolean,
        itemCustom: ItemCustom,
    ) {
        // A tag that matches neither branch has no effect.
        when (itemCustom.itemTag) {
            TAG_AUTO_DOWNLOAD_WIFI_ONLY -> {
                // The other switch's state is read before this row changes, and it decides the
                // combined method. For example, turning Wi-Fi on while LTE is on gives WifiOrLte,
                // and turning Wi-Fi off while LTE is on gives Lte.
                val isLteOn = isLteEnabled()

                if (isChecked) {
                    if (isLteOn) {
                        // pendingChange is set before the request, so a refresh that arrives in
                        // response can be compared against it.
                        pendingChange = Pair(
                            ReferDownloadMethodType.WifiOrLte,
                            StateWillChange(true),
                        )
                        viewModel.configAutoDownload(
                            FotaConfigAutoDownload.Wifi_Lte,
                        )
                    } else {
                        pendingChange = Pair(
                            ReferDownloadMethodType.Wifi,
                            StateWillChange(true),
                        )
                        // This analytics event is logged only when Wi-Fi alone becomes the method,
                        // not when both are on.
                        fLog.logEvent(FLogKey.AutoDownloadWifi)
                        viewModel.configAutoDownload(
                            FotaConfigAutoDownload.Wifi,
                        )
                    }
                    // The switch is set before the save is confirmed; a later refresh that reports
                    // a different method turns it back through updateItemsForMethod.
                    itemCustom.switchIsChecked = true
                } else {
                    // Turning Wi-Fi off keeps LTE if LTE is on; otherwise the method becomes Off.
                    // StateWillChange(false) selects the turn-off failure message.
                    if (isLteOn) {
                        pendingChange = Pair(
                            ReferDownloadMethodType.Lte,
                            StateWillChange(false),
                        )
                        viewModel.configAutoDownload(
                            FotaConfigAutoDownload.Lte,
                        )
                        itemCustom.switchIsChecked = false
                    } else {
                        pendingChange = Pair(
                            ReferDownloadMethodType.Off,
                            StateWillChange(false),
                        )
                        viewModel.configAutoDownload(
                            FotaConfigAutoDownload.Off,
                        )
                        itemCustom.switchIsChecked = false
                    }
                }
                refreshItem(itemCustom)
            }

            TAG_AUTO_DOWNLOAD_LTE -> {
                // This mirrors the Wi-Fi branch: LTE on with Wi-Fi off gives Lte, and LTE off with
                // Wi-Fi on gives Wifi.
                val isWifiOn = isWifiOnlyEnabled()

                if (isChecked) {
                    if (isWifiOn) {
                        pendingChange = Pair(
                            ReferDownloadMethodType.WifiOrLte,
                            StateWillChange(true),
                        )
                        viewModel.configAutoDownload(
                            FotaConfigAutoDownload.Wifi_Lte,
                        )
                    } else {
                        pendingChange = Pair(
                            ReferDownloadMethodType.Lte,
                            StateWillChange(true),
                        )
                        // The cellular analytics event is logged only when LTE alone becomes the
                        // method.
                        fLog.logEvent(FLogKey.AutoDownloadCellular)
                        viewModel.configAutoDownload(
                            FotaConfigAutoDownload.Lte,
                        )
                    }
                    itemCustom.switchIsChecked = true
                } else {
                    if (isWifiOn) {
                        pendingChange = Pair(
                            ReferDownloadMethodType.Wifi,
                            StateWillChange(false),
                        )
                        viewModel.configAutoDownload(
                            FotaConfigAutoDownload.Wifi,
                        )
                        itemCustom.switchIsChecked = false
                    } else {
                        pendingChange = Pair(
                            ReferDownloadMethodType.Off,
                            StateWillChange(false),
                        )
                        viewModel.configAutoDownload(
                            FotaConfigAutoDownload.Off,
                        )
                        itemCustom.switchIsChecked = false
                    }
                }

                // Redraws the row with its new switch value before the save result arrives.
                refreshItem(itemCustom)
            }
        }
    }

    // Observe state change from ViewModel
    private fun onDownloadMethodChanged(type: ReferDownloadMethodType?) {
        // Switches are synced first, then compared with the pending request. A mismatch clears
        // pendingChange, so later refreshes raise no further error for that request.
        updateItemsForMethod(type)
        showErrorIfNotChanged(type)
    }

    // Observe API result
    private fun onConfigSaved(result: Boolean) {
        // A false result leaves pendingChange in place, so the next refresh still compares against
        // it.
        if (result) {
            Timber.d("callApiConfig is Done")
            pendingChange = null
        }
    }

    // Update UI based on current download method (state-driven)
    private fun updateItemsForMethod(type: ReferDownloadMethodType?) {
        val items = adapter.currentList
        val itemWifi = items.findByTag(TAG_AUTO_DOWNLOAD_WIFI_ONLY)
        val itemLte = items.findByTag(TAG_AUTO_DOWNLOAD_LTE)
        // Each method maps to a fixed pair of switch states: Off or null turns both off, Wifi
        // checks only the first row, Lte checks only the second, and WifiOrLte checks both.
        when (type) {
            null,
            ReferDownloadMethodType.Off,
            -> {
                disableWifiItem(itemWifi)
                disableLteItem(itemLte)
            }

            ReferDownloadMethodType.Wifi -> {
                enableWifiItem(itemWifi)
                disableLteItem(itemLte)
            }

            ReferDownloadMethodType.Lte -> {
                disableWifiItem(itemWifi)
                enableLteItem(itemLte)
            }

            ReferDownloadMethodType.WifiOrLte -> {
                enableWifiItem(itemWifi)
                enableLteItem(itemLte)
            }
        }
    }

    // Modify item state helpers
    private fun disableWifiItem(item: ItemCustom?) {
        // A missing row is skipped. The row is refreshed only when its value actually changes, so
        // a switch that already matches causes no notify; the three helpers below follow the same
        // rule.
        item ?: return
        if (item.switchIsChecked) {
            item.switchIsChecked = false
            refreshItem(item)
        }
    }

    private fun enableWifiItem(item: ItemCustom?) {
        item ?: return
        if (!item.switchIsChecked) {
            item.switchIsChecked = true
            refreshItem(item)
        }
    }

    private fun disableLteItem(item: ItemCustom?) {
        item ?: return
        if (item.switchIsChecked) {
            item.switchIsChecked = false
            refreshItem(item)
        }
    }

    private fun enableLteItem(item: ItemCustom?) {
        item ?: return
        if (!item.switchIsChecked) {
            item.switchIsChecked = true
            refreshItem(item)
        }
    }

    // Check LTE toggle state
    private fun isLteEnabled(): Boolean {
        val items = adapter.currentList
        // A missing row counts as off, so the combined method then depends only on the touched
        // switch.
        return items.findByTag(TAG_AUTO_DOWNLOAD_LTE)?.switchIsChecked ?: false
    }

    // Check Wifi toggle state
    private fun isWifiOnlyEnabled(): Boolean {
        val items = adapter.currentList
        return items.findByTag(TAG_AUTO_DOWNLOAD_WIFI_ONLY)?.switchIsChecked ?: false
    }

    private fun showErrorIfNotChanged(referDownloadMethodTypeCurrent: ReferDownloadMethodType?) {
        Timber.d("showErrorWhenNotChangeStatusAutoDownload")
        // Both parts are null together when nothing is pending.
        val referDownloadMethodTypeRequestSaved = pendingChange?.first
        val stateWillChange = pendingChange?.second

        if (referDownloadMethodTypeRequestSaved != null) {
            // For example, with Wifi pending and state true, a refresh reporting Off clears the
            // pending request and shows the turn-on failure snackbar. A matching refresh changes
            // nothing and leaves pendingChange for onConfigSaved to clear.
            if (referDownloadMethodTypeCurrent != referDownloadMethodTypeRequestSaved) {
                if (stateWillChange != null) {
                    Timber.d("referDownloadMethodTypeCurrent: ${referDownloadMethodTypeCurrent?.name}")
                    Timber.d("referDownloadMethodTypeRequestSaved: ${referDownloadMethodTypeRequestSaved.name}")
                    Timber.d("stateWillChange: $stateWillChange")
                    // Cleared before the snackbar, so one failed request produces at most one
                    // message.
                    pendingChange = null
                    if (stateWillChange.state) {
                        showFragmentSnackBarRes(
                            R.string.CA20403_failed_turn_on,
                            snackbarType = SnackbarType.Failed,
                        )
                    } else {
                        showFragmentSnackBarRes(
                            R.string.CA20403_failed_turn_off,
                            snackbarType = SnackbarType.Failed,
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These tags identify the two rows in the adapter list for findByTag and indexOfByTag.
         */
        private const val TAG_AUTO_DOWNLOAD_WIFI_ONLY = "tag_auto_download_wifi_only"
        private const val TAG_AUTO_DOWNLOAD_LTE = "tag_auto_download_lte"
    }
}

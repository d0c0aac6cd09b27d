/*
 * Shows a notification settings screen with two lists: the user's vehicles, and switch rows for
 * notification settings grouped by section. Observers are registered once in onCreate with the
 * fragment as lifecycle owner. Adapters are attached in onContentViewCreated and detached in
 * onDestroyView, so both outlive any single view. Toggling a switch passes the matching setting to
 * the view model, and the resulting state returns through updateResult to patch that one row.
 * Picking a vehicle opens its notification settings, unless the vehicle is in an ownership
 * transfer.
 */
package com.selnozo.companion.settings.ui.vehiclessetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.extensions.findByTag
import com.selnozo.companion.core.extensions.indexOfByTag
import com.selnozo.companion.core.extensions.observeNullable
import com.selnozo.companion.core.extensions.updateItem
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.notificationkit.domain.model.NotificationSectionEnum
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentVehiclesSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehiclesSettingNotificationFragment : Hilt_VehiclesSettingNotificationFragment<FragmentVehiclesSettingsBinding>({ FragmentVehiclesSettingsBinding.inflate(it) }) {
    private val viewModel: VehiclesSettingNotificationViewModel by viewModels()

    // The first view creation asks the view model to refresh sections; later view recreations only
    // re-emit the LiveData already held, without reloading.
    private var firstLoad = true

    // Lazy and fragment-scoped, so a recreated view reattaches this same adapter instance and its
    // list.
    private val notificationAdapter by lazy {
        VehiclesSettingNotificationAdapter(
            onItemOnClick = { position, vehicle ->
                onVehicleSelected(position, vehicle)
            }
        )
    }

    private val itemAdapter by lazy {
        ItemCustomAdapter(
            switchChangeListener = { _, isChecked, _, item ->
                viewModel.findSetting(item.itemTag)?.run {
                    viewModel.updateSetting(isChecked, this)
                }
            })
    }

    private fun findItemByTag(itemTag: String): ItemCustom? {
        return itemAdapter.currentList.findByTag(itemTag)
    }

    private fun initData() {
        if (!firstLoad) {
            // Re-emitting pushes the cached values back through the observers so the freshly
            // attached adapters show them again.
            viewModel.reemitLiveData()
            return
        }

        firstLoad = false

        viewModel.refreshSections()
    }

    private fun onVehicleSelected(position: Int, vehicle: Vehicle) {
        // The count travels with the vehicle under fixed bundle keys that the destination screen
        // reads.
        val vehicleCount = viewModel.getVehicleCount()

        val args = bundleOf(
            "key_vehicle_select" to vehicle, "number_vehicle" to vehicleCount
        )

        // A vehicle whose user is OwnerTransferring gets a dialog instead of navigation; the built
        // args are then unused.
        if (vehicle.hasRole(UserRole.OwnerTransferring)) {
            showFeatureUnavailableDialog()

        } else {
            findNavController().navigate(R.id.notificationSettingFragment, args)
        }

    }

    private fun observeViewModel() {
        // A null vehicle list submits an empty list, which clears the rows.
        viewModel.vehiclesView.observeNullable(this) { vehicles ->
            notificationAdapter.submitList(vehicles?.toMutableList() ?: mutableListOf())
        }

        viewModel.sections.observeNullable(this) { sections ->
            val list: MutableList<ItemCustom> = mutableListOf()
            // Returns before submitList, so a null or empty emission leaves the previous rows on
            // screen rather than clearing them.
            if (sections.isNullOrEmpty()) return@observeNullable

            sections.forEach { section ->
                val settings = section.settings
                // A section with no settings adds neither a header nor rows.
                if (settings.isEmpty()) return@forEach
                val size = settings.size
                val title = getString(NotificationSectionEnum.getTitleRes(section.key))

                list += ItemHeader(title).apply { isHeaderVisible = false }

                // backgroundType marks the row's place in its group: 101 first, 102 middle, 103 last
                when {
                    // Every branch builds identical rows, so the split only preserves order. For
                    // example, with 4 settings, first adds index 0, the loop adds 1 and 2, and
                    // last adds 3, giving 4 rows in their original order. Any setting with a null
                    // id throws at id!!.
                    size == 1 -> {
                        settings.first().run {
                            list += ItemCustomUtils.createItemCustom(
                                itemTag = id!!,
                                title = this.title,
                                
                                enableSwitch = true,
                                iconEnd = null,
                                switchIsChecked = enabled,
                                isEnable = true
                            )
                        }
                    }

                    size == 2 -> {
                        settings.first().run {
                            list += ItemCustomUtils.createItemCustom(
                                itemTag = id!!,
                                title = this.title,
                                
                                enableSwitch = true,
                                
                                iconEnd = null,
                                switchIsChecked = enabled,
                                isEnable = true
                            )
                        }

                        settings.last().run {
                            list += ItemCustomUtils.createItemCustom(
                                itemTag = id!!,
                                title = this.title,
                                
                                enableSwitch = true,
                                
                                iconEnd = null,
                                switchIsChecked = enabled,
                                isEnable = true
                            )
                        }
                    }

                    size > 2 -> {
                        settings.first().run {
                            list += ItemCustomUtils.createItemCustom(
                                itemTag = id!!,
                                title = this.title,
                                
                                enableSwitch = true,
                                
                                iconEnd = null,
                                switchIsChecked = enabled,
                                isEnable = true
                            )
                        }

                        // Indices 0 and lastIndex are skipped because the first and last rows are
                        // added separately around this loop.
                        settings.forEachIndexed { index, notificationSetting ->
                            if (index == 0 || index == settings.lastIndex) return@forEachIndexed
                            notificationSetting.run {
                                list += ItemCustomUtils.createItemCustom(
                                    itemTag = id!!,
                                    title = this.title,
                                    
                                    enableSwitch = true,
                                    
                                    iconEnd = null,
                                    switchIsChecked = enabled,
                                    isEnable = true
                                )
                            }
                        }

                        settings.last().run {
                            list += ItemCustomUtils.createItemCustom(
                                itemTag = id!!,
                                title = this.title,
                                
                                enableSwitch = true,
                                
                                iconEnd = null,
                                switchIsChecked = enabled,
                                isEnable = true
                            )
                        }
                    }
                }
            }

            // Headers and rows for all sections are submitted together as one new list.
            itemAdapter.submitList(list)

        }

        viewModel.updateResult.observe(this) { result ->
            val itemTag = result.notificationSetting.id
            // A null or empty id cannot match any row's tag, so no row is updated.
            if (itemTag.isNullOrEmpty()) return@observe

            findItemByTag(itemTag)?.run {
                // The existing row object is changed in place rather than replaced, so refreshItem
                // has to notify the adapter by position.
                switchIsChecked = result.stateTargetCheck
                refreshItem(this)
            }
        }
    }

    // Updates the list entry, then finds its position by tag; a result of -1 means the row is no
    // longer present, and nothing is redrawn.
    private fun refreshItem(newItem: ItemCustom) {
        itemAdapter.currentList.updateItem(newItem)
        val indexItem = itemAdapter.currentList.indexOfByTag(newItem)
        if (indexItem != -1) itemAdapter.notifyItemChanged(indexItem)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA20503_notifications)
            .build()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    // Observing with the fragment as owner registers each observer once per fragment instance, not
    // again on every view recreation.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onDestroyView() {
        // Clearing the adapters lets the destroyed RecyclerViews be released, while the
        // fragment-held adapters survive for the next view.
        viewBinding.rcvListItem.adapter = null
        viewBinding.rcvListSetting.adapter = null
        super.onDestroyView()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.run {
            rcvListItem.adapter = notificationAdapter
            rcvListSetting.adapter = itemAdapter
        }

        // Runs after both adapters are attached, so data that is refreshed or re-emitted lands in
        // lists that are displayed.
        initData()
    }

}

/*
 * Shows the service menu as a vertical list built from ServiceViewModel's services, and turns taps
 * into navigation to the matching screen. onContentViewCreated installs the adapter and then
 * starts the observers; the services observer rebuilds the rows, and the selectedIndex observer
 * refreshes a single row. Switch toggles go back to the view model's selectItem, which in turn
 * drives selectedIndex. The adapter exists only between setupRecyclerView and onDestroyView, and
 * itemAdapter is valid only in that window.
 */
package com.selnozo.companion.main.ui.service

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.TitleStyle
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.FragmentServiceBinding
import com.selnozo.companion.main.uiPrototype.service.ServiceType
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ServiceFragment :
    Hilt_ServiceFragment<FragmentServiceBinding>(
        FragmentServiceBinding::inflate
    ) {

    private val viewModel by viewModels<ServiceViewModel>()

    @Inject
    lateinit var vehicleManager: IVehicleManager

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * Re-reads and casts the adapter on every access, so this fails if it is used before
     * setupRecyclerView or after onDestroyView has cleared the adapter.
     */
    private val itemAdapter: ItemCustomAdapter
        get() = viewBinding.rcvListItem.adapter as ItemCustomAdapter

    companion object {
        fun newInstance(): ServiceFragment {
            return ServiceFragment()
        }
    }

    /**
     * A null list yields an empty list. Header types become ItemHeader rows, and every other type
     * becomes a custom row that carries its tag, title and start icon.
     */
    private fun buildItems(serviceTypeList: List<ServiceType>?): ArrayList<ItemCustom> {
        return ArrayList<ItemCustom>().apply {
            serviceTypeList?.forEach { serviceType ->
                when (serviceType) {
                    is ServiceType.Header ->
                        add(
                            ItemHeader(
                                title = serviceType.strRes,
                            )
                        )

                    else ->
                        add(
                            ItemCustomUtils.createItemCustom(
                                itemTag = serviceType.tag,
                                titleResId = serviceType.title,
                                iconStart = serviceType.icon,
                            )
                        )
                }
            }
            // Only the first row drops its top margin. For example, with three rows, only index 0
            // is changed; an empty list skips this step.
            if (size >= 1) {
                get(0).isEnableMarginTopOfFirst = false
            }
        }
    }

    private fun observeViewModel() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // the same point at which the adapter is cleared.
        viewModel.services.observe(viewLifecycleOwner) { list ->
            updateItems(list)
        }
        viewModel.selectedIndex.observe(viewLifecycleOwner) { selectedIndex ->
            onItemChanged(selectedIndex)
        }
    }

    private fun updateItems(list: List<ServiceType>) {
        itemAdapter.submitList(buildItems(list))
    }

    /**
     * A null index is not skipped by this check, and the !! below then throws.
     */
    private fun onItemChanged(index: Int?) {
        // -1 means no item has to be refreshed
        if (index != -1) {
            itemAdapter.notifyItemChanged(index!!)
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter, whose listeners capture this fragment, before the view is torn
        // down. From here on, itemAdapter must not be read.
        viewBinding.rcvListItem.adapter = null
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        with(viewBinding.rcvListItem) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The click listener ignores its first parameter. The switch listener forwards the row
            // position and the new switch state, and drops its third parameter.
            adapter = ItemCustomAdapter(clickListener = { _, item ->
                handleItemClick(item)
            }, switchListener = { position, isSwitched, _, itemCustom ->
                handleItemAction(position, isSwitched, itemCustom)
            })
        }
    }

    private fun handleItemClick(itemCustom: ItemCustom) {
        // Tags are matched as literal strings, so they must equal the tags carried by the
        // ServiceType items. Any other tag does nothing.
        when (itemCustom.itemTag) {
            "tag_custom_service" -> iNavigator.navigateToBookingService(requireContext())
            "tag_roadside_assist" -> iNavigator.navigateToRsaService(requireContext())
            "tag_test_drive" -> {
                // The view model decides which of the two test-drive screens to open.
                if (viewModel.isGlTestDriveEnabled()) {
                    iNavigator.navigateToGlTestDrive(requireContext())
                } else {
                    iNavigator.navigateToTestDrive(requireContext())
                }
            }
            "tag_auto_diagnostics" -> iNavigator.navigateToTelltales(requireContext())
            else -> {}
        }
    }

    private fun handleItemAction(position: Int, isSwitched: Boolean, itemCustom: ItemCustom) {
        viewModel.selectItem(requireContext(), position, isSwitched, itemCustom)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is installed before the observers are registered, so that itemAdapter
        // already exists when their callbacks arrive.
        setupRecyclerView()
        observeViewModel()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        // Uses the layout's custom_toolbar with a big feature_name_service title, no refresh
        // layout, no back button, and the menu shown.
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .setCustomToolbar(R.id.custom_toolbar)
            .setTitleRes(R.string.feature_name_service)
            .setTitleStyle(TitleStyle.BIG)
            .setHasBackButton(false)
            .setShowMenu(showMenu = true)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun showChatbotButton(): Boolean {
        // The chatbot button appears only when the CHAT_BOT market feature is enabled.
        return buildConfigManager.isFeatureEnabled(MarketFeatures.CHAT_BOT)
    }
}

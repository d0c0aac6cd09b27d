/*
 * Shows the general settings as a list and routes taps on its rows to other screens. The view
 * model's settings LiveData is observed for the life of the view. Each emission is mapped to
 * header or row items and submitted to one adapter, which is attached when the content view is
 * created and detached when it is destroyed. Taps are matched on the item tag, and the
 * notification entry asks the view model for a vehicle count to choose its destination.
 */
package com.selnozo.companion.settings.ui.generalsetting

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.settings.uiPrototype.generalSetting.GeneralSettingType
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentGeneralSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneralSettingsFragment : Hilt_GeneralSettingsFragment<FragmentGeneralSettingsBinding>(
    FragmentGeneralSettingsBinding::inflate
) {

    private val generalSettingsViewModel: GeneralSettingsViewModel by viewModels()

    /**
     * Created lazily once per fragment, so the same adapter is reused if the view is recreated;
     * its click callback forwards to onItemClicked.
     */
    private val adapter by lazy {
        ItemCustomAdapter(
            onItemClick = { index, item -> onItemClicked(index, item) }
        )
    }

    override fun getViewModel(): BaseViewModel = generalSettingsViewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_general_setting)
            .build()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.recyclerView.adapter = adapter
        observeSettings()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to drop the old RecyclerView's
        // link to it before the view goes away.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun observeSettings(){
        // Bound to the view lifecycle, so the observer is removed with the view and added again
        // for each new view, which then receives the latest list.
        generalSettingsViewModel.settingsData.observe(viewLifecycleOwner){ settings ->
            adapter.submitList(buildItems(settings))
        }
    }

    private fun buildItems(settings: List<GeneralSettingType>) : List<ItemCustom>{
        return mutableListOf<ItemCustom>().apply {
            settings.forEach {
                // Headers keep only their title; every other entry becomes a row carrying its tag,
                // title and switch flag, in the same order as the input.
                if (it is GeneralSettingType.HeaderNotification){
                    add(ItemHeader(title = it.title))
                }else{
                    add(ItemCustomUtils.createItemCustom(
                        itemTag = it.tag,
                        titleResId = it.title,
                        enableSwitch = it.enableSwitch
                    ))
                }
            }
        }
    }

    private fun onItemClicked(index: Int, itemCustom: ItemCustom) {
        // A tag with no branch below is ignored.
        when (itemCustom.itemTag) {
            "tag_language" -> {
                findNavController().navigate(R.id.languageSettingFragment)
            }
            "tag_notification_settings" -> {
                fLog.logEvent(FLogKey.NotificationSetting)
                val numberVehicle = generalSettingsViewModel.vehicleCount()
                // Zero or one counted vehicle goes straight to the notification screen, with the
                // count in the bundle under "number_vehicle"; two or more open the per-vehicle
                // list first.
                if (numberVehicle == 0 || numberVehicle == 1){
                    val bundle = bundleOf("number_vehicle" to numberVehicle)
                    findNavController().navigate(
                        R.id.notificationSettingFragment,
                        bundle
                    )
                }else{
                    findNavController().navigate(R.id.vehiclesSettingNotificationFragment)
                }
            }
            "tag_wifi_and_cellular" -> {
                findNavController().navigate(R.id.wifiAndCellularSignalsFragment)
            }
            "tag_email" -> {
                findNavController().navigate(R.id.emailCommunicationFragment)
            }
            "tag_units" -> {
                fLog.logEvent(FLogKey.UnitConfigSetting)
                findNavController().navigate(R.id.unitsSettingFragment)
            }
        }
    }
}

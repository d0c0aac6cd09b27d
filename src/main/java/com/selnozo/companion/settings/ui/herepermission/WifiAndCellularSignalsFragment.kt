/*
 * Settings screen with one switch row that reads and writes the user's consent on the injected
 * HERE positioning provider. When the view is created, the recycler view gets an ItemCustomAdapter
 * and then the item list. The adapter's callbacks act by item tag: toggling the switch stores the
 * new consent, and tapping the info icon opens the explanatory bottom sheet. The switch's starting
 * state is read from the provider each time the items are built. The view model holds nothing, and
 * the screen hands the provider to its base class and sets shouldDisableTracking to true.
 */
package com.selnozo.companion.settings.ui.herepermission

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentWifiAndCellularSignalsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WifiAndCellularSignalsFragment :
    Hilt_WifiAndCellularSignalsFragment<FragmentWifiAndCellularSignalsBinding>(
        FragmentWifiAndCellularSignalsBinding::inflate
    ) {

    companion object {
        private const val ITEM_ALLOW_TO_COLLECT = "tag_allow_to_collect"
    }

    @Inject
    lateinit var herePositioningProvider: HEREPositioningProvider

    private val viewModelDelegate by viewModels<WifiAndCellularSignalsViewModel>()

    /**
     * Casts whatever adapter is currently on the recycler view. It may only be read after
     * setupRecyclerView has run, because a missing adapter makes the cast throw.
     */
    private val itemAdapter: ItemCustomAdapter
        get() = viewBinding.recyclerView.adapter as ItemCustomAdapter

    private val signalsViewModel: WifiAndCellularSignalsViewModel
        get() = viewModelDelegate

    /**
     * The list is rebuilt on each call, so the switch shows the provider's current consent rather
     * than a cached value.
     */
    private fun createItems(): List<ItemCustom> =
        listOf(
            ItemCustomUtils.createItemCustom(
                itemTag = ITEM_ALLOW_TO_COLLECT,
                title = getString(R.string.CA20505_allow_to_collect),
                isEnable = true,
                isClickable = true,
                itemPosition = 102,
                enableSwitch = true,
                switchIsChecked = isCollectionAllowed(),
                moreInfoIcon = R.drawable.ic_description_info,
            ),
        )

    private fun isCollectionAllowed(): Boolean = herePositioningProvider.hasUserConsent()

    private fun submitItems() {
        val list = createItems()
        itemAdapter.submitList(list)
    }

    private fun setupRecyclerView() {
        viewBinding.recyclerView.adapter =
            ItemCustomAdapter(
                onToggledListener = { position, isChecked, fromUser, item ->
                    onCollectToggled(position, isChecked, fromUser, item)
                },
                onClickListener = { position, item ->
                    onInfoClicked(position, item)
                }
            )
    }

    /**
     * Only the tag chooses the action, and position and fromUser are ignored. Any toggle callback
     * the adapter delivers for this row therefore writes the consent.
     */
    private fun onCollectToggled(
        position: Int,
        isChecked: Boolean,
        fromUser: Boolean,
        item: ItemCustom,
    ) {
        when (item.itemTag) {
            ITEM_ALLOW_TO_COLLECT -> {
                herePositioningProvider.setUserConsent(isChecked)
            }
        }
    }

    /**
     * Showing the sheet on childFragmentManager ties it to this fragment rather than the activity.
     */
    private fun onInfoClicked(position: Int, item: ItemCustom) {
        when (item.itemTag) {
            ITEM_ALLOW_TO_COLLECT -> {
                WifiAndCellularSignalsBottomSheetDialogFragment.newInstance()
                    .show(childFragmentManager)
            }
        }
    }

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setEnabled(true)
        .setHasRefreshLayout(false)
        .setHasBackButton(true)
        .setTitleRes(R.string.CA20501_wifi_and_cellular)
        .build()

    override fun getViewModel(): BaseViewModel = signalsViewModel

    override fun getPositioningProvider() = herePositioningProvider

    override val shouldDisableTracking = true

    /**
     * The adapter must be attached before submitItems, since submitItems reaches it through
     * itemAdapter.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        submitItems()
    }
}

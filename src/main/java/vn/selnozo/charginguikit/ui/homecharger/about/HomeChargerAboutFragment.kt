/*
 * Shows a charger's details as a list of tagged rows, and lets the user rename the charger and
 * start a firmware update. initBinding submits the fixed rows from buildItems. observeData then
 * fills those rows from the navigation args and from the view model's firmware detail, and appends
 * version rows when an available version exists. Every row change goes through findItem, which
 * looks rows up by tag in the adapter's current list, so an update to a row that is not in that
 * list does nothing. A rename starts from the header's edit action, goes to the view model and
 * comes back through nameResult, which updates the row and reports the new name to the activity
 * and to fragment result listeners.
 */
package vn.selnozo.charginguikit.ui.homecharger.about

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.findByTag
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.indexOfByTag
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.updateItem
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import dagger.hilt.android.AndroidEntryPoint
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import timber.log.Timber
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentHomeChargerAboutBinding
import vn.selnozo.charginguikit.ui.views.dialog.EditFriendlyNameDialogFragment

@AndroidEntryPoint
class HomeChargerAboutFragment :
    Hilt_HomeChargerAboutFragment<HomeChargerAboutViewModel, FragmentHomeChargerAboutBinding>(
        FragmentHomeChargerAboutBinding::inflate
    ) {

    private val args: HomeChargerAboutFragmentArgs by navArgs()

    /**
     * Only clicks on the header row, tagged TAG_GENERAL, do anything; clicks on other rows are
     * ignored. The dialog is prefilled with whatever text the friendly name row holds at tap time,
     * which may be the placeholder or an empty string. The new name goes to the view model with
     * the serial number from args, and the outcome returns through nameResult.
     */
    private val itemAdapter: ItemCustomAdapter by lazy {
        ItemCustomAdapter(listener = { _, item ->
            when (item.itemTag) {
                TAG_GENERAL -> {
                    val serialNumber = args.serialNumber
                    val friendlyName = findItem(TAG_FRIENDLY_NAME)?.descValue
                    EditFriendlyNameDialogFragment
                        .newInstance(serialNumber, friendlyName)
                        .setListener { newFriendlyName ->
                            viewModel.updateFriendlyName(args.serialNumber, newFriendlyName)
                        }
                        .showDialog(childFragmentManager)
                }
            }
        })
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA90301_about_this_charger)
            .setCarSwitch(false)
            .build()
    }

    /**
     * The serial number and name from args are written first, so the rows show them before the
     * firmware detail arrives. The firmware values then overwrite both rows, using the placeholder
     * when a field is null. These calls go through findItem, so they only take effect once the
     * buildItems list is in the adapter.
     */
    override fun observeData() {
        val noDataPlaceHolder = getString(R.string.common_dot_default)
        updateItemValue(args.serialNumber, TAG_SERIAL_NUMBER)
        updateItemValue(args.name, TAG_FRIENDLY_NAME)
        viewModel.firmwareDetail.observeNonNullOnce(viewLifecycleOwner) { firmware ->
            updateButtonVisibility(
                firmware.versionCurrent,
                firmware.availableVersion
            )
            updateItemValue(firmware.identifier ?: noDataPlaceHolder, TAG_SERIAL_NUMBER)
            updateItemValue(firmware.name ?: noDataPlaceHolder, TAG_FRIENDLY_NAME)
            updateItemValue(firmware.versionCurrent ?: noDataPlaceHolder, TAG_CURRENT_VERSION)
            // The placeholder covers two cases: lastUpdate is null, or formatLongDateTime returns
            // null.
            val lastUpdate = firmware.lastUpdate?.let { updated ->
                CAppUnitConverter.formatLongDateTime(
                    TimeUtils.toDate(updated),
                    requireContext().getCurrentLocale()
                ) ?: noDataPlaceHolder
            } ?: noDataPlaceHolder
            // hasUpdate only checks that an available version is non-null, while the button test
            // also needs both versions non-empty and different. For example, with current "1.2"
            // and available "1.2", the version rows are shown but the button is hidden.
            val hasUpdate = firmware.availableVersion != null
            // The last update row is restyled before the version rows are added, so it becomes a
            // middle row exactly when rows will follow below it.
            updateLastUpdateItem(hasUpdate, lastUpdate)
            updateVersionItems(
                hasUpdate,
                firmware.availableVersion,
                firmware.timeReleaseOn
            )
        }
        viewModel.firmwareUpdated.observeNonNullOnce(viewLifecycleOwner) { result ->
            if (result == true) {
                Timber.d("Update firmware success")
            }
        }
        // On a successful rename the row shows the new name, or the placeholder if the name is
        // null. The same name, possibly null, is sent under KEY_NAME to listeners of
        // KEY_UPDATE_NAME.
        viewModel.nameResult.observeNonNullOnce(viewLifecycleOwner) { result ->
            if (result is UpdateNameHCResult.UpdateNameHCResultSuccess) {
                val newName = result.chargeInfo.name
                updateItemValue(newName ?: noDataPlaceHolder, TAG_FRIENDLY_NAME)
                // Result code telling the hosting activity that the charger name changed
                activity?.setResult(129)
                setFragmentResult(
                    KEY_UPDATE_NAME,
                    bundleOf(Pair(KEY_NAME, result.chargeInfo.name))
                )
            }
        }
    }

    override fun initViews() {
        // The click goes through setDebouncedClickListener. The outcome of updateFirmware is only
        // logged, through firmwareUpdated, and only when it is true.
        binding.btnUpdate.setDebouncedClickListener {
            viewModel.updateFirmware()
        }
    }

    override fun initData() {
        // The detail requested here is what the firmwareDetail observer in observeData receives.
        viewModel.getFirmwareDetail(args.serialNumber)
    }

    override fun initBinding() {
        binding.rcvListItem.apply {
            adapter = itemAdapter
            // With no item animator, the in-place notifyItemChanged calls from refreshItem redraw
            // rows without change animations.
            itemAnimator = null
            addItemDecoration(
                RecyclerViewVerticalSpacing(
                    context = requireContext(),
                    marginTopRes = R.dimen.dimen0dp,
                    marginBottomRes = R.dimen.dimen16dp
                )
            )
        }
        OverScrollDecoratorHelper.setUpOverScroll(
            binding.rcvListItem,
            OverScrollDecoratorHelper.ORIENTATION_VERTICAL
        )
        // The first list holds the header, serial number, name, current version and last update
        // rows; the available version rows are added later by updateVersionItems.
        val items = buildItems()
        itemAdapter.submitList(items)
    }

    /**
     * Swaps in a new last update row whose background and view type depend on what follows it.
     * With an update it is a middle row (102) above the version rows; otherwise it is the bottom
     * row (103) of its group. Nothing happens if the row is not in the list.
     */
    private fun updateLastUpdateItem(hasUpdate: Boolean, valueDes: String) {
        findItem(TAG_LAST_UPDATE)?.let {
            val newItem = if (hasUpdate) {
                ItemCustom(
                    itemTag = TAG_LAST_UPDATE,
                    titleRes = R.string.home_charger_last_update,
                    titleColorRes = R.color.white_op_60,
                    titleSizeRes = R.dimen.text_size_14,
                    descValue = valueDes,
                    descColorRes = R.color.white,
                    iconRes = null,
                    isHavingDivider = true,
                    bgBackgroundRes = R.attr.defaultCustomItemMiddleBackground,
                    viewType = 102,
                )
            } else {
                ItemCustom(
                    itemTag = TAG_LAST_UPDATE,
                    titleRes = R.string.home_charger_last_update,
                    titleColorRes = R.color.white_op_60,
                    titleSizeRes = R.dimen.text_size_14,
                    descValue = valueDes,
                    descColorRes = R.color.white,
                    iconRes = null,
                    isHavingDivider = true,
                    bgBackgroundRes = R.attr.defaultCustomItemBottomBackground,
                    viewType = 103,
                )
            }
            refreshItem(newItem)
        }
    }

    /**
     * Changes the found row in place rather than replacing it, so refreshItem has to notify the
     * adapter itself. A null value is stored as an empty string.
     */
    private fun updateItemValue(valueDes: String?, tag: String) {
        findItem(tag)?.let { targetItem ->
            targetItem.descValue = valueDes.orEmpty()
            refreshItem(targetItem)
        }
    }

    /**
     * Writes newItem into the adapter's current list via updateItem, then notifies the row at the
     * index found by indexOfByTag. An index of -1 means the row is absent, and nothing is
     * notified.
     */
    private fun refreshItem(newItem: ItemCustom) {
        val currentItems = itemAdapter.currentList
        currentItems.updateItem(newItem)
        val index = currentItems.indexOfByTag(newItem)
        if (index != -1) {
            itemAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Rebuilds the version rows on each call. Any existing available version and released on rows
     * are removed from a copy of the list. When hasUpdate is true, fresh rows are appended after
     * all other rows, so repeated firmware results never leave duplicates. The copy is then
     * submitted as the adapter's new list.
     */
    private fun updateVersionItems(
        hasUpdate: Boolean,
        availableVersion: String?,
        timeReleaseOn: Long?
    ) {
        val availableVersionItem = findItem(TAG_AVAILABLE_VERSION)
        val releasedOnItem = findItem(TAG_RELEASED_ON)

        val itemsToSubmit = itemAdapter.currentList.toMutableList()
        // delete old
        availableVersionItem?.let {
            itemsToSubmit.remove(it)
        }

        releasedOnItem?.let {
            itemsToSubmit.remove(it)
        }

        if (hasUpdate) {
            val newVersion = ItemCustom(
                itemTag = TAG_AVAILABLE_VERSION,
                titleRes = R.string.CA90303_available_version,
                titleColorRes = R.color.white_op_60,
                titleSizeRes = R.dimen.text_size_14,
                descDefaultRes = R.string.common_dot_default,
                descValue = availableVersion ?: getString(R.string.common_dot_default),
                descColorRes = R.color.white,
                descSizeRes = R.dimen.text_size_16,
                iconRes = null,
                isHavingDivider = true,
                bgBackgroundRes = R.attr.defaultCustomItemMiddleBackground,
                viewType = 102,
            )
            refreshItem(newVersion)
            // Same fallback as for last update: the placeholder covers both a missing release time
            // and a null formatting result.
            val releaseOn = if (timeReleaseOn != null) {
                CAppUnitConverter.formatLongDateTime(
                    TimeUtils.toDate(timeReleaseOn),
                    requireContext().getCurrentLocale()
                ) ?: getString(R.string.common_dot_default)
            } else {
                getString(R.string.common_dot_default)
            }
            val newReleaseOn = ItemCustom(
                itemTag = TAG_RELEASED_ON,
                titleRes = R.string.CA90303_release_date,
                titleColorRes = R.color.white_op_60,
                titleSizeRes = R.dimen.text_size_14,
                descDefaultRes = R.string.common_dot_default,
                descValue = releaseOn,
                descColorRes = R.color.white,
                descSizeRes = R.dimen.text_size_16,
                iconRes = null,
                isHavingDivider = true,
                bgBackgroundRes = R.attr.defaultCustomItemBottomBackground,
                viewType = 103,
            )
            itemsToSubmit.add(newVersion)
            itemsToSubmit.add(newReleaseOn)
        }
        itemAdapter.submitList(itemsToSubmit)
    }

    /**
     * Example: current "1.0.3" with available "1.1.0" shows the button. A null or empty version on
     * either side, or two equal versions, hides it.
     */
    private fun updateButtonVisibility(versionCurrent: String?, availableVersion: String?) {
        if (!versionCurrent.isNullOrEmpty() &&
            !availableVersion.isNullOrEmpty() &&
            (versionCurrent != availableVersion)
        ) {
            binding.btnUpdate.show()
        } else {
            binding.btnUpdate.gone()
        }
    }

    /**
     * Searches the adapter's current list, so it returns null before the first submitList and for
     * rows not yet added.
     */
    private fun findItem(tag: String): ItemCustom? {
        return itemAdapter.currentList.findByTag(tag)
    }

    /**
     * The rows form two visual groups by background: serial number on top with friendly name below
     * it, and current version on top with last update below it. The header carries TAG_GENERAL so
     * that its edit button opens the rename dialog.
     */
    private fun buildItems(): List<ItemCustom> {
        return mutableListOf<ItemCustom>().apply {
            add(
                ItemHeader(
                    title = getString(R.string.feature_name_general_info),
                    btnText = R.string.common_btn_edit,
                    itemTag = TAG_GENERAL
                )
            )
            add(
                ItemCustom(
                    itemTag = TAG_SERIAL_NUMBER,
                    titleRes = R.string.CA90303_serial_number,
                    titleColorRes = R.color.white_op_60,
                    titleSizeRes = R.dimen.text_size_14,
                    descDefaultRes = R.string.common_dot_default,
                    descColorRes = R.color.white,
                    descSizeRes = R.dimen.text_size_16,
                    iconRes = null,
                    isHavingDivider = true,
                    bgBackgroundAttrRes = R.attr.defaultCustomItemTopBackgroundWithoutRipple,
                    viewType = 101,
                )
            )
            add(
                ItemCustom(
                    itemTag = TAG_FRIENDLY_NAME,
                    titleRes = R.string.CA90102_friendly_name,
                    titleColorRes = R.color.white_op_60,
                    titleSizeRes = R.dimen.text_size_14,
                    descDefaultRes = R.string.common_dot_default,
                    descColorRes = R.color.white,
                    descSizeRes = R.dimen.text_size_16,
                    iconRes = null,
                    isHavingDivider = true,
                    bgBackgroundRes = R.attr.defaultCustomItemBottomBackgroundWithoutRipple,
                    viewType = 103,
                )
            )
            add(
                ItemCustom(
                    itemTag = TAG_CURRENT_VERSION,
                    titleRes = R.string.home_charger_current_version,
                    titleColorRes = R.color.white_op_60,
                    titleSizeRes = R.dimen.text_size_14,
                    descDefaultRes = R.string.common_dot_default,
                    descColorRes = R.color.white,
                    descSizeRes = R.dimen.text_size_16,
                    iconRes = null,
                    isHavingDivider = true,
                    bgBackgroundAttrRes = R.attr.defaultCustomItemTopBackgroundWithoutRipple,
                    viewType = 101,
                )
            )
            add(
                ItemCustom(
                    itemTag = TAG_LAST_UPDATE,
                    titleRes = R.string.home_charger_last_update,
                    titleColorRes = R.color.white_op_60,
                    titleSizeRes = R.dimen.text_size_14,
                    descDefaultRes = R.string.common_dot_default,
                    descColorRes = R.color.white,
                    descSizeRes = R.dimen.text_size_16,
                    iconRes = null,
                    isHavingDivider = true,
                    bgBackgroundRes = R.attr.defaultCustomItemBottomBackground,
                    viewType = 103,
                )
            )
        }
    }

    /**
     * The row tags are the keys that every lookup and refresh uses, so each must stay unique
     * within the list. KEY_UPDATE_NAME and KEY_NAME are the fragment result request key and bundle
     * key that a listener must match.
     */
    companion object {
        private const val TAG_GENERAL = "TAG_GENERAL"
        private const val TAG_SERIAL_NUMBER = "TAG_SERIAL_NUMBER"
        private const val TAG_FRIENDLY_NAME = "TAG_FRIENDLY_NAME"
        private const val TAG_CURRENT_VERSION = "TAG_CURRENT_VERSION"
        private const val TAG_LAST_UPDATE = "TAG_LAST_UPDATE"
        private const val TAG_AVAILABLE_VERSION = "TAG_AVAILABLE_VERSION"
        private const val TAG_RELEASED_ON = "TAG_RELEASED_ON"
        private const val KEY_UPDATE_NAME = "KEY_SUBMIT_UPDATE_NAME_HC("
        private const val KEY_NAME = "KEY_BUNDLE_NEW_NAME"
    }
}

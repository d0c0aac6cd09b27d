/*
 * Shows one group of subscription plans plus the eSIM pack quotas inside a SotaDashBoardFragment
 * parent. The group type travels from newInstance through the arguments bundle to the view model
 * in onCreate. initView then installs the adapter, click handlers and a LiveData observer, in that
 * order, because submitPackages reads the adapter back from the RecyclerView. Plan lists are
 * pushed in through the public submitPackages, while per-pack quota and expiry rows come from the
 * view model's packageData. Info buttons open a bottom sheet built by showPackageDetails, and
 * results from the package screen are routed to the parent dashboard.
 */
package com.selnozo.companion.sota.page

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.bottomsheet.TextInfoBottomSheetDialog
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView
import com.selnozo.companion.core.base.ui.widget.showSnackBar
import com.selnozo.companion.core.extensions.applySpanColor
import com.selnozo.companion.core.extensions.onSafeClick
import com.selnozo.companion.core.extensions.openExternalLink
import com.selnozo.companion.core.extensions.setCornerRadii
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.extensions.toJson
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.toDateString
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentSotaPageBinding
import com.selnozo.companion.shoppingKit.data.model.sota.GroupTypePlan
import com.selnozo.companion.shoppingKit.data.model.sota.SotaPackage
import com.selnozo.companion.sota.dashboard.SotaDashBoardFragment
import com.selnozo.companion.vehiclekit.data.persistent.model.ESIMPackageInfo
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import timber.log.Timber

/**
 * Several methods cast parentFragment to SotaDashBoardFragment, so this fragment must be hosted as
 * that fragment's child or those calls throw ClassCastException.
 */
@AndroidEntryPoint
class SotaPageFragment :
    Hilt_SotaPageFragment<FragmentSotaPageBinding>(FragmentSotaPageBinding::inflate) {

    companion object {
        /**
         * The arguments later passed to initFromArguments carry the group type string under this
         * key.
         */
        private const val KEY_GROUP_TYPE = "KEY_GROUP_TYPE"

        fun newInstance(
            groupType: GroupTypePlan
        ): SotaPageFragment {
            return SotaPageFragment().apply {
                arguments = Bundle().apply {
                    // Only the type string of the GroupTypePlan goes into the bundle, not the
                    // object itself.
                    putString(KEY_GROUP_TYPE, groupType.type)
                }
            }
        }
    }

    /**
     * viewModels() creates the view model lazily on first access, scoped to this fragment; the
     * first access here is in onCreate.
     */
    private val viewModelDelegate: SotaPageViewModel by viewModels()

    /**
     * Casts the RecyclerView's current adapter on every read, so it is valid only after setupViews
     * has assigned a SotaPageAdapter and while the binding exists.
     */
    private val pageAdapter: SotaPageAdapter
        get() = binding.packageList.adapter as SotaPageAdapter

    private val pageViewModel: SotaPageViewModel
        get() = viewModelDelegate

    private val expiryDefaultColors = mutableMapOf<Int, ColorStateList>()

    private fun defaultExpiryColor(view: TextView): ColorStateList =
        expiryDefaultColors.getOrPut(view.id) { view.textColors }

    override fun getViewModel(): BaseViewModel = pageViewModel

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    /**
     * Id of the shimmer placeholder view that hideShimmer hides once a plan list arrives.
     */
    fun getShimmerViewId(): Int = R.id.shimmerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initView, so the view model already holds the group type before setupViews
        // can call refresh.
        pageViewModel.initFromArguments(arguments)
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Must run before anything reads pageAdapter, because it is where the adapter gets
        // attached to rvData.
        setupViews()
        setupInfoButtons()

        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        observePackages()
    }

    /**
     * Sets the grouping flags on each plan, hands the list to the adapter, ends the loading state
     * and toggles the empty, eSIM and list views.
     */
    fun submitPackages(packages: List<SotaPackage>) {
        // The flags below are written on the copy() results, not on the instances passed in.
        val packages = packages.map { it.copy() }

        // Group packages by category priority
        val first = packages.firstOrNull()

        // onlyCategory becomes true as soon as any plan has a different categoryPriorityGroup than
        // the first one. Groups [A, A] give false, so every item gets isOnlyCategory = true;
        // groups [A, B] give true, so every item gets false.
        val onlyCategory = if (first != null && packages.isNotEmpty()) {
            packages.any { it.categoryPriorityGroup != first.categoryPriorityGroup }
        } else false
        for (i in packages.indices) {
            packages[i].isOnlyCategory = !onlyCategory
            // The first item always opens a group.
            if (i == 0) {
                packages[0].isFirstGroup = true
            } else {
                val cur = packages[i]
                val prev = packages[i - 1]
                // Only the previous item is compared, so the input must already be ordered by
                // group. Groups [A, A, B, A] yield isFirstGroup true, false, true, true.
                cur.isFirstGroup = cur.categoryPriorityGroup != prev.categoryPriorityGroup
            }
        }

        pageAdapter.submitList(packages)
        // Any arriving list, even an empty one, also ends the pull-to-refresh spinner and removes
        // the shimmer.
        hideShimmer()

        // Empty state and eSIM section visibility
        val empty = packages.isEmpty()
        binding.emptyListLayout.setVisible(empty)
        // Overrides the visibility set in setupViews: the eSIM section is hidden whenever the list
        // is empty.
        binding.esimView.setVisible(pageViewModel.isEsimSupported() && !empty)

        // Scroll back to top when the dashboard asks for it
        val parentFragment = parentFragment as SotaDashBoardFragment
        // The dashboard's pending flag decides whether the list jumps back to the first item.
        val isProgressResetPending = parentFragment.progressResetPending
        binding.packageList.setVisible(!empty)
        if (!empty && isProgressResetPending) {
            // Posted to the view's message queue, so the scroll runs after this call returns
            // rather than during it.
            binding.packageList.post { scrollRecyclerToTop(binding.packageList) }
        }
    }

    private fun setupInfoButtons() {
        with(binding) {
            // Each info button calls showPackageDetails with one type string; onSafeClick wraps
            // every handler.
            btnInfoBasicPack.onSafeClick { onBasicPackInfoClicked(it) }
            btnInfoBasicPack.onSafeClick { onBasicPackInfoTapped(it) }
            btnInfoVFConnectPack.onSafeClick { onVfConnectInfoClicked(it) }
            btnInfoPaidPack.onSafeClick { onPaidPackInfoClicked(it) }
            btnInfoVoicePack.onSafeClick { onVoicePackInfoClicked(it) }
            // The buy button opens the view model's eid link, after validating it in
            // onBuyEsimClicked.
            btnBuyeSIM.onSafeClick { onBuyEsimClicked(it) }
        }
    }

    private fun setupViews() {
        // This initial visibility depends only on the support flag; submitPackages refines it
        // later.
        binding.esimView.setVisible(pageViewModel.isEsimSupported())
        binding.btnInfoBasicPack.setCornerRadii()
        binding.btnInfoVFConnectPack.setCornerRadii()
        binding.btnInfoPaidPack.setCornerRadii()
        binding.btnInfoVoicePack.setCornerRadii()
        listOf(binding.endDateBasicPack, binding.endDatePaidPack, binding.endDateVFConnectPack, binding.endDateVoicePack)
            .forEach { defaultExpiryColor(it) }

        if (pageViewModel.isEsimSupported()) {
            // packageData is requested here only when eSIM is supported.
            pageViewModel.refresh()
        }

        // A pull reloads both the parent's plans and this view model; hideShimmer clears the
        // spinner once submitPackages runs.
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested() }
        // The adapter forwards a tapped plan to onPackageSelected, which opens the package screen.
        binding.packageList.adapter =
            SotaPageAdapter(
                onClickItemListener = { onPackageSelected(it) }
            )
    }

    private fun scrollRecyclerToTop(recyclerView: BaseRecyclerView) {
        recyclerView.scrollToPosition(0)
    }

    /**
     * Builds the rows of the info bottom sheet for one pack type. Rows are added in a fixed order:
     * an optional intro, then the eSIM details, then the type-specific text. The else branch of
     * the title choice covers "voice" and any unknown type.
     */
    private fun showPackageDetails(typeShow: String) {
        val titleRes = when (typeShow) {
            "SELNOZO" -> R.string.CA20800_base_package
            "VF_CONNECT" -> R.string.CA10602_vf_connect_plan
            "CUSTOMER" -> R.string.CA20801_topup_package
            else -> R.string.CA20801_call_package
        }

        val dataBottomSheets = mutableListOf<DataTextInformation>()
        // Only the basic-pack type gets an unbulleted intro line ahead of the eSIM rows.
        if (typeShow == "SELNOZO") {
            dataBottomSheets.add(
                DataTextInformation(
                    showBullet = false,
                    txtContentRes = R.string.CA20801_pack_info_basic,
                )
            )
        }

        // A null result skips the whole manufacturer, capacity and expiration block, leaving only
        // the type-specific rows.
        val esim = pageViewModel.findPackageByType(typeShow)

        esim?.let { esim ->
            dataBottomSheets.add(
                DataTextInformation(
                    textStyle = 108,
                    topSpace = if (typeShow == "SELNOZO") R.dimen.dimen8dp else null,
                    txtContentRes = R.string.CA20801_pack_info,
                )
            )

            // A missing manufacturer is shown with the common "unknown" text.
            val initialManufacturer = esim.getPackageName() ?: getString(R.string.common_unknown)
            val manufactureLabel = getString(R.string.CA20801_pack_info_manufacture)
            val manufactureText = "$manufactureLabel $initialManufacturer"
            // Only the label part is tinted in the secondary text color; the value keeps the
            // default color.
            val manufactureSpanned = SpannableString(manufactureText).applySpanColor(
                context = requireContext(),
                highlightText = manufactureLabel,
                colorRes = R.color.dark_text_secondary
            )

            dataBottomSheets.add(
                DataTextInformation(
                    txtContent = manufactureSpanned,
                )
            )

            // descriptionRes is resolved as a string resource, so it must hold a valid resource
            // id.
            val descriptionText = getString(esim.getCycleTextRes())

            // For voice the capacity is divided by 60 with integer division, so 150 becomes 2 and
            // 59 becomes 0. Other types keep the value truncated by toInt.
            val capacity = esim.getPrice()?.let {
                when (typeShow) {
                    "voice" -> it.toInt() / 60
                    else -> it.toInt()
                }
            }

            val capacityLabel = getString(R.string.CA20801_pack_info_capacity) + " "

            // isTimeBased picks the minute format; otherwise the number is divided by 1024 and
            // labelled with the GB string.
            val capacityWithUnit = if (esim.getType() == "voice") {
                "$capacityLabel${capacity ?: getString(R.string.common_unknown)}${getString(R.string.CA20801_space_minute)}"
            } else {
                val capacityGb = capacity?.let {
                    val gb = it / 1024f
                    val gbInt = gb.toInt()

                    // Worked cases: 2048 gives 2.0 and 2.0 % 2 == 0, so "2". 1536 gives 1.5 and
                    // 1.5 % 1 = 0.5, so the formatted branch runs. 512 gives gbInt 0, and 0.5 % 0
                    // is NaN, which is not 0, so it also formats.
                    if (gb % gbInt == 0f) {
                        "$gbInt"
                    } else {
                        // Commas are replaced so locales with a comma decimal separator still
                        // parse with toFloat. The round trip through Float drops trailing zeros:
                        // "1.50" becomes "1.5", while "1.25" stays "1.25".
                        String.format("%.2f", gb).replace(",", ".").toFloat().toString()
                    }
                } ?: getString(R.string.common_unknown)
                "$capacityLabel$capacityGb ${getString(R.string.CA20801_gb)}"
            }

            // The description follows a slash, e.g. "<capacity label> 2 GB/<description>". Voice
            // never gets it appended.
            val fullText = if (descriptionText.isNullOrEmpty().not() && typeShow != "voice") {
                "$capacityWithUnit/$descriptionText"
            } else {
                capacityWithUnit
            }

            // Only the capacity label is tinted, matched by its text including the trailing space.
            val capacitySpanned = SpannableString(fullText).applySpanColor(
                context = requireContext(),
                highlightText = capacityLabel,
                colorRes = R.color.dark_text_secondary
            )
            dataBottomSheets.add(
                DataTextInformation(
                    txtContent = capacitySpanned,
                )
            )

            // A null expiredAt shows the "unknown" text, and the yellow check below is skipped.
            val expirationOnStr = esim.getEndTime()?.let { TimeUtils.toDate(it)?.toDateString() }
                ?: getString(R.string.common_unknown)

            val expirationRawStr = getString(R.string.CA20801_expiration_date_esim_colon)

            val expirationText =
                expirationRawStr + " " + expirationOnStr

            val expirationColoredSpanned = SpannableString(expirationText)
            // The label is tinted first; the date part may be tinted again below.
            expirationColoredSpanned.applySpanColor(
                context = requireContext(),
                highlightText = expirationRawStr,
                colorRes = R.color.dark_text_secondary
            )
            // isExpiringSoon is also true for dates already in the past, so expired packs show a
            // yellow date too.
            esim.getEndTime()?.let { expiredAt ->
                if (isExpiringSoon(expiredAt)) {
                    expirationColoredSpanned.applySpanColor(
                        context = requireContext(),
                        highlightText = expirationOnStr,
                        colorRes = R.color.color_yellow
                    )
                }
            }

            dataBottomSheets.add(
                DataTextInformation(
                    txtContent = expirationColoredSpanned,
                )
            )
        }

        // topSpace is added to the first type row only when eSIM rows precede it, keeping the gap
        // between sections.
        when (typeShow) {
            "voice" -> {
                dataBottomSheets.add(
                    DataTextInformation(
                        showBullet = false,
                        topSpace = if (esim != null) R.dimen.dimen8dp else null,
                        txtContentRes = R.string.CA20801_pack_info_voice,
                    )
                )
                dataBottomSheets.add(
                    DataTextInformation(
                        showBullet = false,
                        topSpace = R.dimen.dimen8dp,
                        txtContentRes = R.string.CA20801_disclaimer_esim,
                    )
                )
            }

            "VF_CONNECT" -> {
                dataBottomSheets.add(
                    DataTextInformation(
                        showBullet = false,
                        topSpace = if (esim != null) R.dimen.dimen8dp else null,
                        txtContentRes = R.string.CA20801_mobile_data_is,
                    )
                )
                // Always display disclaimer regardless of esim availability
                dataBottomSheets.add(
                    DataTextInformation(
                        showBullet = false,
                        topSpace = R.dimen.dimen8dp,
                        txtContentRes = R.string.CA20801_disclaimer_esim,
                    )
                )
            }

            "CUSTOMER" -> {
                // This row reuses textStyle 108, like the eSIM intro row above.
                dataBottomSheets.add(
                    DataTextInformation(
                        textStyle = 108,
                        topSpace = if (esim != null) R.dimen.dimen8dp else null,
                        txtContentRes = R.string.CA20801_pack_info_paid,
                    )
                )
                // These feature rows do not pass showBullet = false, unlike the intro and
                // disclaimer rows.
                dataBottomSheets.add(
                    DataTextInformation(
                        txtContentRes = R.string.feature_name_navigation,
                    )
                )
                dataBottomSheets.add(
                    DataTextInformation(
                        txtContentRes = R.string.CA20801_pack_info_entertain,
                    )
                )
                // Always display disclaimer regardless of esim availability
                dataBottomSheets.add(
                    DataTextInformation(
                        showBullet = false,
                        topSpace = R.dimen.dimen8dp,
                        txtContentRes = R.string.CA20801_disclaimer_esim,
                    )
                )
            }

            "SELNOZO" -> {
                // A header row, set through txtHeader instead of a resource id, introduces the
                // basic feature list.
                dataBottomSheets.add(
                    DataTextInformation(
                        textStyle = 108,
                        topSpace = R.dimen.dimen8dp,
                        txtHeader = getString(R.string.CA20801_pack_info_basic_feature),
                    )
                )
                dataBottomSheets.add(
                    DataTextInformation(
                        txtContentRes = R.string.feature_name_remote_control,
                    )
                )
                dataBottomSheets.add(
                    DataTextInformation(
                        txtContentRes = R.string.CA20801_pack_info_sync_account,
                    )
                )

                dataBottomSheets.add(
                    DataTextInformation(
                        txtContentRes = R.string.CA20801_pack_info_plant,
                    )
                )

                dataBottomSheets.add(
                    DataTextInformation(
                        txtContentRes = R.string.CA20801_pack_info_charging,
                    )
                )

                dataBottomSheets.add(
                    DataTextInformation(
                        txtContentRes = R.string.CA20801_pack_info_sync_calendar,
                    )
                )
                dataBottomSheets.add(
                    DataTextInformation(
                        txtContentRes = R.string.CA20801_pack_info_noti,
                    )
                )
                dataBottomSheets.add(
                    DataTextInformation(
                        txtContentRes = R.string.feature_name_battery_leasing_vn,
                    )
                )

                // Thêm lưu ý cho SELNOZO
                dataBottomSheets.add(
                    DataTextInformation(
                        showBullet = false,
                        topSpace = R.dimen.dimen8dp,
                        txtContentRes = R.string.CA20801_disclaimer_esim,
                    )
                )
            }
        }

        // childFragmentManager is passed, so the sheet belongs to this fragment rather than to its
        // parent.
        TextInfoBottomSheetDialog.showDialog(
            manager = childFragmentManager, titleRes = titleRes,
            listTextInfo = ArrayList(dataBottomSheets)
        )
    }

    private fun observePackages() {
        // Each emission rewrites the four pack rows in the header area.
        pageViewModel.packageData
            .observe(viewLifecycleOwner) { packages ->
                // Handle empty state: mark every pack as not registered
                if (packages.isNullOrEmpty()) {
                    // A null or empty emission resets all four rows to "not registered" and hides
                    // their expiry lines.
                    with(binding) {
                        remainBasicPack.setText(R.string.CA20801_not_registered)
                        remainVFConnectPack.setText(R.string.CA20801_not_registered)
                        remainPaidPack.setText(R.string.CA20801_not_registered)
                        remainVoicePack.setText(R.string.CA20801_not_registered)

                        // Hide expiry texts
                        endDateBasicPack.setVisibility(View.GONE)
                        endDatePaidPack.setVisibility(View.GONE)
                        endDateVFConnectPack.setVisibility(View.GONE)
                        endDateVoicePack.setVisibility(View.GONE)
                    }
                }

                // A null list ends here through the safe call; null entries are filtered out
                // inside showPackageInfo.
                packages?.forEach { showPackageInfo(it) }
            }
    }

    private fun showPackageInfo(packageInfo: ESIMPackageInfo?) {
        packageInfo?.let {
            val expiredAtMs = it.getEndTime()
            // Despite its name, this is true when the expiry time is still after
            // System.currentTimeMillis(); a null expiry gives false.
            val hasLongExpired = expiredAtMs?.let { expiredAt -> expiredAt > System.currentTimeMillis() } == true

            // Null expiry gives false, so no yellow warning is shown.
            val warningForExpired = expiredAtMs?.toLong()?.let { expiredAt -> isExpiringSoon(expiredAt) } == true

            // A pack is shown when it has any of the three amounts, or when its expiry is null or
            // already past. Only a pack with no amounts and a future expiry is skipped.
            if (it.getDataAmount() != null ||
                it.getPrice() != null || it.getDataAmount() != null || !hasLongExpired
            ) {
                // Show actual expiration date, fallback to unknown if null
                val expirationDateStr = if (it.getEndTime() != null) {
                    // The null check just above covers the !! here.
                    val date = TimeUtils.toDate(it.getEndTime()!!)
                    date!!.toDateString()
                } else {
                    getString(R.string.common_unknown)
                }

                // The date string is inserted into the localized "expired on" text.
                val expiredStr = getString(R.string.CA20101_expired_on, expirationDateStr)

                // The data types show remainingAmount with the MB label. Voice converts to
                // minutes. Any other type yields an empty string, and the when below then updates
                // no row.
                val remainingDataStr = when (it.getType()) {
                    "SELNOZO", "CUSTOMER", "VF_CONNECT" -> {
                        val remainingAmount =
                            it.getDataAmount()?.toString() ?: getString(R.string.common_unknown)
                        getString(
                            R.string.CA20801_remaining_data,
                            remainingAmount,
                            getString(R.string.CA20801_mb)
                        )
                    }

                    "voice" -> {
                        // Integer division by 60 before the minute label, so 125 becomes "2" and
                        // 59 becomes "0".
                        val remainingMinutes = it.getDataAmount()?.let { amount ->
                            (amount.toInt() / 60).toString()
                        } ?: getString(R.string.common_unknown)
                        getString(
                            R.string.CA20801_remaining_time,
                            remainingMinutes,
                            getString(R.string.CA20801_space_minute)
                        )
                    }

                    else -> ""
                }

                // Each type writes only its own row. The yellow color is set when expiring soon;
                // otherwise the row's original text color is restored.
                when (it.getType()) {
                    "SELNOZO" -> {
                        binding.remainBasicPack.text = remainingDataStr
                        binding.endDateBasicPack.text = expiredStr
                        binding.endDateBasicPack.visibility = View.VISIBLE
                        // Change expired_at text color to yellow if expiring soon
                        if (warningForExpired) {
                            binding.endDateBasicPack.setTextColor(
                                requireContext().getColor(R.color.color_yellow)
                            )
                        } else {
                            binding.endDateBasicPack.setTextColor(defaultExpiryColor(binding.endDateBasicPack))
                        }
                    }

                    "CUSTOMER" -> {
                        binding.remainPaidPack.text = remainingDataStr
                        binding.endDatePaidPack.text = expiredStr
                        binding.endDatePaidPack.visibility = View.VISIBLE
                        // Change expired_at text color to yellow if expiring soon
                        if (warningForExpired) {
                            binding.endDatePaidPack.setTextColor(
                                requireContext().getColor(R.color.color_yellow)
                            )
                        } else {
                            binding.endDatePaidPack.setTextColor(defaultExpiryColor(binding.endDatePaidPack))
                        }
                    }

                    "VF_CONNECT" -> {
                        binding.remainVFConnectPack.text = remainingDataStr
                        binding.endDateVFConnectPack.text = expiredStr
                        binding.endDateVFConnectPack.visibility = View.VISIBLE
                        // Change expired_at text color to yellow if expiring soon
                        if (warningForExpired) {
                            binding.endDateVFConnectPack.setTextColor(
                                requireContext().getColor(R.color.color_yellow)
                            )
                        } else {
                            binding.endDateVFConnectPack.setTextColor(defaultExpiryColor(binding.endDateVFConnectPack))
                        }
                    }

                    "voice" -> {
                        binding.remainVoicePack.text = remainingDataStr
                        binding.endDateVoicePack.text = expiredStr
                        binding.endDateVoicePack.visibility = View.VISIBLE
                        // Change expired_at text color to yellow if expiring soon
                        if (warningForExpired) {
                            binding.endDateVoicePack.setTextColor(
                                requireContext().getColor(R.color.color_yellow)
                            )
                        } else {
                            binding.endDateVoicePack.setTextColor(defaultExpiryColor(binding.endDateVoicePack))
                        }
                    }
                }
            }
        }
    }

    /**
     * Check if package is expiring soon (within 3 days from the start of today)
     */
    private fun isExpiringSoon(timeToCheck: Long): Boolean {
        // Times are compared in milliseconds, the same unit showPackageInfo compares against
        // System.currentTimeMillis().
        val oneDayMs = 24 * 60 * 60 * 1000L
        val threeDaysMs = 3 * oneDayMs
        // The difference is measured from local midnight today. An expiry exactly three days after
        // that midnight still counts, one a millisecond later does not, and any past time gives a
        // negative difference and counts.
        return (timeToCheck - Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis) <= threeDaysMs
    }

    // region click handlers
    private fun onPackageSelected(sotaPackage: SotaPackage) {
        // Logs the selected plan as JSON at debug level.
        Timber.d("---> sotaPackage: ${sotaPackage.toJson()}")
        // The package screen is started through activityResultLauncher, so its result code comes
        // back to the callback at the end of this class.
        iNavigator.openPackage(requireContext(), sotaPackage.id, activityResultLauncher)
    }

    private fun onBasicPackInfoClicked(view: View) {
        // Both basic-pack handlers open the same sheet.
        showPackageDetails("SELNOZO")
    }

    private fun onBasicPackInfoTapped(view: View) {
        showPackageDetails("SELNOZO")
    }

    private fun onPaidPackInfoClicked(view: View) {
        showPackageDetails("CUSTOMER")
    }

    private fun onVfConnectInfoClicked(view: View) {
        showPackageDetails("VF_CONNECT")
    }

    private fun onBuyEsimClicked(view: View) {
        // The event is logged before validation, so it is recorded even when the link is then
        // rejected.
        fLog.logEvent(FLogKey.BuyEsim)

        // eid is used as a link and opened only when URLUtil accepts it as a URL; otherwise a
        // failure snackbar appears.
        if (!URLUtil.isValidUrl(pageViewModel.eid)) {
            showSnackBar(
                R.string.msg_service_unavailable,
                snackbarType = SnackbarType.Failed
            )
        } else {
            openExternalLink(pageViewModel.eid)
        }
    }

    override fun onRefreshRequested() {
        val parentFragment = parentFragment as SotaDashBoardFragment
        // Plans are refreshed on the parent and eSIM data on this view model, so a pull updates
        // both sections.
        parentFragment.refreshPlans()
        pageViewModel.refresh()
    }

    private fun onVoicePackInfoClicked(view: View) {
        showPackageDetails("voice")
    }

    // endregion

    // region shimmer helper
    private fun hideShimmer() {
        // Also stops the swipe-to-refresh spinner that onRefreshRequested may have started.
        binding.refreshLayout.isRefreshing = false
        binding.shimmerView.visibility = View.GONE
        // The animation is stopped as well as hidden.
        binding.shimmerView.stopShimmer()
    }
    // endregion

    // Result codes returned by the package screen
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // The callback is registered in a property initializer, because
            // registerForActivityResult must be called before the fragment is created. Code 129
            // asks the parent dashboard to show its plans.
            129 -> {
                val parentFragment = parentFragment as SotaDashBoardFragment
                parentFragment.showMyPlans()
            }

            // Code 130 only reloads the parent's plans.
            130 -> {
                val parentFragment = parentFragment as SotaDashBoardFragment
                parentFragment.refreshPlans()
            }

            // Code 131 reloads plans and shows a success snackbar; any other result code is
            // ignored.
            131 -> {
                val parentFragment = parentFragment as SotaDashBoardFragment
                parentFragment.refreshPlans()
                showSnackBar(
                    R.string.feature_sota_vfconnect_canceled,
                    snackbarType = SnackbarType.Success
                )
            }

            else -> {}
        }
    }
}

/*
 * Lets the user narrow promotions by vehicle and bill type, then returns the chosen pair through a
 * callback. The companion show seeds the selections and the callback on a fresh instance.
 * prepareContent then builds both tag groups from those selections, and each tag tap rewrites
 * selectedVin or selectedBillType. Reset clears both, and Apply hands both to the callback and
 * dismisses. Vehicle tags arrive asynchronously from viewModel.vehicleList, while bill types are
 * computed once from the view model's filter flag.
 */
package com.selnozo.companion.promotion.filter

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.ui.widget.tagView.Tag
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.DialogPromotionListFilterBinding
import com.selnozo.companion.promotion.filter.viewmodel.PromotionFilterViewModel
import com.selnozo.companion.promotionkit.domain.model.BillType
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionFilterBottomSheetFragment :
    Hilt_PromotionFilterBottomSheetFragment<DialogPromotionListFilterBinding>(
        DialogPromotionListFilterBinding::inflate,
    ) {
    companion object {

        /**
         * Selections and the callback are set on the new instance before show(), so prepareContent
         * treats them as the initial filter state. They do not survive recreation, so a recreated
         * sheet closes itself.
         */
        fun show(
            fm: FragmentManager,
            vinCode: String?,
            billCategory: BillType?,
            callback: (vin: String?, billType: BillType?) -> Unit,
        ) = PromotionFilterBottomSheetFragment().apply {
            localizeResId = R.string.CA21604_filter
            selectedVin = vinCode
            selectedBillType = billCategory
            mCallback = callback
            show(fm, "PromotionFilterBottomSheetFragment")
        }
    }

    private var selectedVin: String? = null
    private var selectedBillType: BillType? = null
    private lateinit var mCallback: (String?, BillType?) -> Unit
    private val viewModel by viewModels<PromotionFilterViewModel>()
    /**
     * Computed once, on first use in prepareContent, so the tag positions and the indexes into
     * this list stay aligned for the sheet's lifetime.
     */
    private val billTypes by lazy { createBillTypes() }

    override fun onContentReady() = Unit
    override fun prepareContent() = with(binding) {
        // This guard must run first, because Apply invokes mCallback and an uninitialized lateinit
        // would throw there.
        if (!::mCallback.isInitialized) return@with dismiss()
        updateApplyButton()
        viewModel.vehicleList.observe(viewLifecycleOwner) { bindVehicleTags(this, it) }
        btnReset.setDebouncedClickListener { onResetClicked(this, it) }
        btnApply.setDebouncedClickListener(::onApplyClicked)
        scrollView.isNestedScrollingEnabled = true

        // With a single type there is nothing to choose, so the section is hidden and
        // selectedBillType keeps the value show passed in.
        if (billTypes.size > 1) {
            billCategoryTagsTitle.show()
            billCategoryTags.show()
            billCategoryTags.showTags(billTypes.map { getString(it.titleRes) }.toTypedArray())
            // Matching is by key, so with two types ChargingFee maps to index 1; indexOfFirst
            // yields -1 when no key matches.
            selectedBillType?.let { type ->
                binding.billCategoryTags.setSelectedTag(billTypes.indexOfFirst { it.key == type.key })
            }
            billCategoryTags.setOnTagSelectedListener { tag: Tag?, index: Int? ->
                onBillTypeSelected(tag, index)
            }
        } else {
            billCategoryTagsTitle.gone()
            billCategoryTags.gone()
        }
    }

    private fun updateApplyButton() {
        // Only Reset's enabled state is set here: it is enabled while either selection is
        // non-null, since otherwise there is nothing to clear.
        binding.btnReset.isEnabled = selectedBillType != null || selectedVin != null
    }

    private fun onBillTypeSelected(tag: Tag?, index: Int?) {
        // A null index clears the type; otherwise the index maps into billTypes in the order the
        // tags were shown.
        selectedBillType = index?.let { billTypes[it] }
        updateApplyButton()
    }

    private fun bindVehicleTags(
        binding: DialogPromotionListFilterBinding,
        vehicles: List<Vehicle>,
    ) {
        // The vehicle section appears only with two or more vehicles; with zero or one, no
        // listener is attached and selectedVin keeps its initial value.
        binding.vehicleTagsTitle.visibility = (if (vehicles.size > 1) View.VISIBLE else View.GONE)
        binding.vehicleTags.visibility = (if (vehicles.size > 1) View.VISIBLE else View.GONE)
        if (vehicles.size > 1) {
            binding.vehicleTags.showTags(vehicles.map { "${it.marketingName} - ${it.vinCode}" }.toTypedArray())
            selectedVin?.let { vin ->
                binding.vehicleTags.setSelectedTag(vehicles.indexOfFirst { it.vinCode == vin })
            }

            binding.vehicleTags.setOnTagSelectedListener { tag: Tag?, index: Int? ->
                onVehicleSelected(tag, index)
            }
        }
    }

    private fun onVehicleSelected(
        tag: Tag?,
        index: Int?,
    ) {
        // Resolves the index against the current vehicleList value, the list these tags were built
        // from; a null list yields a null VIN.
        selectedVin = index?.let {
            val vehicles = viewModel.vehicleList.value
            vehicles?.get(it)?.vinCode
        }
        updateApplyButton()
    }

    private fun onResetClicked(binding: DialogPromotionListFilterBinding, view: View) {
        selectedVin = null
        selectedBillType = null
        // The tag views are cleared along with the fields so they stay in step, and no callback
        // fires until Apply.
        binding.vehicleTags.setSelectedTag(null)
        binding.billCategoryTags.setSelectedTag(null)
        updateApplyButton()
    }

    private fun onApplyClicked(view: View) {
        // Either value may be null; after Reset, both are.
        mCallback(selectedVin, selectedBillType)
        dismiss()
    }

    /**
     * Without the market's promotion filter there is one type, which hides the bill-type section.
     */
    private fun createBillTypes(): List<BillType> = if (!viewModel.isFilterEnabled()) {
        listOf(
            BillType.BatteryLeasing,
        )
    } else {
        listOf(
            BillType.BatteryLeasing,
            BillType.ChargingFee,
        )
    }
}

/*
 * Lets the user pick a district of a province passed in the arguments and hands the choice back to
 * the previous screen as a fragment result. initBinding wires the list, the search box and the
 * arguments, then asks the view model to load districts. observeData renders both the full
 * district list and filtered search results into the same adapter, marking the row whose name
 * equals the default district. Picking a row or clearing the selection posts under the same result
 * key.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.selectplace

import android.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.chargingkitapi.models.AdminUnit
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentSelectCityBinding
import vn.selnozo.charginguikit.models.toLocationModel
import vn.selnozo.charginguikit.ui.booking.book.step1.adapters.PlaceAdapter
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

@AndroidEntryPoint
class SelectDistrictFragment : Hilt_SelectDistrictFragment<SelectPlaceViewModel, FragmentSelectCityBinding>(FragmentSelectCityBinding::inflate) {

    /**
     * Read from the arguments, used to request districts and returned unchanged alongside the
     * picked district.
     */
    private var province: AdminUnit? = null
    /**
     * Rows are marked only on exact equality with getDisplayName(), so a null or differently
     * spelled name marks nothing.
     */
    private var selectedDistrictName: String? = null

    override fun getTitleRes(): Int = R.string.CA40316_select_district_town

    override fun observeData() {
        with(viewModel) {

            districts.observe(viewLifecycleOwner) {
                val listDistrict = it.map { unit -> unit.toLocationModel() }
                listDistrict.forEach { district ->
                    district.isLocaleVN = isVietnameseLocale()
                    // Every emission brings fresh models, so the selected flag is recomputed here
                    // rather than kept from an earlier list.
                    district.isSelected = district.getDisplayName() == selectedDistrictName
                }
                placeAdapter?.submitList(listDistrict) {
                    // Runs once the list is committed so the position exists; with no selected row
                    // indexOfFirst gives -1, equal to NO_POSITION, so nothing scrolls.
                    val selectedPosition = listDistrict.indexOfFirst { model -> model.isSelected }
                    if (selectedPosition != RecyclerView.NO_POSITION) {
                        viewBinding.rcvPlace.scrollToPosition(selectedPosition)
                    }
                }
            }

            searchResults.observe(viewLifecycleOwner) { results ->
                results.forEach { result ->
                    result.isLocaleVN = isVietnameseLocale()
                    result.isSelected = result.getDisplayName() == selectedDistrictName
                }
                placeAdapter?.submitList(results)

                // An empty result, including the empty list emitted when no districts are loaded,
                // hides the list and shows the no-result layout.
                val isNoResults = results.isEmpty()
                viewBinding.rcvPlace.setVisibleOrGone(!isNoResults)
                viewBinding.llNoResult.setVisibleOrGone(isNoResults)
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        // The clicked model goes back together with the province, so the receiving screen reads
        // both bundle keys under KEY_SUBMIT_DISTRICT.
        placeAdapter = PlaceAdapter { district ->
            setFragmentResult(
                "KEY_SUBMIT_DISTRICT",
                bundleOf(
                    "KEY_BUNDLE_PROVINCE" to province,
                    "KEY_BUNDLE_DISTRICT" to district
                )
            )
            navigateBack()
        }

        with(viewBinding.rcvPlace) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = placeAdapter
        }

        // Submit and every text change both rerun the search over the currently loaded districts,
        // converted afresh each time.
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                val districtModels = viewModel.districts.value?.map { it.toLocationModel() }
                viewModel.searchPlace(query, districtModels)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                val districtModels = viewModel.districts.value?.map { it.toLocationModel() }
                viewModel.searchPlace(newText, districtModels)
                return true
            }
        })

        province = arguments?.getParcelable("KEY_LIST_DISTRICT")
        selectedDistrictName = arguments?.getString("KEY_DEFAULT_DISTRICT")

        // Without this argument no districts are requested and the list stays empty.
        province?.let { viewModel.loadDistricts(it) }
    }

    override fun clearSelection() {
        super.clearSelection()
        // Sends a null district under the same key but with no province entry.
        setFragmentResult("KEY_SUBMIT_DISTRICT", bundleOf("KEY_BUNDLE_DISTRICT" to null))
    }

    companion object
}

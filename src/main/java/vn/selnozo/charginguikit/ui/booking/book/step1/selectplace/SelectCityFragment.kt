/*
 * Lets the user pick a province from a searchable list and returns it to the previous screen as a
 * fragment result. initBinding sets up the adapter and search box and then asks the view model to
 * load provinces. observeData feeds both the loaded list and the search results into the adapter.
 * In both cases the row whose display name equals the defaultProvince argument is marked as
 * selected.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.selectplace

import android.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.extensions.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.chargingkitapi.models.AdminUnit
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentSelectCityBinding
import vn.selnozo.charginguikit.models.LocationModel
import vn.selnozo.charginguikit.models.toLocationModel
import vn.selnozo.charginguikit.ui.booking.book.step1.adapters.PlaceAdapter
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

@AndroidEntryPoint
class SelectCityFragment :
    Hilt_SelectCityFragment<SelectPlaceViewModel, FragmentSelectCityBinding>(
        FragmentSelectCityBinding::inflate
    ) {

    /**
     * Provides defaultProvince, the display name used to pre-select a row.
     */
    private val navArgs by navArgs<SelectCityFragmentArgs>()

    /**
     * Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
     */
    override fun observeData() {

        // Observe districts data
        viewModel.districts.observe(viewLifecycleOwner) { provinceList ->
            onProvincesLoaded(provinceList)
        }

        // Observe search results
        viewModel.searchResults.observe(viewLifecycleOwner) { searchResults ->
            showPlaces(searchResults)
        }
    }

    override fun initBinding() {
        super.initBinding()

        // init adapter
        placeAdapter = PlaceAdapter {
            onPlaceSelected(it)
        }
        viewBinding.rcvPlace.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = placeAdapter
        }

        //init searchView
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // A submitted query and every text change both search against the currently loaded
                // provinces, converted to LocationModel. Before the first load, that list argument
                // is null.
                viewModel.searchPlace(query, viewModel.districts.value?.map { it.toLocationModel() })
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.searchPlace(newText, viewModel.districts.value?.map { it.toLocationModel() })
                return true
            }
        })

        // Load provinces
        viewModel.loadProvinces()
    }

    override fun getTitleRes(): Int {
        return R.string.CA71101_select_province_city
    }

    /**
     * Loaded provinces are converted and tagged with the locale flag and the pre-selected match,
     * then scrolled to once the adapter has applied the list.
     */
    private fun onProvincesLoaded(provinceList: List<AdminUnit>) {
        val places = provinceList.map { it.toLocationModel() }

        places.forEach {
            it.isLocaleVN = isVietnameseLocale()
            it.isSelected = it.getDisplayName() == navArgs.defaultProvince
        }
        // The commit callback runs after the list is applied, so the index found by
        // scrollToSelected matches an adapter position.
        placeAdapter?.submitList(places) {
            scrollToSelected(places)
        }
    }

    /**
     * Search results get the same locale and selection marking. An empty result hides the list and
     * shows the no-result view instead, and no scrolling is done here.
     */
    private fun showPlaces(listPlace: List<LocationModel>) {
        listPlace.forEach {
            it.isLocaleVN = isVietnameseLocale()
            it.isSelected = (it.getDisplayName() == navArgs.defaultProvince)
        }
        placeAdapter?.submitList(listPlace)
        val isEmptyPlace = listPlace.isEmpty()
        viewBinding.rcvPlace.setVisibleOrGone(!isEmptyPlace)
        viewBinding.llNoResult.setVisibleOrGone(isEmptyPlace)
    }

    /**
     * Scrolls only to the first selected item. For example, with three places where the second
     * matches, it scrolls to position 1; with no match it does nothing.
     */
    private fun scrollToSelected(listPlace: List<LocationModel>) {
        for (index in listPlace.indices) {
            if (listPlace[index].isSelected) {
                viewBinding.rcvPlace.scrollToPosition(index)
                break
            }
        }
    }

    /**
     * Focus and the keyboard are dropped first. The chosen place is then posted under
     * KEY_SUBMIT_PROVINCE before returning to the previous screen.
     */
    private fun onPlaceSelected(place: LocationModel) {
        viewBinding.searchView.clearFocus()
        hideKeyboard(activity)

        setFragmentResult(
            "KEY_SUBMIT_PROVINCE",
            bundleOf("KEY_BUNDLE_PROVINCE" to place)
        )
        navigateBack()
    }

    /**
     * Besides unmarking rows, this posts a null province under the same keys a selection uses, so
     * the caller can tell the choice was cleared.
     */
    override fun clearSelection() {
        super.clearSelection()
        setFragmentResult("KEY_SUBMIT_PROVINCE", bundleOf("KEY_BUNDLE_PROVINCE" to null))
    }
}

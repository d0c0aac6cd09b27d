/*
 * Lets the user pick a city for the weather action and returns the pick to the previous screen.
 * onCreate copies the optional address from the navigation arguments and starts observing the
 * ViewModel's filtered list. Once the view exists, the fragment wires search, swipe-to-refresh and
 * the list, then asks the ViewModel to load. Tapping a row sends its position to the ViewModel,
 * posts the ViewModel's selection result under SELECT_CITY and navigates back. The swipe-refresh
 * spinner doubles as the progress indicator for every ViewModel load.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather

import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setOnRetry
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.settingskit.data.model.Address
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentVaWeatherSelectAddressBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class SelectAddressFragment :
    Hilt_SelectAddressFragment<FragmentVaWeatherSelectAddressBinding>(
        FragmentVaWeatherSelectAddressBinding::inflate
    ) {

    private val mViewModel: SelectAddressViewModel by viewModels()
    private val args: SelectAddressFragmentArgs by navArgs()
    /**
     * This is assigned only in setupViews. Any showAddresses call therefore depends on the content
     * view having been set up first.
     */
    private lateinit var mAdapter: SelectAddressListAdapter
    private var selectedAddress: Address? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedAddress = args.editCity
        // The observer is registered with the fragment itself as lifecycle owner rather than its
        // view. Registering it here in onCreate, and not per view creation, means each fragment
        // instance adds exactly one observer.
        observeAddresses()
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setupViews()

        // Loading runs after setupViews, so the adapter and empty view already exist when
        // addresses arrive.
        loadData()
    }

    private fun loadData() {
        // The preselected address from the arguments is handed over before either refresh or fetch
        // is triggered.
        mViewModel.setSelectedAddress(selectedAddress)
        mViewModel.refreshSavedAddresses()
        mViewModel.fetchWeatherAddresses()
    }

    private fun setupViews() {
        viewBinding.run {
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    mViewModel.onQueryChanged(newText)
                    // Every keystroke is forwarded, including an empty string when the field is
                    // cleared. Returning true marks the change as handled.
                    return true
                }

                // Returning true on submit tells SearchView the listener handled it, so it
                // performs no default search action.
                override fun onQueryTextSubmit(query: String) = true
            })

            swipeRefreshLayout.setOnRefreshListener {
                refreshList()
            }

            rcvAddress.run {
                // add divider
                addItemDecoration(
                    InsetDividerDecoration(
                        width = DimensionUtils.dpToPx(RV_DIVIDER_WIDTH).roundToInt(),
                        color = ContextCompat.getColor(context, R.color.white_op_16),
                        orientation = RecyclerView.VERTICAL,
                        insetStart = context.getDimensionPixels(R.dimen.dimen24dp),
                        insetEnd = context.getDimensionPixels(R.dimen.dimen24dp)
                    )
                )

                adapter = SelectAddressListAdapter(::onItemSelected).also {
                    mAdapter = it
                }

                setOnRetry(
                    actionRetry = ::resetSearchView
                )
            }
        }
    }

    private fun refreshList() {
        mViewModel.fetchWeatherAddresses()
    }

    private fun onItemSelected(position: Int) {
        mViewModel.onItemSelected(position)
        // The result is read right after the ViewModel call. The bundled value is whatever
        // selectionResult holds at that moment.
        returnSelectedCity()
    }

    private fun resetSearchView() {
        viewBinding.searchView.reset()
    }

    private fun observeAddresses() {
        mViewModel.filteredAddresses.observeNonNullOnce(this) { addresses ->
            showAddresses(addresses)
        }
    }

    private fun showAddresses(addresses: List<Address>) {
        mAdapter.submitList(addresses)
        // The empty view follows the list submitted here, so a search that filters out every
        // address shows it too.
        viewBinding.emptyView.isVisible = addresses.isEmpty()
    }

    private fun returnSelectedCity() {
        setFragmentResult(
            SELECT_CITY,
            bundleOf(SELECT_CITY to mViewModel.selectionResult.value)
        )
        onBackPressed()
    }

    override fun showProgress(progress: ProgressType) {
        // The spinner turns on whatever the progress type is.
        viewBinding.swipeRefreshLayout.isRefreshing = true
    }

    override fun applyViewModelState(toState: ViewModelState) {
        // The spinner turns off on every state change, whether it reports success or error.
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setEnabled(true)
        .setHasBackButton(true)
        .setHasRefreshLayout(false)
        .setTitleRes(R.string.CA71101_select_province_city)
        .build()

    override fun getViewModel(): BaseViewModel = mViewModel

    companion object {
        private const val RV_DIVIDER_WIDTH = 0.5f

        const val SELECT_CITY = "SELECT_CITY"
    }
}

package com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setOnTouchAction
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentSelectProvinceDistrictBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress.adapter.AddressListAdapter
import com.selnozo.companion.shoppingKit.data.model.AddressObject
import kotlin.math.roundToInt

class SelectAddressFragment : BaseFragment<FragmentSelectProvinceDistrictBinding>(FragmentSelectProvinceDistrictBinding::inflate) {
    private var handler: Handler? = null

    private val addressAdapter: AddressListAdapter by lazy {
        createAdapter()
    }

    private val viewModel: SelectAddressViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun applyViewModelState(toState: ViewModelState) {
        // The swipe-refresh spinner doubles as the progress indicator, so any state change hides
        // it.
        viewBinding.swipeRefresh.isRefreshing = false
    }

    override fun showProgress(progress: ProgressType) {
        viewBinding.swipeRefresh.isRefreshing = true
    }

    /**
     * Initializes and configures the toolbar for the address selection screen.
     *
     * This method sets up the toolbar by:
     * 1. Retrieving the input data from the hosting activity's intent.
     * 2. Determining the appropriate title based on the address type (Province/District).
     * 3. Initializing the ViewModel with the input data.
     * 4. Setting the toolbar title.
     */
    fun initToolbar() {
        // Retrieve the input data from the hosting activity's intent
        val input = requireActivity().intent?.getExtras()?.get("data_input") as? SelectAddressActivity.DataInputSelectAddress

        // Initialize the title string resource based on the address type
        var titleString = R.string.CA71101_select_province_city
        // Only 54 switches to the district title; any other value, or no input at all, keeps the
        // province title.
        if (input?.typeSelect == 54) {
            titleString = R.string.CA40316_select_district_town
        }

        // Initialize the ViewModel with the input data
        input?.let {
            // Without "data_input" in the host intent the ViewModel is never initialized from
            // input.
            viewModel.initFromInput(it)
        }

        // Set the toolbar title
        getToolbar()?.setTitleText(getString(titleString))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered once per fragment instance with the fragment as owner, not per
        // view, so a recreated view does not add duplicates.
        observeViewModel()
    }

    override fun onDestroyView() {
        // Pending delayed scroll or finish callbacks are dropped before the view is torn down,
        // since they touch viewBinding.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // Runs after setupViews, so the adapter is already attached when the ViewModel receives
        // its input.
        initToolbar()
    }

    private fun setupViews() = with(viewBinding) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is consumed with no action; filtering happens on every text change
            // instead.
            override fun onQueryTextSubmit(query: String): Boolean {
                // not use
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.search(newText)
                return true
            }
        })
        swipeRefresh.setOnRefreshListener {
            refreshData()
        }
        // Draws a 0.5 dp divider inset 24 dp on both sides.
        addressList.addItemDecoration(InsetDividerDecoration(
            DimensionUtils.dpToPx(0.5f).roundToInt(),
            ContextCompat.getColor(addressList.context, R.color.white_op_16),
            1,
            addressList.context.getDimensionPixels(R.dimen.dimen24dp),
            addressList.context.getDimensionPixels(R.dimen.dimen24dp)
        ))
        addressList.adapter = addressAdapter

        // Clear search focus when the address list is touched
        addressList.setOnTouchAction(onTouch = {
            searchView.clearSearchFocus()
        })
    }

    private fun observeViewModel() {
        // Set up observer for address list
        // When the list is updated, update the adapter with the new data
        viewModel.addresses.observeNonNullOnce(this) { addresses ->
            addressAdapter.submitList(addresses.toMutableList())
            // The whole list is rebound because the item list is replaced outright.
            addressAdapter.notifyDataSetChanged()
        }

        // Set up observer for selected address
        // When an address is selected, handle the selection
        viewModel.selectedAddress.observeNonNullOnce(this) { address ->
            address?.let {
                // The result is delivered 80 ms later on the main looper, through the single
                // handler held here.
                handler = handler ?: Handler(Looper.getMainLooper())
                handler?.postDelayed({
                    onAddressSelected(it)
                }, 80)
            }
        }

        // Set up observer for selected position
        // When a position is selected, scroll the list to it
        viewModel.selectedIndex.observeNonNullOnce(this) { position ->
            position?.let {
                handler = handler ?: Handler(Looper.getMainLooper())
                // The scroll is posted 150 ms later on the main looper.
                handler?.postDelayed({ viewBinding.addressList.scrollToPosition(it) }, 150)
            }
        }
    }

    /**
     * Function to handle selected address
     * @param address The selected address
     */
    private fun onAddressSelected(address: AddressObject) {
        viewBinding.root.hideKeyboard()
        val intent = Intent().apply {
            putExtra("data_output", address)
            // The contract reads this type back, and it falls back to 53 when the extra is absent.
            putExtra("type_select", viewModel.addressType)
        }
        // When the fragment is detached, no result is set and the activity is not finished.
        activity?.let {
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    /**
     * Function to refresh data
     */
    private fun refreshData() {
        // Load data from the ViewModel
        viewModel.load(isRefresh = true)
    }

    /**
     * Create a new AddressListAdapter with a click listener
     *
     * @return A new AddressListAdapter with a click listener
     */
    private fun createAdapter() = AddressListAdapter { position, item ->
        viewModel.selectAddress(position, item)
    }
}

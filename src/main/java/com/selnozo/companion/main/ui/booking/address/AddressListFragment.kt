/*
 * Shows a searchable list of addresses from AddressListViewModel and hands the picked one back to
 * the calling activity as its result. Observers are registered in onCreate, while
 * onContentViewCreated sets up the toolbar, search box, swipe refresh and list, then passes the
 * activity's intent extras to the view model and loads data. Every change to the search text goes
 * to the view model, and a tapped row's position is sent there too. When the view model emits
 * selectedAddressLiveData, the fragment sets RESULT_OK with that address and finishes the
 * activity. The toolbar's clear button ends the screen the same way, but with a null address.
 */
package com.selnozo.companion.main.ui.booking.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setupEmptyState
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentAddressListBinding
import com.selnozo.companion.serviceskit.domain.model.Address
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
open class AddressListFragment : Hilt_AddressListFragment<FragmentAddressListBinding>(FragmentAddressListBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(); every call goes through getAddressViewModel, so a
     * subclass can supply a different model instead.
     */
    private val viewModel: AddressListViewModel by viewModels()

    /**
     * Assigned only in setupViews, so updateList must not run before onContentViewCreated.
     */
    private lateinit var mAdapter: AddressListAdapter


    /**
     * Routes through getAddressViewModel so that an override of it also serves the base class.
     */
    override fun getViewModel(): BaseViewModel = getAddressViewModel()



    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .build()
    }


    private fun setupViews() {
        getToolbar()?.run {
            setVisibilityTextIconEnd(View.VISIBLE)
            setTextIconEnd(R.string.common_btn_clear)
            setTextIconEndColor(R.color.dark_color_secondary)
            // This ends the screen with a null address; it does not clear the search text.
            setOnClickTextEnd {
                onClearClicked()
            }
        }

        viewBinding.searchView.run {
            clearSearch()
            setVoiceSearchResultLauncher(voiceSearchResultLauncher)
            setCurrentFragment(this@AddressListFragment)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Submit is consumed without further action, because every keystroke has
                    // already reached the view model.
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every change is sent, including empty text, which is passed on as it is.
                    getAddressViewModel().submitQuery(newText)
                    return true
                }
            })
        }

        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }

        viewBinding.rcvAddress.run {
            addItemDecoration(
                InsetDividerDecoration(
                    DimensionUtils.dpToPx(0.5f).roundToInt(),
                    ContextCompat.getColor(context, R.color.white_op_16),
                    1,
                    context.getDimensionPixels(R.dimen.dimen24dp),
                    context.getDimensionPixels(R.dimen.dimen24dp)
                )
            )
            // The adapter reports only a position; the view model turns it into an address and
            // emits it through selectedAddressLiveData.
            mAdapter = AddressListAdapter(
                onItemOnSelect = {
                    onItemSelected(it)
                }
            )
            adapter = mAdapter
            setupEmptyState(onEmptyViewClicked = {
                onEmptyViewClicked()
            })
        }
    }


    private fun onClearClicked() {
        returnResult(null)
    }

    private fun onRefresh() {
        getAddressViewModel().loadData()
    }


    private fun onItemSelected(position: Int) {
        getAddressViewModel().selectPosition(position)
    }


    private fun onEmptyViewClicked() {
        viewBinding.searchView.clearSearch()
    }

    /**
     * Runs from onCreate, before the views exist, yet both handlers use mAdapter and viewBinding.
     */
    private fun observeViewModel() {
        getAddressViewModel().addresses.observeNonNullOnce(this) {
            updateList(it)
        }

        getAddressViewModel().selectedAddressLiveData.observeNonNullOnce(this) {
            onAddressPicked(it)
        }
    }

    private fun updateList(addressList: List<Address>) {
        mAdapter.submitList(addressList)
        // The empty view shows whenever the list is empty, for example when a query matches
        // nothing.
        viewBinding.emptyView.isVisible = addressList.isEmpty()
    }

    private fun onAddressPicked(address: Address) {
        returnResult(address)
    }


    /**
     * Both a pick and a clear give RESULT_OK, so the caller tells them apart by a null or non-null
     * EXTRA_SELECTED_ADDRESS; if there is no activity, nothing happens.
     */
    private fun returnResult(address: Address?) {
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_SELECTED_ADDRESS", address)
        activity?.run {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Every progress type is shown as the swipe-refresh spinner.
     */
    override fun showProgress(progressType: ProgressType) {
        viewBinding.swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Any state change stops the spinner.
     */
    override fun applyViewModelState(toState: ViewModelState) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onVoiceSearchResult(result: String) {
        // Setting the query also calls onQueryTextChange, so the spoken text reaches the view
        // model as if it had been typed.
        viewBinding.searchView.setQuery(result, true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onStop() {
        // The query is cleared each time the fragment stops, so it does not survive leaving the
        // screen.
        viewBinding.searchView.clearSearch()
        super.onStop()
    }


    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        initData()
    }

    protected open fun getAddressViewModel(): AddressListViewModel {
        return viewModel
    }

    /**
     * Reads the host activity's intent extras, not the fragment's arguments; a subclass can
     * override this to change how loading starts.
     */
    protected open fun initData() {
        getAddressViewModel().handleArguments(activity?.intent?.extras)
        getAddressViewModel().loadData()
    }
}

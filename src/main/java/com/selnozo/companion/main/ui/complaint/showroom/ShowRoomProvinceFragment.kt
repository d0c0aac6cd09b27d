/*
 * Lets the user pick a service center, optionally filtered by a province chosen in a separate
 * activity, and hands the choice back to the calling screen. The selection state lives in
 * ShowroomProvinceViewModel. onCreate loads the arguments and attaches observers, and
 * onContentViewCreated wires up the toolbar, list, pull-to-refresh and province picker. The
 * observers fill the list and empty view, turn the toolbar clear action on or off, and set the
 * province label. handleBack publishes the selected center and province as a fragment result
 * before navigating away.
 */
package com.selnozo.companion.main.ui.complaint.showroom

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.main.ui.booking.address.AddressListActivity
import com.selnozo.companion.main.ui.complaint.showroom.adapter.ShowRoomAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentShowroomProvinceBinding
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class ShowRoomProvinceFragment:
    Hilt_ShowRoomProvinceFragment<FragmentShowroomProvinceBinding>(FragmentShowroomProvinceBinding::inflate) {
    private val viewModelLazy by viewModels<ShowroomProvinceViewModel>()

    private val getShowroomViewModel: ShowroomProvinceViewModel
        get() = viewModelLazy

    private var adapter: ShowRoomAdapter? = null
    /**
     * The result is a pair whose first value says whether a province was picked; only then is the
     * second passed on, so cancelling keeps the current province.
     */
    private val provinceLauncher = registerForActivityResult(AddressListActivity.SelectProvinceActivityResultContract()){
        if(it.first){
            getShowroomViewModel.selectProvince(it.second)
        }
    }

    /**
     * The toolbar end text acts as the clear action and is enabled only while a center is selected
     * (see the selected-center observer).
     */
    private fun setSelectEnabled(isEnable: Boolean) {
        if (isEnable) {
            getToolbar()?.setTextIconEndColor(R.color.colorButtonBlue)
            getToolbar()?.isTextIconEndEnabled = true
        } else {
            getToolbar()?.setTextIconEndColor(R.color.colorButtonBlueOp36)
            getToolbar()?.isTextIconEndEnabled = false
        }
    }

    private fun setupViews() {
        // Clear drops the selected center before leaving, so handleBack reports null for both the
        // center and the province.
        getToolbar()?.setOnClickTextEnd {
            getShowroomViewModel.clearSelectedCenter()
            handleBack()
        }
        viewBinding.tvCity.setDebouncedClickListener {
            openProvinceSelector()
        }
        viewBinding.rvServiceCenter.also {rv->
            adapter =  ShowRoomAdapter {
                getShowroomViewModel.selectServiceCenter(it)
                handleBack()
            }
            rv.adapter = adapter
            rv.addItemDecoration(
                InsetDividerDecoration(
                    DimensionUtils.dpToPx(0.5f).roundToInt(),
                    ContextCompat.getColor(rv.context, R.color.white_op_16),
                    RecyclerView.VERTICAL,
                    rv.context.getDimensionPixels(R.dimen.dimen58dp),
                    rv.context.getDimensionPixels(R.dimen.dimen16dp)
                )
            )
        }
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once; the reload runs through the view model rather than
            // being tied to this indicator.
            viewBinding.swipeRefreshLayout.isRefreshing = false
            getShowroomViewModel.loadServiceCenters()
        }

    }

    private fun openProvinceSelector() {
        // The current province, or null if none is selected, is passed to the picker as its input.
        val province = getShowroomViewModel.getSelectedProvince().value
        provinceLauncher.launch(
            province
        )
    }

    private fun observeViewModel() = with(getShowroomViewModel) {
        // An empty list shows the empty view in place of rows.
        getServiceCenters().observeNonNullOnce(this@ShowRoomProvinceFragment) { listServiceCenter->
            adapter?.submitList(listServiceCenter)
            viewBinding.emptyView.isVisible = listServiceCenter.isEmpty()
        }
        getSelectedCenter().observe(this@ShowRoomProvinceFragment){
            // The highlight is posted to the RecyclerView's queue instead of being applied inside
            // the observer callback.
            viewBinding.rvServiceCenter.post{
                adapter?.setSelectedCenter(it)
            }
            setSelectEnabled(it!=null)
        }
        getSelectedProvince().observe(this@ShowRoomProvinceFragment){
            // With no province, the label shows the placeholder prompt; otherwise it shows the
            // province's district.
            if(it==null){
                viewBinding.tvCity.text = getString(R.string.CA70110_province_city)
            }else {
                viewBinding.tvCity.text = it.district
            }
        }
    }

    override fun shouldNavigateUpOnBack(): Boolean =
        true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().run {
            setHasRefreshLayout(false)
            setEnabled(true)
            setTitleRes(R.string.CA70110_select_service_center)
            setMenuText(R.string.common_btn_clear)
            build()
        }
    }

    override fun getViewModel(): BaseViewModel = getShowroomViewModel

    /**
     * The result uses SERVICE_CENTER_SELECT_KEY both as the request key and as a bundle key. It
     * must be set before super.handleBack navigates away. Example: with no center selected, both
     * values in the bundle are null, even if a province was chosen.
     */
    override fun handleBack(navigateUp: Boolean) {
        // The province is only reported together with a selected service center
        val selectedCenter = getShowroomViewModel.getSelectedCenter().value
        val selectedProvince = if(selectedCenter==null){
            null
        }else{
            getShowroomViewModel.getSelectedProvince().value
        }
        setFragmentResult(
            SERVICE_CENTER_SELECT_KEY,
            bundleOf(
                SERVICE_CENTER_SELECT_KEY to selectedCenter,
                PROVINCE_SELECT_KEY to selectedProvince
            )
        )

        super.handleBack(navigateUp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model reads the fragment arguments before any observer is attached.
        getShowroomViewModel.loadArguments(arguments = arguments)
        observeViewModel()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    companion object {
        /**
         * These keys are shared with whichever caller listens for this fragment's result.
         */
        const val PROVINCE_SELECT_KEY = "PROVINCE_SELECT_KEY"
        const val SERVICE_CENTER_SELECT_KEY = "SERVICE_CENTER_SELECT_KEY"
    }

}

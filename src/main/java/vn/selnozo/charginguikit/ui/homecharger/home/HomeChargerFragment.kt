/*
 * Shows the user's home chargers in a list with an empty-state view. It lets the user add, open,
 * unpair or select a charger. The view model loads the chargers and tracks which ones are
 * selected. This fragment observes both and drives HomeChargerAdapter from them. Row clicks come
 * back through the adapter callbacks and either update the selection or open other screens through
 * iNavigator. When the detail screen returns one of three result codes, the list reloads.
 */
package vn.selnozo.charginguikit.ui.homecharger.home

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.homecharger.ModelCharger
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentHomeChargerBinding

@AndroidEntryPoint
class HomeChargerFragment : Hilt_HomeChargerFragment<FragmentHomeChargerBinding>(FragmentHomeChargerBinding::inflate) {

    private val homeChargerViewModel: HomeChargerViewMode by viewModels()
    private val adapter by lazy { createAdapter() }
    /**
     * This is registered as a property initializer, so it happens when the fragment is
     * constructed. The Activity Result API needs registration before the fragment reaches STARTED.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called in onCreate rather than onContentViewCreated, so it runs once per
        // fragment instance even if the view is recreated.
        homeChargerViewModel.observeConnection()
    }

    override fun getViewModel(): BaseViewModel = homeChargerViewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(true)
            .setTitleRes(R.string.CA20101_home_charger)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupAddNewButton()
        setupRecyclerView()
        observeViewModel()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        homeChargerViewModel.loadChargers()
    }

    override fun onDestroyView() {
        // The lazy adapter belongs to the fragment and outlives the view. Detaching it here stops
        // the old RecyclerView from staying referenced after the view is gone.
        viewBinding.rcvCharger.adapter = null
        super.onDestroyView()
    }

    /*****Handle UI*****/
    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again with the next view.
        homeChargerViewModel.getChargers().observeNonNullOnce(viewLifecycleOwner, ::onListChanged)
        homeChargerViewModel.getSelection().observeNonNullOnce(viewLifecycleOwner, ::onItemsChanged)
    }

    /**
     * The list is submitted even when it is empty, so old rows are cleared before the empty-state
     * layout is shown.
     */
    private fun onListChanged(listCharger: List<ModelCharger>) {
        adapter.submitList(listCharger)
        if (listCharger.isNotEmpty()) {
            viewBinding.rcvCharger.show()
            viewBinding.llEmpty.gone()
        } else {
            viewBinding.rcvCharger.gone()
            viewBinding.llEmpty.show()
        }

    }

    /**
     * Each entry is an adapter position whose row must be rebound. A value of -1 is skipped so
     * that no invalid position is notified.
     */
    private fun onItemsChanged(integers: Array<Int>?) {
        if (integers != null && integers.isNotEmpty()) {
            integers.forEach {
                if (it != -1) {
                    // Passing a payload lets the adapter do a partial rebind of this row instead
                    // of a full one.
                    adapter.notifyItemChanged(it, 1555)
                }
            }
        }
    }

    /**
     * These are method references to this fragment, so the adapter calls straight back into the
     * handlers below.
     */
    private fun createAdapter(): HomeChargerAdapter {
        return HomeChargerAdapter(
            ::onHeaderItemClicked,
            ::onUnpairClicked,
            ::onImageClicked,
            ::onViewDetailClicked
        )
    }

    private fun onHeaderItemClicked(position: Int, modelCharger: ModelCharger) {
        homeChargerViewModel.selectCharger(position, modelCharger)
    }

    private fun onUnpairClicked(serialNumber: String, deviceKey: String) {
        iNavigator.navigateToBookingService(
            context = requireContext(), bundle = bundleOf(
                "KEY_EXTRA_SERIAL_NUMBER" to serialNumber,
                "KEY_EXTRA_DEVICE_KEY" to deviceKey,
                "KEY_EXTRA_OPEN_BY_AFTER_CREATE_NEW" to false,
            )
        )
    }

    private fun onImageClicked(charger: ModelCharger) {

    }

    private fun onViewDetailClicked(modelCharger: ModelCharger) {
        openChargerDetail(modelCharger)
    }

    /**
     * The result of the opened screen arrives in handleActivityResult through activityLauncher.
     */
    private fun openChargerDetail(modelCharger: ModelCharger) {
        val bundle = bundleOf("KEY_EXTRA_MODEL_CHARGER" to modelCharger)
        iNavigator.navigateToBookingForResult(
            context = requireContext(), bundle = bundle, taskResult = activityLauncher
        )
    }

    private fun reloadChargers() {
        Timber.d(message = "LOG_HC: reloadListHomeCharger")
        homeChargerViewModel.loadChargers()
    }

    private fun handleActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            // Only these three result codes trigger a reload. Any other code, including a cancel,
            // leaves the list as it is.
            127, 128, 129 -> reloadChargers()
        }
    }
    /*****End Handle UI*****/

    /*****Handle Action*****/
    private fun setupRecyclerView() {
        viewBinding.rcvCharger.adapter = adapter
        // This first load runs after the adapter is attached, so the first emission finds the
        // adapter ready. After that, loads are triggered by pull-to-refresh and by the activity
        // results.
        homeChargerViewModel.loadChargers()
    }

    private fun setupAddNewButton() {
        viewBinding.btnAddNew.setDebouncedClickListener(::onAddNewClicked)
    }

    private fun onAddNewClicked(view: View) {
        val directions = HomeChargerFragmentDirections.toAddNewHomeCharger()
        this@HomeChargerFragment.findNavController().navigate(directions)
    }
    /*****End Handle Action*****/
}

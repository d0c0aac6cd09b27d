/*
 * Shows the user's vehicles with their auto-payment state and opens a vehicle's detail screen on
 * tap. onContentViewCreated registers a fragment-result listener, attaches the adapter and subscribes to the
 * view model's vehicles LiveData. That LiveData drives the adapter, switches between the empty
 * view and the list group, and sets a per-user preference flag. The list is fetched again on every
 * resume and whenever a result with the reload flag arrives under the reload request key. The
 * adapter must be attached before observeItems, because the observer casts the list's adapter.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimenPx
import com.selnozo.companion.core.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentAutoPaymentDashboardBinding
import vn.selnozo.paymentkitui.model.VehicleAutoPaymentModel

@AndroidEntryPoint
class AutoPaymentDashBoardFragment :
    Hilt_AutoPaymentDashBoardFragment<FragmentAutoPaymentDashboardBinding>(FragmentAutoPaymentDashboardBinding::inflate) {
    private val viewModelLazy: AutoPaymentDashBoardViewModel by viewModels()

    fun getDashboardViewModel(): AutoPaymentDashBoardViewModel = viewModelLazy

    private fun getVehicleAdapter(): VehicleAutoPaymentAdapter =
        binding.rcvVehicle.adapter as VehicleAutoPaymentAdapter

    private fun registerReloadListener() {
        setFragmentResultListener(
            requestKey = "KEY_REQUEST_RELOAD_LIST",
            listener = ::onReloadRequested
        )
    }

    private fun onReloadRequested(
        requestKey: String,
        bundle: Bundle,
    ) {
        // Only an explicit true under "KEY_BUNDLE_RELOAD_DATA" triggers a load. A missing key
        // reads as false.
        val needReload = bundle.getBoolean(
            "KEY_BUNDLE_RELOAD_DATA",
            false
        )
        if (needReload) {
            Timber.d("LOG_AUTO_PAYMENT: Reload list")
            getDashboardViewModel().loadData()
        }
    }

    private fun setupEmptyView() {
    }

    private fun observeItems() {
        // Fetches up front only when nothing is held yet, so a recreated view with cached vehicles
        // gets them from LiveData right away.
        if (getDashboardViewModel().vehicles.value.isNullOrEmpty()) {
            getDashboardViewModel().loadData()
        }

        // Null and empty lists are handled the same way: the empty view shows and the list group
        // hides.
        getDashboardViewModel().vehicles.observe(viewLifecycleOwner) { it ->
            getVehicleAdapter().submitList(it)
            binding.viewEmpty.setVisible(
                it.isNullOrEmpty()
            )
            binding.llGroup.setVisible(
                !it.isNullOrEmpty()
            )
            // The key joins the prefix with the stored current-user email, so the flag is kept per
            // user. It is only set to true here, and only when some item has enabled exactly true;
            // null counts as not enabled.
            if (it?.any { it.enabled == true } == true) {
                appSharedPreference.put(
                    "IN_NOT_REMIND_SETUP_AUTO_PAYMENT" + appSharedPreference.getString(
                        key = "current_user_email"
                    ),
                    true
                )
            }
        }
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        registerReloadListener()
        setupRecyclerView()
        setupEmptyView()
        observeItems()
    }

    private fun setupRecyclerView() {
        binding.rcvVehicle.apply {
            addItemDecoration(
                InsetDividerDecoration(
                    context.getDimenPx(R.dimen.dimen12dp),
                    0,
                )
            )
            adapter = VehicleAutoPaymentAdapter {
                openVehicleDetail(it)
            }
        }
    }

    private fun openVehicleDetail(vehicleAutoPaymentModel: VehicleAutoPaymentModel) {
        // Uses the same "KEY_VIN_CODE" key string as the activity's detail start arguments.
        val bundle = bundleOf(
            "KEY_VIN_CODE" to vehicleAutoPaymentModel.vinCode
        )
        findNavController().navigate(R.id.autoPaymentDetailFragment, bundle)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the detail screen refreshes the list even
        // without a reload result.
        getDashboardViewModel().loadData()
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_payment_002)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return getDashboardViewModel()
    }

    override fun onDestroyView() {
        // Drops any result still stored under the reload key, so it is not delivered to a later
        // view.
        clearFragmentResult("KEY_REQUEST_RELOAD_LIST")
        super.onDestroyView()
    }
}

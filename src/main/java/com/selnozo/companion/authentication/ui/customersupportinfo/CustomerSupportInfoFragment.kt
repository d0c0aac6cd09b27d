/*
 * Shows the customer support contact list in a RecyclerView under a toolbar with back navigation
 * and a title. The view model's state is watched, and each info value taken from it is handed to
 * the list adapter. onViewCreated prepares the list, starts watching, and only then asks for
 * retrieval, so results that follow the request are caught.
 */
package com.selnozo.companion.authentication.ui.customersupportinfo

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentCustomerSupportInfoBinding
import com.selnozo.companion.authentication.ui.customersupportinfo.adapter.CustomerSupportInfoAdapter
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.mapToPropertyNotNull
import com.selnozo.companion.core.utils.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class CustomerSupportInfoFragment :
    Hilt_CustomerSupportInfoFragment<FragmentCustomerSupportInfoBinding>(FragmentCustomerSupportInfoBinding::inflate) {

    /**
     * viewModels scopes the view model to this fragment, so it outlives configuration changes.
     */
    private val viewModel by viewModels<CustomerSupportInfoViewModel>()

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.CA70702_call_customer_support)
            .build()
    }

    /**
     * Hands the same view model instance to the base fragment.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        bindData()
        viewModel.accept(CustomerSupportInfoViewModel.UiAction.Retrieve)
    }

    private fun setupRecyclerView() {
        // The divider height is half a dp converted to pixels and rounded, so a 1.5 px result
        // becomes a 2 px line.
        val insetDecoration = InsetDividerDecoration(
            DimensionUtils.dpToPx(0.5f).roundToInt(),
            ContextCompat.getColor(requireContext(), R.color.white_op_20)
        )
        binding.itemsRecyclerView.apply {
            addItemDecoration(insetDecoration)
            adapter = CustomerSupportInfoAdapter()
        }
    }

    private fun bindData() {
        viewModel.getUiState()
            .mapToPropertyNotNull(CustomerSupportInfoViewModel.UiState::info)
            .onEach { info ->
                Timber.d("CustomerSupportInfo: info = $info")
                // The cast relies on setupRecyclerView having already installed this adapter; if
                // no adapter is set, the cast throws.
                val adapter = binding.itemsRecyclerView.adapter as CustomerSupportInfoAdapter
                adapter.submitList(info)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}

/*
 * Shows a bottom sheet listing explanatory text items in a RecyclerView. The list comes from the
 * view model used by the full-screen fragment of the same feature. prepareContent installs the
 * adapter, and onContentReady then observes the view model's items and asks it to load them. The
 * adapter is read back from the RecyclerView each time rather than kept in a field, so it must be
 * installed before any list is submitted.
 */
package com.selnozo.vehicle.caraccess.learmore

import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.ui.adapter.dataInformation.TextInformationAdapter
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.vehicle.databinding.FragmentBottomSheetMoreAboutRoleManagementBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearMoreRoleManagementBottomSheetDialog :
    Hilt_LearMoreRoleManagementBottomSheetDialog<FragmentBottomSheetMoreAboutRoleManagementBinding>(
        FragmentBottomSheetMoreAboutRoleManagementBinding::inflate
    ) {

    /**
     * Casts whatever adapter the RecyclerView holds. If setupAdapter has not run, the adapter is
     * null and the cast throws.
     */
    private val informationAdapter: TextInformationAdapter
        get() {
            return binding.rcvRoleInfo.adapter as TextInformationAdapter
        }

    private val viewModel: LearMoreRoleManagementViewModel by viewModels()

    private fun observeViewModel() {
        // The observer is registered before loadItems sets the value, so the freshly built list is
        // delivered to submitList.
        viewModel.getItems().observeNonNullOnce(viewLifecycleOwner) {
            submitList(it)
        }
        viewModel.loadItems(requireContext())
    }

    private fun submitList(items: List<DataTextInformation>) {
        informationAdapter.submitList(items)
    }

    private fun setupAdapter() {
        binding.rcvRoleInfo.adapter = TextInformationAdapter()
    }

    override fun onContentReady() {
        observeViewModel()
    }

    override fun prepareContent() {
        setupAdapter()
    }

    companion object
}

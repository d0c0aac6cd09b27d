/*
 * Full-screen version of the same explanatory list, with a titled toolbar that has no refresh
 * layout and no menu. The adapter lives in a field that survives view recreation, so a rebuilt
 * view reattaches the existing instance instead of creating a new one. The RecyclerView drops its
 * reference to the adapter in onDestroyView, and the field itself is cleared only in onDestroy.
 * The items come from the view model's loadItems, delivered through its LiveData.
 */
package com.selnozo.vehicle.caraccess.learmore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.dataInformation.TextInformationAdapter
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.FragmentMoreAboutRoleManagementBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LearMoreRoleManagementFragment :
    Hilt_LearMoreRoleManagementFragment<FragmentMoreAboutRoleManagementBinding>(FragmentMoreAboutRoleManagementBinding::inflate) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val viewModel: LearMoreRoleManagementViewModel by viewModels()

    private var informationAdapter: TextInformationAdapter? = null

    /**
     * Hands the base class the same viewModels()-scoped instance this fragment observes.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_role_management)
            .setShowMenu(false)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupAdapter()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.getItems().observeNonNullOnce(viewLifecycleOwner) {
            submitList(it)
        }
        viewModel.loadItems(requireContext())
    }

    private fun submitList(items: List<DataTextInformation>) {
        // The safe call makes this a no-op if the adapter field has already been cleared in
        // onDestroy.
        informationAdapter?.submitList(items)
    }

    private fun setupAdapter() {
        // Creates the adapter only once per fragment instance. After a view is recreated, the
        // existing adapter and its list are reattached.
        if (informationAdapter == null) {
            informationAdapter = TextInformationAdapter()
        }
        viewBinding.rcvRoleInfo.adapter = informationAdapter
    }

    override fun onDestroyView() {
        // Detaches the adapter while the binding is still reachable, before super tears the view
        // down, so the surviving adapter holds no link to the destroyed RecyclerView.
        viewBinding.rcvRoleInfo.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only here because the adapter is meant to outlive individual views but not the
        // fragment.
        informationAdapter = null
    }
}

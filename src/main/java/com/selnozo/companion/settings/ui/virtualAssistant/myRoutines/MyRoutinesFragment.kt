/*
 * Shows the user's routines in one list and lets the user open one or add a new one, using either
 * the GLRoutine or the Routine flow depending on viewModel.isGlEnabled(). On view creation it
 * attaches the matching adapter, wires the add button, resets view-model actions, registers
 * observers and then fetches routines. Each fetch result sets canCreateRoutine, restyles the add
 * button and fills the adapter. Results coming back from the detail screens, through a saved-state
 * key or a fragment result key, start a new fetch. canCreateRoutine is the state shared between
 * the render methods and the add click handler.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.myRoutines

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToast
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.settings.ui.virtualAssistant.VirtualAssistantFragmentDirections
import com.selnozo.companion.settings.ui.virtualAssistant.list.GLRoutineAdapter
import com.selnozo.companion.settings.ui.virtualAssistant.list.RoutineAdapter
import com.selnozo.companion.settingskit.data.model.GLRoutine
import com.selnozo.companion.settingskit.data.model.Routine
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentMyRoutinesBinding

class MyRoutinesFragment :
    BaseFragment<FragmentMyRoutinesBinding>(FragmentMyRoutinesBinding::inflate) {

    private val viewModel: MyRoutinesViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Starts true, so the add button navigates even before the first result arrives. Each render
     * method then overwrites it with the first element of the fetched pair.
     */
    private var canCreateRoutine = true

    /**
     * Both adapters are built eagerly, but initViews attaches only one of them. Each adapter
     * routes its item clicks to its own navigation method.
     */
    private val routineAdapter = RoutineAdapter { openRoutine(it) }

    private val glRoutineAdapter = GLRoutineAdapter { openGlRoutine(it) }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    /**
     * The adapter and the observers are set up before fetchRoutines runs, so the fetch result has
     * a list and handlers ready.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        observeViewModel()
        viewModel.fetchRoutines()
    }

    /**
     * Also called from onCreateOrUpdateResult, so a create or update result refetches with the
     * SwipeRefresh progress type rather than the one used by the argument-less fetch.
     */
    override fun onRefreshRequested() {
        super.onRefreshRequested()
        viewModel.fetchRoutines(ProgressType.SwipeRefresh)
    }

    /**
     * Sends the routine id as editRoutine. onAddClicked navigates to the same destination with no
     * argument.
     */
    private fun openGlRoutine(routine: GLRoutine) {
        findNavController().navigate(
            VirtualAssistantFragmentDirections.actionVirtualAssistantFragmentToGlRoutineDetailsFragment(
                editRoutine = routine.id
            )
        )
    }

    private fun openRoutine(routine: Routine) {
        findNavController().navigate(
            VirtualAssistantFragmentDirections.actionVirtualAssistantFragmentToRoutineDetailsFragment(
                routine.id
            )
        )
    }

    /**
     * The adapter choice is fixed when the view is created. If isGlEnabled returned a different
     * value later, lists submitted to the other adapter would not be displayed.
     */
    private fun initViews() {
        viewBinding.routinesRecycler.adapter =
            if (viewModel.isGlEnabled()) glRoutineAdapter else routineAdapter
        viewBinding.btnAddNew.setOnClickListener { onAddClicked(it) }
        viewModel.resetActions()
    }

    /**
     * When canCreateRoutine is false, nothing navigates. A failure toast instead shows the
     * formatted limit; for example, a null pageToken gives a message containing 6.
     */
    private fun onAddClicked(view: View) {
        if (canCreateRoutine) {
            if (viewModel.isGlEnabled()) {
                findNavController().navigate(
                    VirtualAssistantFragmentDirections.actionVirtualAssistantFragmentToGlRoutineDetailsFragment()
                )
            } else {
                findNavController().navigate(
                    VirtualAssistantFragmentDirections.actionVirtualAssistantFragmentToRoutineDetailsFragment()
                )
            }
        } else {
            // Falls back to a limit of 6 when the view model has no value
            val message = requireContext().getString(R.string.CA21900_you_can_only_create)
                .format(viewModel.pageToken ?: 6)
            context?.showStyledToast(message, ToastType.BottomFailed)
        }
    }

    /**
     * The saved-state key is read from the current back stack entry. A screen returning here can
     * set it true to trigger a plain fetch, while the fragment result key triggers a swipe-refresh
     * fetch.
     */
    private fun observeViewModel() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "EditRoutineDetail"
        )?.observe(this) { onRoutineDetailEdited(it) }

        viewModel.errors.observeNonNullOnce(this@MyRoutinesFragment) { showEmptyState(it) }
        viewModel.routines.observeNonNullOnce(this@MyRoutinesFragment) { renderRoutines(it) }
        viewModel.glRoutines.observeNonNullOnce(this@MyRoutinesFragment) { renderGlRoutines(it) }

        setFragmentResultListener("CREATE_OR_UPDATE_ROUTINE") { requestKey: String, bundle: Bundle ->
            onCreateOrUpdateResult(requestKey, bundle)
        }
    }

    /**
     * first tells whether another routine may be created and second is the list. For example,
     * (false, two items) dims the icon and title to 0.36, uses the top background, shows the
     * separator and submits both items.
     */
    private fun renderGlRoutines(routinesResult: Pair<Boolean, List<GLRoutine>>) {
        canCreateRoutine = routinesResult.first
        viewBinding.apply {
            this.btnAddNew.show()
            tvAddRoutineDescription.show()
            if (canCreateRoutine) {
                addIcon.alpha = 1.0f
                addNewTitle.alpha = 1.0f
            } else {
                addIcon.alpha = 0.36f
                addNewTitle.alpha = 0.36f
            }
            // With an empty list the add button stands alone with the full background. invisible
            // hides the separator but keeps its space.
            if (routinesResult.second.isEmpty()) {
                this.btnAddNew.setBackgroundResource(R.drawable.default_custom_item_full_background)
                this@MyRoutinesFragment.viewBinding.separateView.invisible()
            } else {
                this.btnAddNew.setBackgroundResource(R.drawable.default_custom_item_top_background)
                this@MyRoutinesFragment.viewBinding.separateView.show()
            }
            glRoutineAdapter.submitList(routinesResult.second)
        }
    }

    private fun onCreateOrUpdateResult(requestKey: String, bundle: Bundle) {
        // requestKey is not used. A missing boolean defaults to false, so no refresh happens.
        val isRefresh = bundle.getBoolean("CREATE_OR_UPDATE_ROUTINE", false)
        if (isRefresh) {
            onRefreshRequested()
        }
    }

    private fun onRoutineDetailEdited(isEdit: Boolean) {
        if (isEdit) {
            viewModel.fetchRoutines()
        }
    }

    /**
     * Only a true value changes the views. It gives the add button the empty-list look but leaves
     * canCreateRoutine and the adapter untouched.
     */
    private fun showEmptyState(hasError: Boolean) {
        if (hasError) {
            viewBinding.btnAddNew.show()
            viewBinding.tvAddRoutineDescription.show()
            viewBinding.btnAddNew.setBackgroundResource(R.drawable.default_custom_item_full_background)
            viewBinding.separateView.invisible()
        }
    }

    /**
     * Mirrors renderGlRoutines for the Routine adapter, so any styling change must be made in
     * both.
     */
    private fun renderRoutines(routinesResult: Pair<Boolean, List<Routine>>) {
        canCreateRoutine = routinesResult.first
        viewBinding.apply {
            this.btnAddNew.show()
            tvAddRoutineDescription.show()
            if (canCreateRoutine) {
                addIcon.alpha = 1.0f
                addNewTitle.alpha = 1.0f
            } else {
                addIcon.alpha = 0.36f
                addNewTitle.alpha = 0.36f
            }
            if (routinesResult.second.isEmpty()) {
                this.btnAddNew.setBackgroundResource(R.drawable.default_custom_item_full_background)
                this@MyRoutinesFragment.viewBinding.separateView.invisible()
            } else {
                this.btnAddNew.setBackgroundResource(R.drawable.default_custom_item_top_background)
                this@MyRoutinesFragment.viewBinding.separateView.show()
            }
            routineAdapter.submitList(routinesResult.second)
        }
    }

    companion object
}

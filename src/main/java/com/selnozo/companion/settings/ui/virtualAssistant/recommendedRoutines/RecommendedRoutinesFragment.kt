/*
 * Shows the suggested routines in one list and opens a routine's details when an item is tapped.
 * When the view is created, the fragment picks one of two adapters using the ViewModel's build
 * flag. It then subscribes to both routine LiveData streams and asks the ViewModel to load. Each
 * stream feeds only its own adapter, and the ViewModel fills just the stream that matches the
 * flag.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.recommendedRoutines

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.settings.ui.virtualAssistant.VirtualAssistantFragmentDirections
import com.selnozo.companion.settings.ui.virtualAssistant.list.GLRoutineAdapter
import com.selnozo.companion.settings.ui.virtualAssistant.list.RoutineAdapter
import com.selnozo.companion.settingskit.data.model.GLRoutine
import com.selnozo.companion.settingskit.data.model.Routine
import com.selnozo.settings.databinding.FragmentRecommendedRoutinesBinding

class RecommendedRoutinesFragment :
    BaseFragment<FragmentRecommendedRoutinesBinding>(FragmentRecommendedRoutinesBinding::inflate) {

    /**
     * Scoped to this fragment, so the loaded lists and the vehicle subscription last as long as
     * this fragment's ViewModel store.
     */
    private val viewModelDelegate: RecommendedRoutinesViewModel by viewModels()

    /**
     * Both adapters exist for the fragment's whole lifetime, but only the one chosen in
     * setupRecyclerView is attached to the list.
     */
    private val routineAdapter = RoutineAdapter(::openRoutine)
    private val glRoutineAdapter = GLRoutineAdapter(::openGlRoutine)

    /**
     * Passes only the routine id as the navigation argument. The action comes from
     * VirtualAssistantFragmentDirections, so it must be valid from the current navigation
     * destination.
     */
    private fun openGlRoutine(routine: GLRoutine) {
        findNavController().navigate(
            VirtualAssistantFragmentDirections.actionVirtualAssistantFragmentToGlSuggestRoutineDetailsFragment(
                routine.id
            )
        )
    }

    private fun openRoutine(routine: Routine) {
        findNavController().navigate(
            VirtualAssistantFragmentDirections.actionVirtualAssistantFragmentToSuggestRoutineDetailsFragment(
                routine.id
            )
        )
    }

    override fun getViewModel(): RecommendedRoutinesViewModel {
        return viewModelDelegate
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration? {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    /**
     * The order matters: the adapter is attached and the observers are registered before loading
     * starts, so the first list posted goes to the adapter already on screen.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {

        setupRecyclerView()
        observeViewModel()

        viewModelDelegate.loadRoutines()
    }

    private fun setupRecyclerView() {
        viewBinding.rvRecommended.also {
            // Chosen once per view creation, so the list keeps the adapter picked here until the
            // view is recreated.
            it.adapter = if (getViewModel().shouldUseGlRoutines()) glRoutineAdapter else routineAdapter
        }
    }

    private fun observeViewModel() {
        // Both streams are observed whatever the flag says. loadRoutines never sets the stream
        // that does not match the flag, so that callback never runs.
        viewModelDelegate.routines.observeNonNullOnce(this) { submitRoutines(it) }
        viewModelDelegate.glRoutines.observeNonNullOnce(this) { submitGlRoutines(it) }
    }

    private fun submitRoutines(items: List<Routine>) {
        routineAdapter.submitList(items)
    }

    private fun submitGlRoutines(items: List<GLRoutine>) {
        glRoutineAdapter.submitList(items)
    }

}

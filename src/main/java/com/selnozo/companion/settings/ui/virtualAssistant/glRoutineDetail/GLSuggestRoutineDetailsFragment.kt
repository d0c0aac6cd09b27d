/*
 * Shows a suggested routine (its name, spoken trigger and action list) and lets the user carry it
 * on to the routine details screen. onCreate hands a non-empty edit_routine argument to the view
 * model's loadRoutine. onContentViewCreated then wires the save button and action list and
 * subscribes to the view model's LiveData. The loading value drives both the save button's alpha
 * and whether onSaveClick navigates or shows a toast instead.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail

import com.selnozo.companion.settingskit.data.model.GLAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToast
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentSuggestRoutineDetailsBinding

internal class GLSuggestRoutineDetailsFragment :
    BaseFragment<FragmentSuggestRoutineDetailsBinding>(FragmentSuggestRoutineDetailsBinding::inflate) {

    private val args by navArgs<GLSuggestRoutineDetailsFragmentArgs>()

    private val suggestViewModel by viewModels<GLSuggestRoutineDetailsViewModel>()

    /**
     * Lazy, so it is created on first access in setupViews and then kept for the fragment's
     * lifetime, so a recreated view reuses the same adapter instance.
     */
    private val dragDropAdapter by lazy { GLDragDropActionAdapter(isSuggest = true) }

    private fun setupViews() {
        with(viewBinding) {
            btnSave.setDebouncedClickListener(::onSaveClick)
            rvActions.adapter = dragDropAdapter
            rvActions.layoutManager = LinearLayoutManager(rvActions.context)
        }
    }

    private fun onSaveClick(view: View) {
        // Only an explicit false shows the toast. True, or a null value when nothing has been
        // posted yet, navigates with the view model's routine as the template argument.
        if (suggestViewModel.loading.value != false) {
            findNavController().navigate(
                GLSuggestRoutineDetailsFragmentDirections.actionToRoutineDetails(suggestViewModel.routine),
            )
        } else {
            // Falls back to a limit of 6 actions when the view model has none
            val allowedMaxActions = String.format(
                requireContext().getString(R.string.CA21900_you_can_only_create),
                suggestViewModel.actionCount ?: 6,
            )
            // Uses the nullable context, so nothing is shown if the fragment is no longer attached
            // when the click arrives.
            context?.showStyledToast(
                message = allowedMaxActions,
                toastType = ToastType.BottomFailed,
            )
        }
    }

    private fun observeLiveData() {
        suggestViewModel.apply {
            // The name and greeting are wired through observeNonNullOnce, while actions and
            // loading use plain observe and react to every change.
            routineName.observeNonNullOnce(
                owner = viewLifecycleOwner,
                observer = ::showRoutineName,
            )
            commands.observeNonNullOnce(
                owner = viewLifecycleOwner,
                observer = ::showGreeting,
            )
            actions.observe(viewLifecycleOwner, ::submitActions)
            loading.observe(viewLifecycleOwner, ::updateSaveAlpha)
        }
    }

    private fun showRoutineName(routineName: String) {
        viewBinding.tvRoutineName.text = routineName
    }

    private fun showGreeting(greeting: String) {
        // The localized prefix and the commands value are joined directly with no separator, so
        // any spacing must come from one of the two strings.
        viewBinding.tvWhenYouSay.text = getString(R.string.common_hey_selnozo) + greeting
    }

    private fun submitActions(list: List<GLAction>?) {
        dragDropAdapter.updateList(list!!)
    }

    private fun updateSaveAlpha(loading: Boolean) {
        // Mirrors onSaveClick: full opacity when loading is true (the navigate case), dimmed to
        // 0.36 otherwise (the toast case).
        viewBinding.btnSave.alpha = if (loading) 1.0f else 0.36f
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration? = ToolbarConfiguration.Builder()
        .setEnabled(true)
        .setTitleRes(R.string.CA21900_suggest)
        .setHasRefreshLayout(false)
        .setHasBackButton(true)
        .build()

    override fun getViewModel(): GLSuggestRoutineDetailsViewModel = suggestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null or empty argument skips loadRoutine and leaves the view model in its initial
        // state.
        args.editRoutine?.takeIf { it.isNotEmpty() }?.let { editRoutineJson ->
            suggestViewModel.loadRoutine(editRoutineJson)
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupViews runs before observeLiveData so the adapter and layout manager are attached
        // before the first action list is submitted.
        setupViews()
        observeLiveData()
    }
}

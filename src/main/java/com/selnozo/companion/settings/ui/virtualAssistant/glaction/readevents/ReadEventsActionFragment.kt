/*
 * Screen for saving a read-calendar-events action in a routine. In onCreate, the optional action
 * to edit is read from the navigation arguments and stored in the view model. The debounced save
 * button builds a read-event action, passes it to the view model, posts a fragment result and pops
 * back to the routine details screen.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readevents

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentReadCalendarEventBinding

class ReadEventsActionFragment : BaseFragment<FragmentReadCalendarEventBinding>(
    FragmentReadCalendarEventBinding::inflate
) {
    /**
     * Read lazily from the fragment's arguments through ReadEventsActionFragmentArgs.fromBundle.
     * editAction is null when no "edit_action" key was passed.
     */
    private val args: ReadEventsActionFragmentArgs by navArgs()
    @get:JvmName("viewModelLazy")
    private val viewModel: ReadEventsActionViewModel by viewModels()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().apply {
            setTitleRes(R.string.CA21911_read_calendar_event)
            setEnabled(true)
            setHasRefreshLayout(false)
            setHasBackButton(true)
        }.build()
    }

    override fun getViewModel(): ReadEventsActionViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the content view exists, so the view model holds the action
        // before any click can happen.
        viewModel.setAction(args.editAction)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSaveButton()
    }

    private fun setupSaveButton() {
        binding.btnSave.setDebouncedClickListener {
            // The action's name comes from the calendar task search type's value.
            val newAction = GLAction.ReadEventActionModel(
                actionName = GLActionType.VA_ACTION_CALENDAR_TASK_SEARCH.value
            )
            viewModel.saveAction(newAction)
            // The request key and the bundle key share one string. A listener on the previous
            // screen must register for "ADD_OR_UPDATE_ACTION" to receive the true flag, and it
            // does so when that screen resumes after the pop below.
            setFragmentResult("ADD_OR_UPDATE_ACTION", bundleOf("ADD_OR_UPDATE_ACTION" to true))
            // Go back to the routine details screen, keeping it on the stack
            findNavController().popBackStack(R.id.gLRoutineDetailsFragment, false)
        }
    }
}

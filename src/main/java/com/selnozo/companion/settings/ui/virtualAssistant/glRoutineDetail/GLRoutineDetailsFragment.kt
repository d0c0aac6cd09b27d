/*
 * Hosts the screen for creating or editing a voice-assistant routine: its name, spoken command,
 * enabled flag and an ordered, drag-reorderable list of actions. onCreate picks between loading an
 * existing routine and starting a new one, and may then apply a template. onContentViewCreated
 * wires the widgets first and then the observers. Every change to the action list goes through
 * applyActions followed by syncActionsFromManager, and the refreshed actionsLiveData feeds the
 * adapter again. Results travel through fragment results: this screen sends
 * "CREATE_OR_UPDATE_ROUTINE" to its caller and listens for "ADD_OR_UPDATE_ACTION" from action
 * screens.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.collection.arraySetOf
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsEditDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.settings.ui.virtualAssistant.dialog.OptionsEditDialogFragmentForRoutine
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentGlRoutineDetailsBinding

class GLRoutineDetailsFragment : BaseFragment<FragmentGlRoutineDetailsBinding>(
        FragmentGlRoutineDetailsBinding::inflate
) {
    private val viewModel: GLRoutineDetailsViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    private val navArgs: GLRoutineDetailsFragmentArgs by navArgs()

    /**
     * Drag-only helper: drag flags cover all four directions and the swipe flags are 0, so rows
     * never swipe away. Being lazy, one instance lives with the fragment and is attached to the
     * list in setupViews.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0) {

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // Dims the row being dragged; clearView restores full alpha when the drag
                    // ends.
                    viewHolder?.itemView?.alpha = 0.5f
                }
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // The adapter decides whether the swap is allowed. On false a failure toast is
                // shown, and returning false tells ItemTouchHelper the move did not happen.
                val isMoved = (recyclerView.adapter as GLDragDropActionAdapter)
                        .swapItems(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                if (!isMoved) context?.showStyledToastRes(
                        R.string.CA21910_to_ensure_the,
                        ToastType.BottomFailed
                )
                return isMoved
            }

            // Runs when the drag interaction ends. It commits the adapter's current order to the
            // view model, resyncs, then rebinds every row with the payload arraySetOf(0) so
            // positions are redrawn without full rebinds.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0f
                with(recyclerView.adapter as GLDragDropActionAdapter) {
                    viewModel.applyActions(differ.currentList)
                    viewModel.syncActionsFromManager()
                    this.notifyItemRangeChanged(0, itemCount, arraySetOf(0))
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            // With fewer than two actions this returns 0 and dragging is disabled; for example, a
            // single action cannot be picked up at all.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                    if ((recyclerView.adapter as GLDragDropActionAdapter).itemCount < 2) 0
                    else super.getMovementFlags(recyclerView, viewHolder)
        })
    }

    /**
     * Taps are routed by the action's name string, and each known type navigates with a copy() of
     * the tapped model. The calendar type and any unmatched name do nothing.
     */
    private val adapter: GLDragDropActionAdapter by lazy {
        GLDragDropActionAdapter(
                onClickAction = {
                    when (it.name) {
                        GLActionType.VA_ACTION_WEATHER_SEARCH.value -> {
                            findNavController().navigate(
                                    GLRoutineDetailsFragmentDirections.actionToGLWeatherActionFragment(
                                            (it as GLAction.WeatherActionModel).copy()))
                        }
                        GLActionType.VA_ACTION_STOCKS_SEARCH.value -> {
                            findNavController().navigate(
                                    GLRoutineDetailsFragmentDirections.actionToGlSelectStockFragment(
                                            (it as GLAction.StockPriceActionModel).copy()))
                        }
                        GLActionType.VA_ACTION_NEWS_SEARCH.value -> {
                            findNavController().navigate(
                                    GLRoutineDetailsFragmentDirections.actionToReadNewsActionFragment(
                                            (it as GLAction.ReadNewsActionModel).copy()))
                        }
                        GLActionType.VA_ACTION_CALENDAR_TASK_SEARCH.value -> {
                        }
                    }
                },
                onRemoveAction = {
                    deleteAction(it)
                    updateSaveButton()
                })
    }

    /**
     * Set once in onCreate; controls whether the delete button is shown.
     */
    private var isNewRoutine = false

    /**
     * Chooses the navigation after a successful save: template flows go to the assistant screen,
     * others go back.
     */
    private var fromTemplate = false

    /**
     * Starts true until emptyLiveData reports. It gates the save button and selects the add-button
     * background.
     */
    private var isEmpty = true

    override fun displayError(error: ViewModelState.Error) {
        // Error code "400104" gets its own message; every other code gets the generic failure text
        // before the base handling runs.
        if (error.code == "400104") showFragmentSnackBarRes(R.string.msg_error_400104, SnackbarType.Failed)
        else showFragmentSnackBarRes(R.string.common_msg_failed, SnackbarType.Failed)
        super.displayError(error)
    }

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
                .setEnabled(false)
                .setTitleRes(R.string.CA21900_my_routines)
                .setHasRefreshLayout(false)
                .setHasBackButton(true)
                .setCarSwitch(false)
                .build()
    }

    /**
     * Back always asks for confirmation, and the navigateUp argument is ignored. The "yes, leave"
     * label sits in the cancel slot, so leaving happens on negativeClicked, while the ok button
     * keeps the user here.
     */
    override fun handleBack(navigateUp: Boolean) {
        OptionsDialogFragment.show(
                fragmentManager = childFragmentManager,
                mandatoryTitle = R.string.common_leave_page,
                message = R.string.CA70402_changes_you_made_lost,
                cancel = R.string.CA50405_yes_leave_page,
                ok = R.string.CA50405_no_stay_here,
                negativeClicked = { super.handleBack(false) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when {
            // A non-null, non-empty editRoutine loads that routine; null or empty starts a new
            // one. Because this runs in onCreate and not per view, returning from action screens
            // does not reload.
            navArgs.editRoutine.isNullOrEmpty().not() -> {
                viewModel.loadRoutine(navArgs.editRoutine!!)
                isNewRoutine = false
            }
            else -> {
                viewModel.ensureRoutine()
                isNewRoutine = true
            }
        }

        // Applied after the edit/new branch, so the template is loaded on top of whatever that
        // branch prepared.
        navArgs.templateRoutine?.let {
            fromTemplate = true
            viewModel.loadTemplate(it)
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
    }

    /**
     * The index refers to the adapter's current list. A mutable copy is edited so the differ's
     * list is not changed in place, and removeAt throws for an out-of-range index.
     */
    private fun deleteAction(index: Int) {
        val currentList: MutableList<GLAction> =
                adapter.differ.currentList.toMutableList()
        currentList.removeAt(index)
        viewModel.applyActions(currentList)
        viewModel.syncActionsFromManager()
    }

    private fun setupViews() {
        viewBinding.apply {
            // The isPressed check ignores programmatic changes, such as the enabled observer
            // setting isChecked, so only user toggles reach the view model.
            enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (enabledSwitch.isPressed) {
                    viewModel.setEnabled(isChecked)
                }
            }

            routineNameHeader.setActionClickListener { showNameDialog() }
            tvRoutineName.setDebouncedClickListener { showNameDialog() }
            whenYouSayHeader.setActionClickListener { showCommandDialog(viewModel.getAvailableActions()) }
            tvWhenYouSay.setDebouncedClickListener { showCommandDialog(viewModel.getAvailableActions()) }
            saveButton.setDebouncedClickListener { viewModel.saveRoutine() }

            btnAddNew.setDebouncedClickListener { findNavController().navigate(GLRoutineDetailsFragmentDirections.actionToGLActionListFragment()) }
            // Uses the last known isEmpty, so a recreated view matches the list state until
            // emptyLiveData applies the same styling again.
            if (isEmpty) {
                viewBinding.btnAddNew.setBackgroundResource(R.drawable.default_custom_item_full_background)
                viewBinding.separateView.invisible()
            } else {
                viewBinding.btnAddNew.setBackgroundResource(R.drawable.default_custom_item_top_background)
                viewBinding.separateView.show()
            }

            // Delete is shown only when editing an existing routine.
            btnDelete.showOrGone(!isNewRoutine)


            actionsList.adapter = adapter
            actionsList.layoutManager = LinearLayoutManager(actionsList.context)

            btnBack.expandTouchArea()
            btnBack.setDebouncedClickListener { handleBack(false) }
            btnDelete.setDebouncedClickListener {
                OptionsDialogFragment.show(
                        fragmentManager = childFragmentManager,
                        mandatoryTitle = R.string.CA21910_delete_routine,
                        message = R.string.CA21910_are_you_sure,
                        cancel = R.string.common_btn_cancel,
                        ok = R.string.common_btn_delete,
                        positiveClicked = { viewModel.deleteRoutine() }
                )
            }

            // Attached after the adapter and layout manager are set so drag callbacks can cast the
            // adapter.
            itemTouchHelper.attachToRecyclerView(actionsList)
        }
    }

    private fun observeViewModel() {
        viewModel.enabledLiveData.observeNonNullOnce(viewLifecycleOwner) {
            // Written only when it differs, which skips a redundant check change.
            if (it != viewBinding.enabledSwitch.isChecked) viewBinding.enabledSwitch.isChecked = it
        }

        viewModel.nameLiveData.observeNonNullOnce(viewLifecycleOwner) {
            viewBinding.tvRoutineName.text = it
        }
        viewModel.commandLiveData.observeNonNullOnce(viewLifecycleOwner) {
            // The command is shown appended to the wake-phrase prefix.
            viewBinding.tvWhenYouSay.text = getString(R.string.common_hey_selnozo) + it
            updateSaveButton()
        }

        viewModel.saveSuccessLiveData.observeNonNullOnce(viewLifecycleOwner) {
            if (it) {
                // The result tells the caller to refresh. The path uses super.handleBack so the
                // leave-confirmation dialog in this class's override is skipped.
                setFragmentResult("CREATE_OR_UPDATE_ROUTINE", bundleOf("CREATE_OR_UPDATE_ROUTINE" to true))
                if (fromTemplate) findNavController().navigate(GLRoutineDetailsFragmentDirections.actionToVirtualAssistantFragment())
                else {
                    context?.showStyledToastRes(R.string.common_msg_successfully, ToastType.BottomSuccess)
                    super.handleBack(false)
                }
            } else context?.showStyledToastRes(
                    R.string.common_msg_failed,
                    ToastType.BottomFailed
            )
        }

        viewModel.actionsLiveData.observeNonNullOnce(viewLifecycleOwner) {
            adapter.updateList(it)
            // Every row is rebound with the same payload after the new list is submitted.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, arraySetOf(0))
        }

        // Leaves through super.handleBack, bypassing the confirmation dialog.
        viewModel.deleteSuccessLiveData.observeNonNullOnce(viewLifecycleOwner) {
            context?.showStyledToastRes(R.string.CA21900_delete_succeed, ToastType.BottomSuccess)
            super.handleBack(false)
        }

        viewModel.emptyLiveData.observeNonNullOnce(viewLifecycleOwner) {
            isEmpty = it
            if (isEmpty) {
                viewBinding.btnAddNew.setBackgroundResource(R.drawable.default_custom_item_full_background)
                viewBinding.separateView.invisible()
            } else {
                viewBinding.btnAddNew.setBackgroundResource(R.drawable.default_custom_item_top_background)
                viewBinding.separateView.show()
            }
            updateSaveButton()
        }

        // Action screens report true when an action was added or changed. Resyncing then
        // republishes actionsLiveData, which refreshes the adapter.
        setFragmentResultListener("ADD_OR_UPDATE_ACTION") { _, bundle ->
            if (bundle.getBoolean("ADD_OR_UPDATE_ACTION", false)) viewModel.syncActionsFromManager()
        }
    }

    private fun updateSaveButton() {
        // Requires both a non-empty command and at least one action. For example, a command with
        // no actions, or actions with a null or empty command, leaves Save disabled.
        viewBinding.saveButton.isEnabled = viewModel.commandLiveData.value.isNullOrEmpty().not() && isEmpty.not()
    }

    private fun showNameDialog() {
        OptionsEditDialogFragment.newInstance(
                fm = childFragmentManager,
                titleResId = R.string.CA21910_routine_name,
                edt1Type = resources.getInteger(R.integer.edt_type_normal),
                editText1 = viewBinding.tvRoutineName.text?.toString(),
                editTextHintResId1 = R.string.CA21910_put_the_name,
                editTextLength1 = 64,
                option1ResId = R.string.common_btn_cancel,
                option2ResId = R.string.common_btn_save,
                onOption2Clicked = { routineName, _ -> viewModel.setName(routineName) }
        )
    }

    private fun showCommandDialog(listCommand: List<String>) {
        // The current command, or "" when unset, is the receiver. Suggestions equal to its
        // uppercase form are dropped; for example, a current command of "play" removes "PLAY" but
        // keeps "Play".
        with(viewModel.commandLiveData.value ?: "") {
            OptionsEditDialogFragmentForRoutine.showRoutineDialog(
                    fm = childFragmentManager,
                    lastCommand = this,
                    listCommand = listCommand.filterNot { item -> item == this.uppercase() },
                    onSaveClick = viewModel::setCommand
            )
        }
    }

    override fun onDestroyView() {
        // The adapter is a lazy field that outlives the view. Detaching it unregisters the
        // RecyclerView from the adapter so the destroyed view is not kept reachable.
        viewBinding.actionsList.adapter = null
        super.onDestroyView()
    }

    companion object
}

/*
 * Runs the screen for creating, editing or deleting one routine: its name, its spoken command, an
 * on/off switch and an ordered list of actions. onCreate uses the navigation arguments to decide
 * whether the routine is new or existing and asks the view model to create or load it. Once the
 * view exists, the view model's LiveData sources are observed and copied into the binding. User
 * edits travel back through viewModel update calls; row reorders and removals go through
 * applyActions followed by syncActions. A saved routine is reported to the calling screen with the
 * fragment result "CREATE_OR_UPDATE_ROUTINE" before this screen is left.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails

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
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.map.MapLocaleHelper
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.picklocation.PickLocationPayload
import com.selnozo.companion.map.picklocation.RequestPickLocation
import com.selnozo.companion.settings.ui.virtualAssistant.dialog.OptionsEditDialogFragmentForRoutine
import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.ActionType
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentRoutineDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt builds the Hilt_ base class, which performs field injection and inflates
 * FragmentRoutineDetailsBinding for the shared fragment base.
 */
@AndroidEntryPoint
class RoutineDetailsFragment :
    Hilt_RoutineDetailsFragment<FragmentRoutineDetailsBinding>(FragmentRoutineDetailsBinding::inflate) {

    /**
     * Scoped to this fragment; getViewModel hands this same instance to the base class.
     */
    private val viewModel: RoutineDetailsViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Used only to pick a default map location for the market when a navigation action has no
     * coordinates yet.
     */
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val navArgs: RoutineDetailsFragmentArgs by navArgs()

    /**
     * Mirrors emptySource, with null read as false. While it is true the Add button gets the full
     * background and Save stays disabled. It starts true, so Save is off until the first emission.
     */
    private var useFullBackground = true
    /**
     * Set in onCreate; a new routine hides the Delete button.
     */
    private var isNewRoutine = false
    /**
     * True when a template routine was passed in; after saving, the screen then navigates to the
     * virtual assistant destination instead of popping back.
     */
    private var isEditingRoutine = false

/**
 * Registered as a property initializer so it exists before the fragment starts, which
 * activity-result registration requires. A cancelled pick (null result or null location) changes
 * nothing. actionId is null because the model is built fresh from the picked place.
 */
private val locationPicker = registerForActivityResult(RequestPickLocation()) { result ->
    result?.mapLocation?.let { loc ->
        val navModel = Action.NavigationActionModel(
            latitude = loc.latitude,
            longitude = loc.longitude,
            actionName = ActionType.VA_ACTION_NAV_NAVIGATE.value,
            address = loc.address,
            actionId = null
        )

        // Update first, then sync, so the actions LiveData republishes the list that already
        // contains the edited navigation action.
        viewModel.updateAction(navModel)
        viewModel.syncActions()
    }
}

    /*
     * Drag-n-drop
     */
    private val itemTouchHelper by lazy(::createItemTouchHelper)

    /**
     * Created on first access in setupViews. Because it is lazy, the same adapter outlives a
     * destroyed view; onDestroyView only detaches it.
     */
    private val adapter: DragDropActionAdapter by lazy {
        createAdapter()
    }

    /**
     * Views are wired before observing, so the first LiveData emissions land on listeners and
     * adapters that are already set up.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
    }

    /**
     * Every back press is intercepted and a leave-confirmation dialog is shown. The screen is left
     * only through the onLeftButtonClicked callback; the other button just closes the dialog.
     */
    override fun handleBack(navigateUp: Boolean) {
        OptionsDialogFragment.create(
            supportFragmentManager = childFragmentManager,
            titleRes = R.string.common_leave_page,
            title = null,
            messageRes =  R.string.CA70402_changes_you_made_lost,
            message = null,
            onLeftButtonClicked = { leaveWithoutConfirm() },
            negativeButtonRes = R.string.CA50405_yes_leave_page,
            positiveButtonRes = R.string.common_btn_no
        )
    }

    /**
     * Calls the base implementation directly, skipping this class's confirmation override.
     */
    private fun leaveWithoutConfirm() {
        super.handleBack(false)
    }

    /**
     * onCreate runs once per fragment instance, so a routine is not reloaded when only the view is
     * recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val id = navArgs.editRoutine
        // A non-blank editRoutine id loads that routine. A null or empty id makes the view model
        // create one, and the screen is then treated as new.
        isNewRoutine = if (!id.isNullOrEmpty()) {
            viewModel.loadRoutine(id)
            false
        } else {
            viewModel.ensureRoutine()
            true
        }

        // Handled independently of the id check: a template can be applied on top of either a
        // loaded or a newly ensured routine.
        navArgs.templateRoutine?.let { routine ->
            isEditingRoutine = true
            viewModel.setTemplateRoutine(routine)
        }
    }

    override fun shouldNavigateUpOnBack(): Boolean = true

    /**
     * The shared toolbar is disabled; this layout supplies its own back button and title area.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setTitleRes(R.string.CA21900_my_routines)
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .build()
    }

    private fun observeViewModel() {
        // Observe saving state
        viewModel.saveSource().observe(viewLifecycleOwner) { isSaved ->
            if (isSaved == true) {
                // The key and the bundle key are the same string. The value is always true here,
                // because only a true save reaches this line.
                setFragmentResult("CREATE_OR_UPDATE_ROUTINE", bundleOf("CREATE_OR_UPDATE_ROUTINE" to isSaved))
                if (isEditingRoutine) {
                    // A flow that started from a template leaves through an explicit navigation
                    // action rather than a plain back step.
                    findNavController().navigate(RoutineDetailsFragmentDirections.toVirtualAssistant())
                } else {
                    super.handleBack(false)
                }
            }
        }

        // Observe command
        viewModel.command.observe(viewLifecycleOwner) {
            // The greeting and the command are joined with no separator, so any spacing must come
            // from the resource or from the command text.
            val str = getString(R.string.common_hey_selnozo)
            viewBinding.tvWhenYouSay.text = str + it
            // A change to the command can enable or disable Save.
            updateSaveButton()
        }

        // Observe routine name
        viewModel.nameSource().observe(viewLifecycleOwner) {
            viewBinding.tvRoutineName.text = it
        }

        // Observe enabled toggle
        viewModel.activeSource().observe(viewLifecycleOwner) {
            // The value is written only when it differs from the switch. Together with the
            // isPressed check in setupViews, a programmatic change never echoes back into
            // updateActive.
            if (it != null && it != viewBinding.switchEnabled.isChecked) {
                viewBinding.switchEnabled.isChecked = it
            }
        }

        // Observe actions
        viewModel.actions.observe(viewLifecycleOwner) {
            // submitList diffs asynchronously against the previous list.
            adapter.submitList(it)
            // Forces every row to rebind with the payload set, including rows the diff treats as
            // unchanged.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, arraySetOf(0))
        }

        // Observe delete routine
        viewModel.deleteSource().observe(viewLifecycleOwner) {
            // Uses context? so nothing is shown if the fragment is already detached when the
            // deletion result arrives.
            context?.showStyledToastRes(
                messageResId = R.string.CA21900_delete_succeed,
                toastType = ToastType.BottomSuccess
            )
            super.handleBack(false)
        }

        viewModel.emptySource().observe(viewLifecycleOwner) {
            // Also re-evaluated in setupViews; this keeps the field, the Add button background,
            // the separator and Save consistent.
            useFullBackground = it == true
            if (useFullBackground) {
                viewBinding.btnAddNew.setBackgroundResource(R.drawable.default_custom_item_full_background)
                viewBinding.separateView.invisible()
            } else {
                viewBinding.btnAddNew.setBackgroundResource(R.drawable.default_custom_item_top_background)
                viewBinding.separateView.show()
            }
            updateSaveButton()
        }

        // Observe result from add/edit actions
        setFragmentResultListener("ADD_OR_UPDATE_ACTION") { _, bundle ->
            val result = bundle.getBoolean("ADD_OR_UPDATE_ACTION", false)
            if (result) {
                viewModel.syncActions()
            }
        }
    }

    /**
     * Runs on every view creation, so the listeners are attached to the fresh binding each time.
     */
    private fun setupViews() = viewBinding.run {
        // Setup the switch
        switchEnabled.setOnCheckedChangeListener { v, isChecked ->
            if (v.isPressed)
                viewModel.updateActive(isChecked)
        }

        headerRoutineName.setActionClickListener {
            showNameEditor()
        }
        tvRoutineName.setDebouncedClickListener {
            showNameEditor()
        }
        headerWhenYouSay.setActionClickListener {
            // The suggestion list is fetched from the view model on each open, never cached.
            showCommandEditor(viewModel.availableCommands())
        }
        tvWhenYouSay.setDebouncedClickListener {
            showCommandEditor(viewModel.availableCommands())
        }

        btnSave.setDebouncedClickListener {
            viewModel.saveRoutine()
        }

        btnAddNew.setDebouncedClickListener {
            findNavController().navigate(RoutineDetailsFragmentDirections.toActionList())
        }

        // Uses the retained field value: true on the first view, or the last emptySource state if
        // the view was recreated.
        if (useFullBackground) {
            viewBinding.btnAddNew.setBackgroundResource(R.drawable.default_custom_item_full_background)
            viewBinding.separateView.invisible()
        } else {
            viewBinding.btnAddNew.setBackgroundResource(R.drawable.default_custom_item_top_background)
            viewBinding.separateView.show()
        }
        updateSaveButton()

        btnBack.expandTouchArea()
        
        btnBack.setDebouncedClickListener {
            // Routes through this class's override so the leave-confirmation dialog appears.
            this@RoutineDetailsFragment.handleBack(false)
        }

        // An existing routine can be deleted; a new one cannot.
        btnDelete.showOrGone(!isNewRoutine)
        rvActions.adapter = adapter
        rvActions.layoutManager = LinearLayoutManager(rvActions.context)
        // Deletion runs only after confirmation; deleteSource then shows a toast and leaves the
        // screen.
        btnDelete.setDebouncedClickListener {
            OptionsDialogFragment.create(
                supportFragmentManager = childFragmentManager,
                titleRes = R.string.CA21910_delete_routine,
                title = null,
                messageRes = R.string.CA21910_are_you_sure,
                message = null,
                negativeButtonRes = R.string.common_btn_cancel,
                positiveButtonRes = R.string.common_btn_delete,
                onRightButtonClicked = {
                    viewModel.deleteRoutine()
                }
            )
        }

        //Setup drag-n-drop
        itemTouchHelper.attachToRecyclerView(rvActions)
    }

    /**
     * Removes the current command from the suggestions by comparing against its uppercase form.
     * For example, current "good night" filters out "GOOD NIGHT" but not "Good Night".
     */
    private fun showCommandEditor(listCommand: List<String>) {
        // A null command becomes an empty string, so the dialog opens with nothing preset.
        val command = viewModel.command.value ?: "" // Current command
        val listCommandFinal = listCommand.toMutableList()
            .filter { it != command.uppercase() }
        OptionsEditDialogFragmentForRoutine.showRoutineDialog(
            fm = childFragmentManager,
            lastCommand = command,
            listCommand = listCommandFinal,
            onSaveClick = { newCommand ->
                onCommandEdited(newCommand)
            })
    }

    private fun onCommandEdited(command: String) {
        // Update ViewModel
        viewModel.updateCommand(command)
    }

    /**
     * Pre-fills the current name and limits input to 64 characters; only the Save option applies
     * the value.
     */
    private fun showNameEditor() {
        OptionsEditDialogFragment.newInstance(
            fm = childFragmentManager,
            titleResId = R.string.CA21910_routine_name,
            edt1Type = resources.getInteger(R.integer.edt_type_normal),
            editText1 = viewBinding.tvRoutineName.text?.toString(),
            editTextHintResId1 = R.string.CA21910_put_the_name,
            editTextLength1 = 64,
            option1ResId = R.string.common_btn_cancel,
            option2ResId = R.string.common_btn_save,
            onOption2Clicked = { value, _ ->
                onNameEdited(value)
            }
        )
    }

    private fun onNameEdited(routineName: String) {
        viewModel.updateName(routineName)
    }

    /**
     * Save is enabled only with a non-empty command and at least one action. For example, command
     * "OPEN NEWS" with an empty list gives disabled, because useFullBackground is true.
     */
    private fun updateSaveButton() {
        viewBinding.btnSave.isEnabled =
            !viewModel.command.value.isNullOrEmpty() && !useFullBackground
    }

    /**
     * Dispatches on the action's name string. Each cast assumes the name matches the model
     * subtype. A name outside these branches does nothing.
     */
    private fun onActionItemClicked(action: Action, position: Int) {
        val actionbtn = action.name

        if (actionbtn == ActionType.VA_ACTION_WEATHER_SEARCH.value) {
            // A copy is passed, so the editor works on its own model rather than the adapter's
            // list element.
            val copyAction = (action as Action.WeatherActionModel).copy()
            findNavController().navigate(RoutineDetailsFragmentDirections.toWeatherAction(copyAction, position))

        } else if (actionbtn == ActionType.VA_ACTION_NAV_NAVIGATE.value) {
            val nav = action as Action.NavigationActionModel
            launchLocationPicker(nav)

        } else if (actionbtn == ActionType.VA_ACTION_GOLD_PRICE_SEARCH.value
            || actionbtn == ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH.value) {
            // Gold and currency share the common selection screen; the action name tells that
            // screen which options to show.
            findNavController().navigate(RoutineDetailsFragmentDirections.toCommonSelectionAction(action.name, action, position))

        } else if (actionbtn == ActionType.VA_ACTION_NEWS_SEARCH.value
            || actionbtn == ActionType.VA_ACTION_ENTERTAINMENT_OPEN.value) {
            findNavController().navigate(RoutineDetailsFragmentDirections.toCommonSelectionAction(action.name, action, position))

        }
    }

    private fun onActionRemoveRequested(position: Int) {
        removeActionAt(position)
        updateSaveButton()
    }

    /**
     * The removal is based on the adapter's current list, so position must index that list. The
     * view model then republishes, and the actions observer redraws.
     */
    private fun removeActionAt(position: Int) {
        val current = adapter.differ.currentList
        val mutable = current.toMutableList()
        mutable.removeAt(position)
        viewModel.applyActions(mutable)
        viewModel.syncActions()
    }

    /**
     * Starts the picker at the action's saved place when both coordinates exist; otherwise it uses
     * the market's default location. A missing address is passed through unchanged.
     */
    private fun launchLocationPicker(action: Action.NavigationActionModel?) {
        val lat = action?.latitude
        val lon = action?.longitude
        val initialLocation =
            if (lat != null && lon != null) {
                MapLocation(
                    latitude = lat,
                    longitude = lon,
                    address = action.address
                )
            } else {
                MapLocaleHelper.getLocationForMarket(buildConfigManager.getMarket())
            }
        locationPicker.launch(PickLocationPayload.create(initialLocation))
    }

    /*
    * Drag-n-drop
    */
    private fun createItemTouchHelper(): ItemTouchHelper {
        // Drag is allowed in all four directions; swipe flags are 0, so rows cannot be swiped
        // away.
        return ItemTouchHelper(
            object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or
                        ItemTouchHelper.DOWN or
                        ItemTouchHelper.START or
                        ItemTouchHelper.END,
                0
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // A refused swap returns false, so ItemTouchHelper does not treat it as done;
                    // a toast appears on every refused step while the drag continues.
                    val adapter = recyclerView.adapter as DragDropActionAdapter
                    // The adapter decides whether the swap is allowed and performs it in its own
                    // list.
                    val canSwap = adapter.moveItem(
                        viewHolder.bindingAdapterPosition,
                        target.bindingAdapterPosition
                    )

                    if (!canSwap) {
                        context?.showStyledToastRes(
                            messageResId = R.string.CA21910_to_ensure_the,
                            toastType = ToastType.BottomFailed
                        )
                    }

                    return canSwap
                }

                // Left empty because swiping is disabled by the zero swipe flags.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

                // Called when a drag ends, even one that moved nothing. It restores the opacity
                // and commits the adapter's order to the view model.
                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(recyclerView, viewHolder)
                    viewHolder.itemView.alpha = 1f
                    val adapter = recyclerView.adapter as DragDropActionAdapter
                    val current = adapter.differ.currentList

                    viewModel.applyActions(current)
                    viewModel.syncActions()
                    // Rebinds all rows so they reflect their new positions.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, arraySetOf(0))
                }

                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    val adapter = recyclerView.adapter as DragDropActionAdapter
                    // With 0 or 1 item nothing can be reordered, so dragging is switched off.
                    if (adapter.itemCount < 2) {
                        return ItemTouchHelper.Callback.makeMovementFlags(0, 0)
                    }
                    return super.getMovementFlags(recyclerView, viewHolder)
                }

                override fun onSelectedChanged(
                    viewHolder: RecyclerView.ViewHolder?,
                    actionState: Int
                ) {
                    super.onSelectedChanged(viewHolder, actionState)
                    // The dragged row stays half transparent until clearView resets it to 1.
                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                        viewHolder?.itemView?.alpha = 0.5f
                    }
                }
            })
    }

    /**
     * Row clicks open an action editor; remove requests delete the row and recheck Save.
     */
    private fun createAdapter(): DragDropActionAdapter = DragDropActionAdapter(
        onClickAction = { action, position ->
            onActionItemClicked(action, position)
        },
        onRemoveAction = { position ->
            onActionRemoveRequested(position)
        })

    override fun displayError(error: ViewModelState.Error) {
        // Error code "400104" gets its own message; every other error gets the generic failure
        // snackbar. Both are followed by the base handling.
        if (error.code == "400104") {
            showFragmentSnackBarRes(messageRes = R.string.msg_error_400104, type = SnackbarType.Failed)
        } else {
            showFragmentSnackBarRes(messageRes = R.string.common_msg_failed, type = SnackbarType.Failed)
        }

        super.displayError(error)
    }

    override fun onDestroyView() {
        // Detached before the base teardown so the adapter, which is retained, holds no reference
        // to the destroyed RecyclerView.
        viewBinding.rvActions.adapter = null
        super.onDestroyView()
    }

    companion object
}

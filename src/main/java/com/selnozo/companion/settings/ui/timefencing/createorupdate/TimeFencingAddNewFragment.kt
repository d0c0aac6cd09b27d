/*
 * Screen for creating a new time-fencing entry or editing one passed in the arguments bundle.
 * onCreate reads the optional SubTimeFencing and sets edit mode from its presence, then
 * onContentViewCreated builds the form and fills it in edit mode. Start and end times (minutes
 * after midnight) and repeat days live in fields that the picker dialogs update through callbacks,
 * and save sends them to the view model. On a successful create or delete result it logs an event,
 * asks the activity-scoped shared view model to refresh and navigates back.
 */
package com.selnozo.companion.settings.ui.timefencing.createorupdate

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.repeattime.DayOfWeek
import com.selnozo.companion.core.base.ui.widget.dialog.repeattime.RepeatDayOfWeekDialogFragment
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setKeyboardDismissListener
import com.selnozo.companion.core.extensions.setMaxLength
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.settings.TimeFencingShareViewModel
import com.selnozo.companion.settings.ui.vfe34timefencing.TimeFencingBottomSheetDialog
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.SubTimeFencing
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentTimeFencingAddNewBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TimeFencingAddNewFragment :
    Hilt_TimeFencingAddNewFragment<FragmentTimeFencingAddNewBinding>(FragmentTimeFencingAddNewBinding::inflate) {

    /**
     * Null in create mode; otherwise it holds the entry being edited and supplies its id on save
     * and delete.
     */
    private var selectedFencing: SubTimeFencing? = null
    private var isEditMode: Boolean = false

    private val addNewViewModel: TimeFencingAddNewViewModel by viewModels()
    override fun getViewModel(): BaseViewModel? = addNewViewModel
    private val shareViewModel: TimeFencingShareViewModel by activityViewModels()
    private var handler: Handler? = null
    /**
     * Defaults are 420 (07:00) and 1320 (22:00), the same values create mode shows in its labels.
     */
    private var startMinutes = 7 * 60
    private var endMinutes = 22 * 60
    /**
     * An empty list shows the "none" repeat label.
     */
    private var repeatDays = arrayListOf<DayOfWeek>()


    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder()
        .setEnabled(true)
        .setHasRefreshLayout(false)
        .setTitleRes(R.string.CA21600_add_new)
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before the arguments are read, using the fragment itself as
        // owner.
        observeViewModels()

        selectedFencing = arguments?.let {
            // On API 33+ the typed getParcelable is used; older versions cast the untyped result
            // safely, so a value of another type becomes null and leaves the screen in create
            // mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_SUB_TIME_FENCING", SubTimeFencing::class.java)
            } else {
                it.getParcelable<Parcelable>("KEY_SUB_TIME_FENCING") as? SubTimeFencing
            }
        }

        // Edit mode depends only on whether the argument was present.
        isEditMode = selectedFencing != null

    }

    override fun onStop() {
        // Drops pending callbacks from the handler created in onContentViewCreated.
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.root.setKeyboardDismissListener(
            onKeyboardHide = {
            removeFocusInputName()
        })

        // A new main-thread handler is created each time the view is created.
        handler = Handler(Looper.getMainLooper())
        setupViews()
        onSetupComplete()
    }

    private fun fillFormFromFencing() {
        selectedFencing?.let { fencing ->
            startMinutes = fencing.from ?: (7 * 60)
            endMinutes = fencing.to ?: (22 * 60)
            // A copy is kept, so the repeat dialog's result replaces it instead of changing the
            // entry.
            repeatDays = fencing.weekDays?.toArrayList() ?: arrayListOf()
            viewBinding.edtName.setText(fencing.settingName ?: "")
            viewBinding.tvFrom.text = TimeUtils.formatMinutes(startMinutes)
            viewBinding.tvTo.text = TimeUtils.formatMinutes(endMinutes)
            // Null or empty weekDays yields the "none" label.
            updateRepeatLabel(repeatDays)
        }
    }

    private fun onSetupComplete() {

    }

    private fun setupViews() {
        val binding = viewBinding
        // The name field is capped at 255 characters.
        binding.edtName.setMaxLength(255)
        if (isEditMode) {
            // In edit mode the title is the setting name, kept to one line and ellipsized at the
            // end.
            getToolbar()?.setEllipsizeTitle(maxLines = 1, TextUtils.TruncateAt.END)
            getToolbar()?.setTitleText(selectedFencing?.settingName ?: "")
            binding.btnDelete.show()
            fillFormFromFencing()
        } else {
            getToolbar()?.setTitle(R.string.CA21600_add_new)
            binding.btnDelete.gone()
            // Create mode only writes the default labels; the fields already hold the same values.
            binding.tvFrom.text = TimeUtils.formatMinutes(7 * 60)
            binding.tvTo.text = TimeUtils.formatMinutes(22 * 60)
        }


        binding.llFrom.setDebouncedClickListener(onClick = ::onFromClick)

        binding.llTo.setDebouncedClickListener(onClick = ::onToClick)

        binding.llRepeat.setDebouncedClickListener(onClick = ::onRepeatClick)

        // The save button is disabled after its click, which blocks a second tap from sending the
        // request again.
        binding.btnSave.setDebouncedClickListener(disableAfterClick = true) {
            onSaveClick(binding, it)
        }

        binding.btnDelete.setDebouncedClickListener(onClick = ::onDeleteClick)

    }

    private fun onFromClick(view: View) {
        Timber.d("---> one")
        removeFocusInputName()
        // The sheet gets both bounds plus isStartTime so it knows which one is being edited; the
        // chosen time comes back through onFromTimeSelected.
        TimeFencingBottomSheetDialog.show(
            childFragmentManager,
            titleRes = R.string.common_from,
            startTime = startMinutes,
            endTime = endMinutes,
            isStartTime = true,
            onSaveClick = ::onFromTimeSelected
        )
    }


    private fun onFromTimeSelected(hours: Int, minutes: Int) {
        // For example 08:30 gives 8 * 60 + 30 = 510.
        startMinutes = hours * 60 + minutes
        viewBinding.tvFrom.text = TimeUtils.formatMinutes(startMinutes)
    }

    private fun onToClick(view: View) {
        removeFocusInputName()
        TimeFencingBottomSheetDialog.show(
            childFragmentManager,
            titleRes = R.string.common_to,
            startTime = startMinutes,
            endTime = endMinutes,
            isStartTime = false,
            onSaveClick = ::onToTimeSelected
        )
    }

    private fun onToTimeSelected(hours: Int, minutes: Int) {
        // For example 23:15 gives 23 * 60 + 15 = 1395.
        endMinutes = hours * 60 + minutes
        viewBinding.tvTo.text = TimeUtils.formatMinutes(endMinutes)
    }

    private fun onRepeatClick(view: View) {
        removeFocusInputName()
        // The current days are passed as the dialog's starting selection.
        RepeatDayOfWeekDialogFragment.show(
            childFragmentManager,
            titleResId = R.string.CA21503_repeat,
            itemsInput = repeatDays,
            onItemSaveListener = ::onRepeatDaysSelected
        )
    }

    private fun onRepeatDaysSelected(itemsOutput: List<DayOfWeek>) {
        Timber.d(itemsOutput.toJson2())
        // The dialog's output replaces the whole list.
        repeatDays = itemsOutput.toArrayList()
        updateRepeatLabel(repeatDays)
    }

    private fun onSaveClick(binding: FragmentTimeFencingAddNewBinding, view: View) {
        // Logged when save is tapped, before any result is known.
        fLog.logEvent(FLogKey.TimeFencingSet)

        // The id is null in create mode and the name is trimmed. Edit mode keeps the entry's
        // activated flag (true if it is null), and create mode always sends true.
        addNewViewModel.createOrUpdateSetting(
            id = selectedFencing?.id,
            settingName = binding.edtName.text.toString().trim(),
            from = startMinutes,
            end = endMinutes,
            weekDays = repeatDays,
            activated = if (isEditMode) selectedFencing?.activated ?: true else true
        )
    }

    private fun onDeleteClick(view: View) {
        // Deletion runs only from the positive button of this confirmation.
        OptionsDialogFragment.show(
            manager = childFragmentManager,
            true,
            titleRes = R.string.CA21503_delete_timefence,
            messageRes = R.string.CA21503_are_you_sure,
            positiveRes = R.string.CA70101_yes_delete_it,
            negativeRes = R.string.common_btn_no,
            onPositiveClick = { deleteFencing() }
        )
    }

    private fun deleteFencing() {
        // The delete button is shown only in edit mode, so the id comes from the entry being
        // edited.
        addNewViewModel.deleteSubTimeFencing(selectedFencing?.id)
    }

    private fun observeViewModels() {
        //region ------------Setting/Update Result------------
        addNewViewModel.getCreateResult().observeNonNullOnce(this) {
            onCreateResult(it)
        }
        //endregion

        //region ------------Delete Result------------
        addNewViewModel.getDeleteResult().observeNonNullOnce(this) {
            onDeleteResult(it)
        }
        //endregion
    }

    private fun onCreateResult(createOrUpdateResult: CreateOrUpdateResult) {
        // A failed result does nothing here: the screen stays open with its current values.
        if (createOrUpdateResult.isSuccess()) {
            fLog.logEvent(FLogKey.TimeFencingSetSuccess)
            // The refresh goes through the activity-scoped view model, so other screens in the
            // same activity that share it can react.
            shareViewModel.triggerRefresh()
            onBackPressed()
        }

    }

    private fun onDeleteResult(deleteResult: DeleterResult) {
        if (deleteResult.isSuccess()) {
            fLog.logEvent(FLogKey.TimeFencingDeleteSuccess)
            shareViewModel.triggerRefresh()
            onBackPressed()
        }
    }

    companion object {
        /**
         * Passing null stores a null value, which onCreate reads as create mode.
         */
        fun createArguments(subTimeFencing: SubTimeFencing?): Bundle {
            return bundleOf(
                "KEY_SUB_TIME_FENCING" to subTimeFencing
            )
        }

    }

    /**
     * These checks count entries, so they assume each day appears at most once. For example, any
     * seven entries count as every day.
     */
    fun isEveryDay(dayOfWeeks: List<DayOfWeek>) = dayOfWeeks.size == 7
    /**
     * Five days without Saturday or Sunday means Monday to Friday.
     */
    fun isWeekday(dayOfWeeks: List<DayOfWeek>) = dayOfWeeks.size == 5
            && !dayOfWeeks.contains(DayOfWeek.SATURDAY)
            && !dayOfWeeks.contains(DayOfWeek.SUNDAY)
    fun isWeekend(dayOfWeeks: List<DayOfWeek>) = dayOfWeeks.size == 2
            && dayOfWeeks.contains(DayOfWeek.SATURDAY)
            && dayOfWeeks.contains(DayOfWeek.SUNDAY)
    fun isSingleDay(dayOfWeeks: List<DayOfWeek>) = dayOfWeeks.size == 1

    /**
     * Called before each dialog opens and when the keyboard hides, so the name field never keeps
     * focus behind a dialog.
     */
    fun removeFocusInputName() {
        viewBinding.edtName.hideKeyboard()
        viewBinding.edtName.clearFocus()
    }

    /**
     * Order matters: every day is checked before weekend, weekday and single day. Any other set of
     * days is listed by name in the order of the list.
     */
    fun updateRepeatLabel(dayOfWeeks: List<DayOfWeek>?) {
        if (!dayOfWeeks.isNullOrEmpty()) {
            val stringBuilder = StringBuilder()
            if (isEveryDay(dayOfWeeks)) {
                stringBuilder.append(getString(R.string.CA21503_every_day))
            } else if (isWeekend(dayOfWeeks)) {
                stringBuilder.append(getString(R.string.CA21503_weekend))
            } else if (isWeekday(dayOfWeeks)) {
                stringBuilder.append(getString(R.string.CA30203_weekday))
            } else if (isSingleDay(dayOfWeeks)) {
                // single() is valid here because isSingleDay confirmed exactly one entry.
                stringBuilder.append(getString(dayOfWeeks.single().resStringId))
            } else {
                // For example, [MONDAY, WEDNESDAY] produces the two day names joined by ", " with
                // no trailing separator.
                for (i in dayOfWeeks.indices) {
                    val dayofWeek = dayOfWeeks[i]
                    if (i == 0) {
                        stringBuilder.append(getString(dayofWeek.resStringId))
                    } else {
                        stringBuilder.append(", " + getString(dayofWeek.resStringId))
                    }
                }
            }
            Timber.d("---> $stringBuilder")
            viewBinding.tvRepeatDesc.text = stringBuilder.toString()
        } else {
            // Shown for null and for empty lists alike.
            viewBinding.tvRepeatDesc.setText(R.string.CA21503_none_repeat)
        }
    }
}

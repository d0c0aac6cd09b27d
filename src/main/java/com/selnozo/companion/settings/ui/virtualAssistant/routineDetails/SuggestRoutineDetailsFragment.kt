/*
 * Displays a suggested routine's name, spoken command and action list, and lets the user carry it
 * into the routine details screen as a template. An optional edit_routine argument triggers a load
 * in the view model during onCreate. The view then binds that view model's LiveData to the text
 * views, to a DragDropActionAdapter in suggest mode and to the save button's opacity. Tapping save
 * either shows a failure toast, when stateLiveData is false, or navigates on with the view model's
 * current routine.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails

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

class SuggestRoutineDetailsFragment :
    BaseFragment<FragmentSuggestRoutineDetailsBinding>(FragmentSuggestRoutineDetailsBinding::inflate) {
    override fun getViewModel(): SuggestRoutineDetailsViewModel = getRoutineViewModel()

    private val args: SuggestRoutineDetailsFragmentArgs by navArgs()

    /**
     * JvmName gives the property's JVM getter a name distinct from the getAdapter() function
     * below; the same applies to routineViewModel and getRoutineViewModel().
     */
    @get:JvmName("adapterLazy")
    private val adapter by lazy { createAdapter() }

    @get:JvmName("routineViewModelLazy")
    private val routineViewModel : SuggestRoutineDetailsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a non-null, non-empty id triggers loadRoutine. Because this runs in onCreate, it is
        // not repeated when the view is recreated on return from the back stack.
        val editRoutineId = args.editRoutine
        if (editRoutineId.isNullOrEmpty().not()) {
            getRoutineViewModel().loadRoutine(editRoutineId.orEmpty())
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeData()
    }

    private fun setupViews() = viewBinding.apply {
        btnSave.setDebouncedClickListener {
            // Only an explicit false blocks saving, so a null state falls through to navigation; a
            // null action count is formatted as 6.
            if (getRoutineViewModel().stateLiveData.value == false) {
                val message = String.format(
                    requireContext().getString(R.string.CA21900_you_can_only_create),
                    getRoutineViewModel().getVaActionCount() ?: 6
                )
                context?.showStyledToast(
                    message, type = ToastType.BottomFailed
                )
            } else {
                //go to routine details screen, passing the current routine data
                findNavController().navigate(SuggestRoutineDetailsFragmentDirections.toRoutineDetails(getRoutineViewModel().routine))
            }
        }
        rvActions.apply {
            // Qualified because inside apply the RecyclerView's own adapter property shadows the
            // fragment's; this first access creates the lazy adapter.
            adapter = this@SuggestRoutineDetailsFragment.getAdapter()
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun observeData() {
        getRoutineViewModel().titleLiveData.observeNonNullOnce(viewLifecycleOwner) { title ->
            viewBinding.tvRoutineName.text = title
        }
        // The command is appended straight onto the resource string, so any spacing must come from
        // one of them.
        getRoutineViewModel().commandLiveData.observeNonNullOnce(viewLifecycleOwner) { command ->
            viewBinding.tvWhenYouSay.text = getString(R.string.common_hey_selnozo) + command
        }
        getRoutineViewModel().actionsLiveData.observe(viewLifecycleOwner) { actions ->
            getAdapter().submitList(actions)
        }
        // A false state only dims the button to 0.36 alpha, and it stays clickable so the click
        // handler can show the toast.
        getRoutineViewModel().stateLiveData.observe(viewLifecycleOwner) { state ->
            viewBinding.btnSave.alpha = if (state) 1f else 0.36f
        }

    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.CA21900_suggest)
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .setShowMenu(false)
            .build()
    }

    private fun createAdapter() = DragDropActionAdapter(isSuggest = true)

    private fun getAdapter() = adapter

    private fun getRoutineViewModel() = routineViewModel

}

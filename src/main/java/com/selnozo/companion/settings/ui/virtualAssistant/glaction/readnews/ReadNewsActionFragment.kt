/*
 * Lets the user pick one news topic for a read-news routine action, then adds a new action or
 * replaces the edited one through ReadNewsActionViewModel. onCreate stores the navigation argument
 * before any view exists. observeViewModel registers both observers before calling loadParams. The
 * parameter observer fills the adapter's section items, seeds its selection and submits the
 * sections. Each row tap rebuilds addAction, which the save button hands to the view model before
 * sending a fragment result and popping back to the routine details screen.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readnews

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.companion.settingskit.data.model.vaParams.CommonActionParam
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentCommonListSelectionBinding

internal class ReadNewsActionFragment :
    BaseFragment<FragmentCommonListSelectionBinding>({ FragmentCommonListSelectionBinding.inflate(it) }) {

    private val args: ReadNewsActionFragmentArgs by navArgs()

    private val readNewsViewModel: ReadNewsActionViewModel by viewModels()

    private lateinit var addAction: GLAction.ReadNewsActionModel
    private var editModel: GLAction.ReadNewsActionModel? = null

    private lateinit var readNewsAdapter: ReadNewsActionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null selectedAction puts the list observer into edit mode.
        readNewsViewModel.selectedAction = args.editAction
        // The cast is nullable, so with no argument editModel stays null and save adds instead of
        // updates. apply sets actionId on the argument's own object, giving it the topic id as its
        // action id, the same way addAction is built.
        editModel = (args.editAction as GLAction.ReadNewsActionModel?)?.apply {
            actionId = topicId
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()

        observeViewModel()
    }

    private fun setupViews() {
        with(viewBinding) {
            rvAction.addItemDecoration(
                RecyclerViewVerticalSpacing(requireContext(), R.dimen.dimen0dp, endSpacing = R.dimen.dimen8dp)
            )

            // Every tap replaces addAction with a fresh model for the tapped topic, so only the
            // last choice is saved.
            readNewsAdapter = ReadNewsActionAdapter { newTmpSelectedItem ->
                btnSave.isEnabled = true

                val selectedItem = newTmpSelectedItem.item
                addAction = GLAction.ReadNewsActionModel(
                    actionName = GLActionType.VA_ACTION_NEWS_SEARCH.value,
                    topicName = selectedItem.text,
                    topicId = selectedItem.id
                ).apply {
                    actionId = selectedItem.id
                }
            }
            rvAction.adapter = readNewsAdapter

            btnSave.setDebouncedClickListener {
                if (editModel != null) {
                    // The old model is passed alongside the new one so the view model knows which
                    // action to replace.
                    readNewsViewModel.updateAction(editModel!!, addAction)
                } else {
                    readNewsViewModel.addAction(addAction)
                }

                // The key and the value true tell a listener registered for "ADD_OR_UPDATE_ACTION"
                // that the routine's actions changed.
                setFragmentResult(
                    "ADD_OR_UPDATE_ACTION",
                    bundleOf(
                        ("ADD_OR_UPDATE_ACTION" to true)
                    )
                )
                // inclusive is false, so the routine details screen stays on the stack and becomes
                // visible, while every screen above it is removed.
                findNavController().popBackStack(R.id.gLRoutineDetailsFragment, false)
            }
        }
    }

    private fun observeViewModel() {
        // The filtered map is applied to sectionItems first, because the add-mode loop below
        // checks candidates against it.
        readNewsViewModel.paramsLiveData.observeNonNullOnce(viewLifecycleOwner) { list ->
            readNewsAdapter.sectionItems = readNewsViewModel.filterParams(readNewsViewModel.paramsLiveData.value ?: emptyList<List<CommonActionParam>>())

            if (readNewsViewModel.selectedAction == null) {
                val itemMap = mutableMapOf<Int, CommonActionParam>()

                // Only the first inner list is searched for a default topic.
                val searchOnDevice = list[0]
                for (device in searchOnDevice) {
                    // Topics already present in the filtered ReadNews section are skipped. The
                    // first topic that is not present becomes the default selection.
                    if (readNewsAdapter.sectionItems[GLVaActionSection.ReadNews.titleResId]?.contains(device)
                        == true
                    ) {
                        continue
                    }

                    itemMap[GLVaActionSection.ReadNews.titleResId] = device

                    viewBinding.btnSave.isEnabled = true
                    addAction = GLAction.ReadNewsActionModel(
                        actionName = GLActionType.VA_ACTION_NEWS_SEARCH.value,
                        topicName = device.text,
                        topicId = device.id
                    ).apply {
                        actionId = device.id
                    }
                    // Stopping here keeps at most one preselected topic. If every topic is
                    // skipped, itemMap stays empty and nothing is preselected.
                    break
                }

                readNewsAdapter.selectedItems.putAll(itemMap)
            } else {
                // The stored topic is applied only when the adapter has no selection yet, so an
                // existing selection is not overwritten.
                if (readNewsAdapter.selectedItems.isEmpty()) {
                    readNewsAdapter.selectedItems.putAll(
                        readNewsViewModel.findSelectedParam(
                            list
                        )
                    )
                }
            }
            // Sections are submitted after selectedItems is filled, so rows bind with the right
            // selection state.
            readNewsAdapter.submitSections(readNewsViewModel.toSections(list))
        }

        readNewsViewModel.filteredLiveData.observeNonNullOnce(viewLifecycleOwner) { selectionMap ->
            readNewsAdapter.sectionItems = selectionMap

            // Posting defers the rebind until the RecyclerView's current layout work has finished.
            viewBinding.rvAction.post {
                refreshItems()
            }
        }

        // Called last, so both observers are already registered when the data arrives.
        readNewsViewModel.loadParams()
    }

    private fun refreshItems() {
        // Rebinds every current row with payload 2 instead of submitting a new list.
        readNewsAdapter.notifyItemRangeChanged(
            0,
            readNewsAdapter.itemCount,
            2
        )
    }

    override fun getViewModel(): ReadNewsActionViewModel = readNewsViewModel

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setTitleRes(R.string.CA21911_read_news)
        .setEnabled(true)
        .setHasRefreshLayout(false)
        .setHasBackButton(true)
        .build()
}

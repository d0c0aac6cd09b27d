/*
 * Lets the user pick parameters for one virtual-assistant action, either creating a new action or
 * editing an existing one, then saves it and returns to the routine details screen. Navigation
 * args fill the view model in onCreate, the view model then loads sections, and the sections
 * observer seeds the adapter's selection before submitting rows. Picking a row runs the adapter
 * callback, which sets whether Save is enabled. Save turns the adapter's selection into an action
 * through the view model.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.adapter.multiSectionsSelection.Section
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.settingskit.data.model.ActionType
import com.selnozo.companion.settingskit.data.model.vaParams.CommonActionParam
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentCommonListSelectionBinding

class CommonSingleSelectionActionFragment :
    BaseFragment<FragmentCommonListSelectionBinding>(FragmentCommonListSelectionBinding::inflate) {

    private val viewModel: CommonSingleSelectionActionViewModel by viewModels()

    /**
     * Lazy because the callback reads viewModel and binding; the inner reference to adapter
     * resolves at click time, after initialization.
     */
    private val adapter: CommonSingleSelectionActionAdapter by lazy {
        CommonSingleSelectionActionAdapter { _ ->
            // Cập nhật trạng thái nút Lưu
            when (viewModel.actionType) {
                // For gold price, the selection is mirrored into the view model and Save is
                // enabled only while isAvailable accepts it; every other type enables Save on any
                // pick.
                ActionType.VA_ACTION_GOLD_PRICE_SEARCH.value -> {
                    viewModel.buildSelectedMap(
                        adapter.selectedItems as Map<Int, CommonActionParam>,
                        viewModel.sectionsLiveData.value ?: emptyList()
                    )
                    binding.btnSave.isEnabled =
                        viewModel.isAvailable(adapter.selectedItems as Map<Int, CommonActionParam>)
                }

                else -> binding.btnSave.isEnabled = true
            }
        }
    }
    private val args by navArgs<CommonSingleSelectionActionFragmentArgs>()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setTitleRes(getToolbarTitleRes())
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .build()


    override fun provideViewModel(): CommonSingleSelectionActionViewModel = this.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These fields must be set before anything reads them, such as the title lookup and the
        // selection callback, which both branch on actionType.
        viewModel.actionType = args.actionType.orEmpty()
        viewModel.currentAction = args.editAction
        viewModel.actionPosition = args.editPosition
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * Lấy tiêu đề cho toolbar dựa trên loại VaAction.
     */
    private fun getToolbarTitleRes(): Int {
        // Any action type not listed, including the entertainment one, falls back to the
        // entertainment title.
        return when (viewModel.actionType) {
            ActionType.VA_ACTION_GOLD_PRICE_SEARCH.value -> R.string.CA21911_check_gold_price
            ActionType.VA_ACTION_NEWS_SEARCH.value -> R.string.CA21911_read_news
            ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH.value -> R.string.CA21911_check_foreign_exchange
            else -> R.string.CA21910_turn_on_entertaiment
        }
    }

    private fun setupRecyclerView() {
        with(binding) {
            rvAction.adapter = this@CommonSingleSelectionActionFragment.adapter
            rvAction.addItemDecoration(
                RecyclerViewVerticalSpacing(
                    context = requireContext(),
                    dividerHeightRes = R.dimen.dimen0dp,
                    paddingVerticalRes = R.dimen.dimen8dp
                )
            )
            btnSave.setDebouncedClickListener {
                // Only CommonActionParam entries survive the filter; saveAction runs only when
                // createAction returns non-null, at the position passed in the navigation args.
                val action = viewModel.createAction(adapter.collectSelectedItems().filterIsInstance<CommonActionParam>())
                action?.also {
                    viewModel.saveAction(action, viewModel.actionPosition)
                }
                // The result is posted and the back stack popped whether or not an action was
                // created.
                setFragmentResult(
                    "ADD_OR_UPDATE_ACTION",
                    bundleOf("ADD_OR_UPDATE_ACTION" to true)
                )
                // Passing false keeps routineDetailsFragment on the stack, so it becomes the
                // visible screen.
                findNavController().popBackStack(R.id.routineDetailsFragment, false)
            }
        }
    }

    private fun observeViewModel() {
        // sectionItems is filled first because the defaulting code below reads it to skip items
        // already taken.
        viewModel.sectionsLiveData.observeNonNullOnce(viewLifecycleOwner, { sections ->
            adapter.sectionItems =
                viewModel.updateSelectionMap(viewModel.sectionsLiveData.value ?: emptyList()).mapValues { it.value.toList() }
            // Nếu không có editAction, tạo selectionMap mặc định
            if (viewModel.currentAction == null) {
                // With no action being edited, a default is picked that does not repeat an
                // existing choice, and Save is enabled only when one is found.
                when (viewModel.actionType) {
                    ActionType.VA_ACTION_GOLD_PRICE_SEARCH.value -> {
                        val currentActions = viewModel.availableActions()
                        var defaultBrandSelection: MutableMap<Int, CommonActionParam> =
                            mutableMapOf()
                        var defaultLocationSelection: MutableMap<Int, CommonActionParam> =
                            mutableMapOf()
                        // Assumes the first section lists brands and the second lists locations.
                        val brandList = sections[0] as List<CommonActionParam>
                        val locationList = sections[1] as List<CommonActionParam>
                        // Brand order drives the search: with brands A, B, locations X, Y and
                        // existing actions A-X and A-Y, the first unused pair is B-X.
                        findFirst@ for (brand in brandList) {
                            for (location in locationList) {
                                // An existing action counts as this pair when its first param
                                // matches the brand id and its second matches the location id.
                                val isUsed = currentActions.any { action ->
                                    action.params[0] == brand.id && action.params[1] == location.id
                                }
                                if (!isUsed) {
                                    defaultBrandSelection[VaActionSection.GoldBrand.titleResId] =
                                        brand
                                    defaultLocationSelection[VaActionSection.GoldLocation.titleResId] =
                                        location
                                    binding.btnSave.isEnabled = true
                                    break@findFirst
                                }
                            }
                        }
                        // If every pair is already used, both maps stay empty, nothing is
                        // preselected and Save is left as it was.
                        adapter.selectedItems.putAll(defaultBrandSelection + defaultLocationSelection)
                        // The view model gets the same seeded selection the adapter holds, keeping
                        // the two in step.
                        viewModel.buildSelectedMap(
                            adapter.selectedItems as Map<Int, CommonActionParam>,
                            viewModel.sectionsLiveData.value ?: emptyList()
                        )
                    }

                    ActionType.VA_ACTION_NEWS_SEARCH.value -> {
                        val newsList =
                            sections[0] as List<CommonActionParam>
                        // Picks the first topic missing from the taken list; when the map has no
                        // entry for this section, the check is true and the first topic wins. With
                        // topics T1, T2 and T1 taken, T2 is chosen.
                        val topic =
                            newsList.firstOrNull { topicNews -> adapter.sectionItems[VaActionSection.NewsTopic.titleResId]?.contains(topicNews) != true }
                        val defaultSelection =
                            topic?.let {
                                binding.btnSave.isEnabled = true
                                mutableMapOf(
                                    VaActionSection.NewsTopic.titleResId to it
                                )
                            }
                                ?: mutableMapOf()

                        adapter.selectedItems.putAll(defaultSelection)
                    }

                    // The same first-unused rule as for news, applied to the currency section.
                    ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH.value -> {
                        val currencyList =
                            sections[0] as List<CommonActionParam>
                        val currency =
                            currencyList.firstOrNull { topicNews -> adapter.sectionItems[VaActionSection.FxCurrency.titleResId]?.contains(topicNews) != true }
                        val defaultSelection = currency?.let {
                            binding.btnSave.isEnabled = true
                            mutableMapOf(VaActionSection.FxCurrency.titleResId to it)
                        }
                            ?: mutableMapOf()

                        adapter.selectedItems.putAll(defaultSelection)
                    }

                    // The same first-unused rule, applied to the entertainment media section.
                    ActionType.VA_ACTION_ENTERTAINMENT_OPEN.value -> {
                        val newsList =
                            sections[0] as List<CommonActionParam>
                        val media =
                            newsList.firstOrNull { topicNews -> adapter.sectionItems[VaActionSection.EntertainmentMedia.titleResId]?.contains(topicNews) != true }
                        val defaultSelection =
                            media?.let {
                                binding.btnSave.isEnabled = true
                                mutableMapOf(VaActionSection.EntertainmentMedia.titleResId to it)
                            }
                                ?: mutableMapOf()
                        adapter.selectedItems.putAll(defaultSelection)
                    }
                }

            } else {
                // When editing, defaults from the view model fill in only an empty selection, so a
                // selection the adapter already holds is not overwritten.
                if (adapter.selectedItems.isEmpty()) {
                    viewModel.currentAction.let {
                        adapter.selectedItems.putAll(viewModel.defaultSelections(sections))
                    }
                }
            }
            // Submit data vào adapter
            adapter.submitSections(viewModel.buildSections(sections) as List<Section<CommonActionParam>>)
        })
        // Replaces sectionItems with the view model's latest selections.
        viewModel.selectionLiveData.observeNonNullOnce(
            viewLifecycleOwner,
            { selections ->
                adapter.sectionItems = selections.mapValues { it.value.toList() }
                // Posting defers the refresh until the current layout pass is done; the payload 2
                // sends each bound row a partial bind rather than a full rebind.
                binding.rvAction.post {
                    adapter.notifyItemRangeChanged(
                        0,
                        adapter.itemCount,
                        2
                    )
                }
            }
        )

        // Khởi tạo dữ liệu mặc định
        viewModel.loadParams()
    }
}

/*
 * Shows a vertical list of action entries and opens the matching editor screen when one is tapped.
 * onContentViewCreated attaches the lazily built adapter to the RecyclerView, starts observing the
 * view model's liveData, then asks the view model to categorize and load actions. Each list update
 * keeps only ItemCustom entries and submits them to the adapter. A tap is routed by the item's
 * itemTag to one of four GLActionListFragmentDirections factories, each given its GLActionType
 * value and a null edit action.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.actionList

import com.selnozo.companion.core.base.ui.model.ItemCustom
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentVaActionListBinding

class GLActionListFragment :
    BaseFragment<FragmentVaActionListBinding>(FragmentVaActionListBinding::inflate) {

    private val viewModel: GLActionListViewModel by viewModels()
    private val adapter: ItemCustomAdapter by lazy {
        ItemCustomAdapter(true, onItemClick = { _, item ->
            when (item.itemTag) {
                TAG_GL_CHECK_WEATHER -> {
                    findNavController().navigate(
                        GLActionListFragmentDirections.weatherAction(
                            GLActionType.VA_ACTION_WEATHER_SEARCH.value,
                            null
                        )
                    )
                }
                TAG_GL_STOCK_PRICE -> {
                    findNavController().navigate(
                        GLActionListFragmentDirections.selectStockAction(
                            GLActionType.VA_ACTION_STOCKS_SEARCH.value,
                            null
                        )
                    )
                }
                TAG_GL_READ_NEWS -> {
                    findNavController().navigate(
                        GLActionListFragmentDirections.readNewsAction(
                            GLActionType.VA_ACTION_NEWS_SEARCH.value,
                            null
                        )
                    )
                }
                // The named argument leaves editAction at its default of null, matching the
                // explicit null passed in the other branches.
                TAG_GL_READ_EVENT -> {
                    findNavController().navigate(
                        GLActionListFragmentDirections.readEventsAction(
                            actionType = GLActionType.VA_ACTION_CALENDAR_TASK_SEARCH.value
                        )
                    )
                }
                else -> {}
            }
        })
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA21911_add_action)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached before any list is observed or loaded, so the first submitted
        // list has a view to fill.
        setupRecyclerView()
        observeActions()
        loadData()
    }

    private fun loadData() {
        // categorizeActions runs before loadActions on every call to loadData.
        viewModel.categorizeActions()
        viewModel.loadActions()
    }

    private fun observeActions() {
        viewModel.liveData.observeNonNullOnce(this) {
            // Entries that are not ItemCustom are dropped, because the adapter only takes
            // ItemCustom items.
            adapter.submitList(it.filterIsInstance<ItemCustom>())
        }
    }

    private fun setupRecyclerView() {
        viewBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@GLActionListFragment.adapter
        }
        // Clearing the animator makes list updates redraw without change animations.
        viewBinding.rvList.itemAnimator = null
    }

    /**
     * Strings the click handler compares itemTag against; an item must carry one of these exactly
     * to open a screen.
     */
    companion object {
        const val TAG_GL_CHECK_WEATHER = "tag_gl_check_weather"
        const val TAG_GL_STOCK_PRICE = "tag_gl_stock_price"
        const val TAG_GL_READ_NEWS = "tag_gl_read_news"
        const val TAG_GL_READ_EVENT = "tag_gl_read_event"
    }

}

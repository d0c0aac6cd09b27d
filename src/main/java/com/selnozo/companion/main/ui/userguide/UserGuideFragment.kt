/*
 * Shows a two-level owner's manual list for the selected car in a single fragment class. At level
 * one it lists top entries, and tapping one reopens this same destination at level two with that
 * entry's id. At level two, tapping an item opens the detail screen. The fragment reads its
 * arguments into fields before building the toolbar and again when the content view is created,
 * and the level decides which view-model load runs once a car model arrives. The view model's list
 * feeds the adapter, while its validity flag toggles the placeholder and content views.
 */
package com.selnozo.companion.main.ui.userguide

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.refresh.VFSwipeRefreshLayout
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.observeNullable
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.main.ui.userguide.userguideadapter.UserGuideAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentUserGuideBinding
import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideInfo
import com.selnozo.companion.serviceskit.manager.IUserGuideManager
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class UserGuideFragment : Hilt_UserGuideFragment<FragmentUserGuideBinding>(FragmentUserGuideBinding::inflate) {
    companion object {
        /**
         * The level travels between instances as an ordinal under "om_view_level", so reordering
         * these constants changes which level a saved argument selects.
         */
        enum class Level { LVL1, LVL2 }
    }

    private var omTitle: String? = null
    private var level: Level? = null
    private var lv1Id = ""

    private val adapter: UserGuideAdapter by lazy { createAdapter() }
    private val viewModel: UserGuideViewModel by viewModels()

    /**
     * Title and level are set only while still null, so a later call keeps the first values; lv1Id
     * is reread on every call and becomes empty when the argument is absent.
     */
    private fun loadArguments() {
        if (omTitle == null) {
            omTitle = arguments?.get("om_title") as? String
        }
        if (level == null) {
            // A missing argument fails the Int cast and an out-of-range ordinal fails the array
            // lookup, and both fall back to LVL1; for example 1 gives LVL2, while 5 or null gives
            // LVL1.
            level = try {
                Level.values()[arguments?.get("om_view_level") as Int]
            } catch (e: Exception) {
                Level.LVL1
            }
        }
        lv1Id = arguments?.getString("om_lv1_id", "") ?: ""
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        // The title and the car switch depend on the arguments, so they are loaded before the
        // builder runs; the car switch is enabled only at level one.
        loadArguments()
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .setTitleStr(omTitle ?: getString(R.string.feature_name_owner_manual))
            .setCarSwitch(level == Level.LVL1)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("=======> $isAdded - ${this@UserGuideFragment}")
        loadArguments()
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * At level two the content is shown at once and a pull only clears the spinner; at level one
     * both views stay hidden until onLoadingChanged, and a pull asks the view model to refresh.
     */
    private fun configureRefresh() {
        viewBinding.apply {
            if (level == Level.LVL2) {
                viewComingSoon.gone()
                viewContent.show()

                swipeRefreshLayout.apply {
                    setProgressViewEndTarget(false, 0)
                    setOnRefreshListener {
                        hideRefreshing(swipeRefreshLayout)
                    }
                }
            } else {
                viewComingSoon.gone()
                viewContent.gone()

                swipeRefreshLayout.apply {
                    setProgressViewEndTarget(false, 0)
                    setOnRefreshListener {
                        refreshViewModel()
                    }
                }
            }
        }
    }

    private fun refreshViewModel() = viewModel.refreshGuide()

    private fun hideRefreshing(swipeRefreshLayout: VFSwipeRefreshLayout) {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * loadGuide starts before the observers are attached; the casts rely on subLevel holding
     * LvInfo lists and topLevel holding a CarModel or null.
     */
    private fun observeViewModel() {
        viewModel.loadGuide()
        viewModel.subLevel.observe(viewLifecycleOwner) { onGuideListChanged(it as List<UserGuideInfo.LvInfo>) }
        viewModel.topLevel.observeNullable(viewLifecycleOwner) { carModel ->
            onCarModelChanged(carModel as IUserGuideManager.CarModel?)
        }
        viewModel.validity.observeNonNullOnce(viewLifecycleOwner, ::onLoadingChanged)
    }

    private fun onGuideListChanged(list: List<UserGuideInfo.LvInfo>) {
        adapter.submitList(list.toMutableList())
    }

    /**
     * A null car model clears the sub-level list instead of loading. With a model, level one loads
     * the top entries and level two loads the children of lv1Id.
     */
    private fun onCarModelChanged(carModel: IUserGuideManager.CarModel?) {
        if (carModel != null) {
            when (level) {
                Level.LVL1 -> {
                    viewModel.loadTopLevel(carModel)
                }

                Level.LVL2 -> {
                    viewModel.loadSubLevel(carModel, lv1Id)
                }

                else -> {}
            }
        } else {
            viewModel.clearSubLevel()
        }
    }

    /**
     * The spinner stops in both cases; true shows the placeholder and hides the content, and false
     * does the reverse.
     */
    private fun onLoadingChanged(loading: Boolean) {
        viewBinding.apply {
            swipeRefreshLayout.isRefreshing = false
            if (loading) {
                viewComingSoon.show()
                viewContent.gone()
            } else {
                viewComingSoon.gone()
                viewContent.show()
            }
        }
    }

    /**
     * searchView and inputText both open search with false, and rightButton opens it with true.
     */
    private fun setupClickListeners() {
        viewBinding.apply {
            searchView.setOnClickListener { view: View ->
                navigateUp(view)
            }

            inputText.setOnClickListener { view: View ->
                navigateClose(view)
            }

            rightButton.setOnClickListener { view: View ->
                navigateToComingSoon(view)
            }
        }
    }

    private fun navigateUp(view: View) {
        findNavController().navigate(UserGuideFragmentDirections.actionToUserGuideSearchFragment(false))
    }

    private fun navigateClose(view: View) {
        findNavController().navigate(UserGuideFragmentDirections.actionToUserGuideSearchFragment(false))
    }

    private fun navigateToComingSoon(view: View) {
        findNavController().navigate(UserGuideFragmentDirections.actionToUserGuideSearchFragment(true))
    }

    /**
     * Click listeners and refresh behaviour are wired here because they need the bound views,
     * after the adapter is attached.
     */
    private fun setupRecyclerView() {
        viewBinding.apply {
            val llm = LinearLayoutManager(requireContext())

            recyclerView.layoutManager = llm

            recyclerView.adapter = adapter
            setupClickListeners()
            configureRefresh()
        }
    }

    /**
     * The adapter is created lazily on first access, and its click callback is bound to this
     * fragment instance.
     */
    private fun createAdapter(): UserGuideAdapter {
        return UserGuideAdapter(::onGuideItemClicked)
    }

    private fun onGuideItemClicked(position: Int, item: UserGuideInfo.LvInfo) {
        Timber.d("userGuideAdapter on click ${item.name}")
        when (level) {
            Level.LVL1 -> {
                // Opens this same screen again one level deeper
                findNavController().navigate(
                    R.id.userGuideFragment,
                    bundleOf(
                        "om_title" to item.name,
                        "om_view_level" to Level.LVL2.ordinal,
                        "om_lv1_id" to item.id
                    )
                )
            }

            // The item is cast to Lv2 to read its lv1Id, and the last two detail arguments are
            // passed as null.
            Level.LVL2 -> {
                findNavController().navigate(UserGuideFragmentDirections.actionToUserGuideDetailFragment(
                    (item as UserGuideInfo.Lv2).lv1Id,
                    item.id,
                    null,
                    null
                ))
            }

            else -> {
                Timber.w("userGuideAdapter: Invalid viewLevel.")
            }
        }
    }
}

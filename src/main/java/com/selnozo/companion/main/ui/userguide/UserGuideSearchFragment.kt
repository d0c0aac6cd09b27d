/*
 * Runs the user guide search screen. The view model's validity value supplies a car model, which
 * triggers loading of searchable inputs. Typed or voice queries go to viewModel.setQuery, and the
 * lists that come back through results drive the result list, its title and the empty state.
 * Tapping a result looks up its input by reference id and opens the detail screen. On destroy, the
 * detail screen's back stack entry is flagged with "popUpToOnNextBackPressed". handleBack reads
 * that same flag from the current entry and, when it is set, pops back to the user guide screen.
 */
package com.selnozo.companion.main.ui.userguide

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SearchView
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.observeNullable
import com.selnozo.companion.main.ui.userguide.searchadapter.UserGuideSearchAdapter
import com.selnozo.companion.main.ui.userguide.searchadapter.data.SearchOutputData
import com.selnozo.companion.serviceskit.manager.IUserGuideManager
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentUserGuideSearchBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserGuideSearchFragment :
    Hilt_UserGuideSearchFragment<FragmentUserGuideSearchBinding>(
        FragmentUserGuideSearchBinding::inflate
    ) {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and outlives view
     * recreation.
     */
    private val viewModel: UserGuideSearchViewModel by viewModels()

    /**
     * Lazy, so one adapter instance lasts for the fragment's lifetime and setupSearchView
     * reattaches it to each new RecyclerView.
     */
    private val adapter by lazy {
        createAdapter()
    }

    // Whether the one-time search view setup is still pending.
    private var isReadyForInitialSetup = true

    /**
     * Creates the search results adapter.
     */
    private fun createAdapter(): UserGuideSearchAdapter {
        return UserGuideSearchAdapter { _, searchOutputData ->
            onSearchResultClicked(searchOutputData)
        }
    }

    /**
     * Navigates to the User Guide Detail screen when a search result is selected.
     */
    private fun onSearchResultClicked(searchOutputData: SearchOutputData) {
        // A reference id that matches no input yields null, and the tap then does nothing.
        val searchInputData = viewModel.findSearchInput(searchOutputData.inputDataRefId)
        searchInputData?.let { input ->
            findNavController().navigate(
                UserGuideSearchFragmentDirections.actionToUserGuideDetail(
                    omLv1 = input.lv1Id,
                    omLv2 = input.lv2Id,
                    omCssSelector = searchOutputData.cssSelector,
                    omWarningCode = null,
                )
            )
        }
    }

    /**
     * Sets up observers for the car model and the search results.
     */
    private fun observeViewModel() {
        // Inputs load only once a non-null car model arrives, and each later non-null emission
        // loads them again.
        viewModel.validity.observeNullable(viewLifecycleOwner) { carModel ->
            carModel?.let { viewModel.loadSearchInputs(it as IUserGuideManager.CarModel) }
        }
        viewModel.results.observe(viewLifecycleOwner) { searchResults ->
            // The empty state is shown only when a non-empty query has no results.
            viewBinding.llSearchNotResult.isVisible = searchResults.isNullOrEmpty() &&
                    viewBinding.searchView.query.isNotEmpty()
            viewBinding.rcvUserGuideSearch.isVisible = searchResults.isNotEmpty()
            if (searchResults.isNotEmpty()) {
                // The title is filled with the result count and the searchStr of the first result,
                // so three results give a count of 3.
                viewBinding.titleSearchResult.text = getString(
                    R.string.CA21105_user_guide_search_result_title,
                    searchResults.size,
                    searchResults.firstOrNull()?.searchStr
                )
            } else {
                viewBinding.titleSearchResult.text = ""
            }
            // A new list instance is submitted on each emission, not the observed one.
            adapter.submitList(searchResults.toMutableList())
        }
    }

    private fun setupSearchView() {
        viewBinding.apply {
            // The top margin is set to the status bar height, but only when the search view sits
            // in a LinearLayout.
            val statusBarHeight = requireContext().getStatusBarHeight()
            (searchView.layoutParams as? LinearLayout.LayoutParams)?.let {
                it.setMargins(0, statusBarHeight, 0, 0)
                searchView.layoutParams = it
            }
            searchView.apply {
                // Voice state is cleared, then the launcher and this fragment are handed to the
                // search view before its listeners are set.
                resetVoiceState()
                setVoiceSearchResultLauncher(voiceSearchResultLauncher)
                setCurrentFragment(this@UserGuideSearchFragment)
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Submitting does nothing extra, because searching already happens on every
                    // text change.
                    override fun onQueryTextSubmit(query: String): Boolean = true
                    override fun onQueryTextChange(text: String): Boolean {
                        viewModel.setQuery(text)
                        return true
                    }
                })
                // Tapping the search icon behaves like the back action.
                setOnClickSearchIconListener {
                    // Revert back to previous screen
                    handleBack(true)
                }
                // Because the flag lives on the fragment, a recreated view does not request focus
                // or start voice search again.
                runOnce {
                    postDelayed(750) {
                        // The argument key is the one UserGuideSearchFragmentArgs reads, and a
                        // missing key counts as false.
                        if (arguments?.getBoolean(
                                "om_request_voice_search",
                                false
                            ) == true
                        ) {
                            searchView.startVoiceSearch()
                        } else {
                            requestFocus()
                        }
                    }
                }
            }
            rcvUserGuideSearch.adapter = adapter
        }
    }

    /**
     * Runs the block only the first time it is called for this fragment instance.
     */
    private fun runOnce(block: () -> Unit) {
        if (isReadyForInitialSetup) {
            block.invoke()
            isReadyForInitialSetup = false
        }
    }

    override fun shouldNavigateUpOnBack() = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .build()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * With submit set to true, setQuery also fires the text change listener, so voice text is
     * searched just like typed text.
     */
    override fun onVoiceSearchResult(result: String) {
        // Update the search view with the voice result
        viewBinding.searchView.setQuery(result, true)
    }

    /**
     * The keyboard is hidden first, then the search view is configured, then the observers are
     * attached.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()
        setupSearchView()
        observeViewModel()
    }

    override fun handleBack(navigateUp: Boolean) {
        // When the current entry is flagged, pop back to the user guide screen instead.
        val currentBackStackEntry = findNavController().currentBackStackEntry

        // A missing flag gives null, which leads to the normal back handling.
        val shouldPopUp: Boolean? =
            currentBackStackEntry?.savedStateHandle?.get("popUpToOnNextBackPressed")
        if (shouldPopUp == true) {
            val didPop = findNavController().popBackStack(
                R.id.userGuideFragment,
                false,
            )
            // popBackStack returns false when userGuideFragment is not on the back stack, and back
            // handling then falls through to the default.
            if (didPop) {
                return
            }
        }
        super.handleBack(navigateUp)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Flag the detail screen's back stack entry, if it is present.
        try {
            // getBackStackEntry throws when the destination is not on the back stack, hence the
            // try.
            findNavController().getBackStackEntry(R.id.userGuideDetailFragment)
                .savedStateHandle["popUpToOnNextBackPressed"] = true
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        // The voice state is reset before the fragment stops.
        viewBinding.searchView.resetVoiceState()
        super.onStop()
    }
}

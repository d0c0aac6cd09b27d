/*
 * Lists the recent searches for the email stored under current_user_email, and when one is tapped
 * it asks the view model to remove it and hands it to the hosting search activity as the chosen
 * location. Observers are registered in onCreate, before the view exists. onContentViewCreated
 * then builds the adapter and starts the load. Loaded items reach the adapter through submitItems,
 * and taps go to the view model as positions, with the selection observed back as a RecentSearch.
 */
package com.selnozo.companion.map.search.recentsearch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.FragmentRecentSearchBinding
import com.selnozo.companion.map.model.RecentSearch
import com.selnozo.companion.map.model.RecentSearchItem
import com.selnozo.companion.map.search.ResponseSearchPayload
import com.selnozo.companion.map.search.SearchLocationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecentSearchFragment : Hilt_RecentSearchFragment<FragmentRecentSearchBinding>(FragmentRecentSearchBinding::inflate) {
    @Inject
    lateinit var prefs: AppSharedPreference

    private val viewModel by viewModels<RecentSearchViewModel>()
    /**
     * Nullable because the adapter is created only once the content view exists, and submitItems
     * drops a list that arrives before then.
     */
    private var adapter: RecentSearchAdapter? = null

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration? {
        return ToolbarConfiguration.Builder().setEnabled(true).setHasRefreshLayout(false).setTitleRes(R.string.CA50402_recent_searches).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment, not its view, is passed as lifecycle owner, so these observers are tied to
        // the fragment instance.
        observeViewModel()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupAdapter()
        loadRecentSearches()
    }

    private fun loadRecentSearches() {
        val email = prefs.getStringSafely("current_user_email")
        // With no stored email nothing is requested and the list stays empty.
        if (email == null) return
        viewModel.loadRecentSearches(email)
    }

    private fun setupAdapter() {
                adapter = RecentSearchAdapter(::onItemClicked)
                viewBinding.recyclerView.adapter = adapter
    }

    private fun onItemClicked(position: Int) {
        // The position is forwarded as-is, so it refers to the list most recently submitted to the
        // adapter.
        viewModel.selectSearchItem(position)
    }

    private fun observeViewModel() {
        viewModel.getRecentSearches().observeNonNullOnce(this, ::submitItems)
        viewModel.getSelectedSearch().observeNonNullOnce(this, ::onRecentSearchSelected)
    }

    private fun submitItems(items: List<RecentSearchItem>) {
        adapter?.submitList(items)
    }

    private fun onRecentSearchSelected(recent: RecentSearch) {
        // Removal is requested first, then the search is converted into the payload the activity
        // expects.
        viewModel.removeRecentSearch(recent)
        val params = ResponseSearchPayload.fromRecentSearch(recent)
        // If the fragment is detached or hosted by any other activity, the selection is not
        // delivered anywhere.
        activity?.let { theActivity ->
            if (theActivity is SearchLocationActivity) {
                theActivity.onLocationSelected(params)
            }
        }
    }
}

/*
 * Runs a location search screen with a search field, a result list, a list of recent searches and
 * quick buttons for home, work and more favorites. Input from taps, typing and voice is turned
 * into SearchLocationViewModel.UiAction values and passed to accept. The view model answers along
 * two paths. State lists (suggestion, w3wPlaces, recent) fill the adapters in bindState, and
 * one-shot commands set the query text, report a chosen location, show the no-result panel or
 * navigate. onContentViewCreated calls setupView before both bindings, because setupView installs
 * the adapters that the collectors read.
 */
package com.selnozo.companion.map.search

import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.here.sdk.search.SearchError
import com.here.sdk.search.Suggestion
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.dimenPx
import com.selnozo.companion.core.extensions.findListener
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboardOnTouch
import com.selnozo.companion.core.extensions.mapDistinct
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.map.R
import com.selnozo.companion.map.adapter.ItemSearchAction
import com.selnozo.companion.map.adapter.SuggestionAdapter
import com.selnozo.companion.map.databinding.FragmentSearchLocationBinding
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.RecentSearchItem
import com.selnozo.companion.map.search.recentsearch.RecentSearchAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class SearchLocationFragment : Hilt_SearchLocationFragment<FragmentSearchLocationBinding>(FragmentSearchLocationBinding::inflate) {

    /**
     * True until the initial data has been requested and the search field focused.
     */
    private var initPending = true

    /**
     * viewModels scopes the view model to this fragment, so it lives as long as the fragment and
     * not just its view.
     */
    private val viewModelLazy by viewModels<SearchLocationViewModel>()

    private val viewModel: SearchLocationViewModel
        get() = viewModelLazy

    /**
     * Read from the host activity's intent on every access, and null when the fragment is detached
     * or the extra is absent; callers treat null as isShowDistance false.
     */
    private val requestPayload: RequestSearchPayload?
        get() = activity?.intent?.getParcelableExtra("REQUEST_SEARCH_PAYLOAD")

    /**
     * Looked up again on every access; the ?. call at its use drops the selected location when no
     * listener is returned.
     */
    private val delegate: SearchLocationDelegate?
        get() = findListener(this, SearchLocationDelegate::class.java)

    /**
     * These casts hold only after setupView has set the adapters; reading them earlier throws
     * because the adapter is still null.
     */
    private val suggestionAdapter: SuggestionAdapter
        get() = viewBinding.rvSearchResult.adapter as SuggestionAdapter

    private val recentAdapter: RecentSearchAdapter
        get() = viewBinding.rvRecentLocationSearch.adapter as RecentSearchAdapter

    /**
     * Also reached through the NavigateToFavoriteScreen command; the distance flag becomes false
     * when there is no payload.
     */
    private fun navigateToFavoriteMore() {
        findNavController().navigate(
            R.id.fav_more_fragment,
            bundleOf(
                "favMoreSearchAtLocation" to viewModel.getCurrentLocation(),
                "IS_SHOW_DISTANCE" to (requestPayload?.isShowDistance == true)
            )
        )
    }

    private fun navigateToRecent() {
        val recentId = R.id.recent_search_fragment
        findNavController().navigate(recentId)
    }

    /**
     * GET_TITLE_ITEM only copies a title into the field without submitting; a suggestion title
     * wins over the location title, and with neither it returns. Any other action selects the
     * suggestion if present, else the location; when both are null nothing happens.
     */
    internal fun handleItemSelection(
        action: ItemSearchAction,
        item: Suggestion?,
        favLocation: MapLocation?
    ) {
        if (action == ItemSearchAction.GET_TITLE_ITEM) {
            val title = item?.title ?: favLocation?.title ?: return
            viewBinding.searchView.setQuery(title, false)
            return
        }

        if (item != null) {
            viewModel.accept(SearchLocationViewModel.UiAction.SelectSuggestionItem(item))
            return
        }
        favLocation?.let {
            viewModel.accept(SearchLocationViewModel.UiAction.SelectPlaceItem(it))
        }
    }

    private fun handleFavoriteClick(favType: FavoriteType) {
        viewModel.accept(SearchLocationViewModel.UiAction.SelectQuickFav(favType))
    }

    /**
     * Example: "Alpha. Beta. Gamma" becomes "alpha.beta.gamma", which matches and is set as is;
     * "New Street" becomes "newstreet", which fails, so the spoken text is set unchanged.
     */
    override fun onVoiceSearchResult(result: String) {
        val text = result.lowercase(Locale.ROOT)
            .replace(" ", "")

        if (!isPostalCode(text)) {
            viewBinding.searchView.setQuery(result, false)
            return
        }
        viewBinding.searchView.setQuery(text, false)
    }

    private fun isPostalCode(input: String): Boolean {
        // The anchored pattern allows optional leading slashes, then three runs of one or more
        // characters that exclude digits, the listed punctuation and whitespace, with one
        // separator character from the bracketed class between each run.
        return Pattern.compile("^/*[^0-9`~!@#\$%^&*()+\\-_=\\]\\[{\\}\\\\|'<,.>?/\";:\u00a3\u00a7\u00ba\u00a9\u00ae\\s]{1,}[.\uff61\u3002\uff65\u30fb\ufe12\u17d4\u0589\u104b\u06d4\u1362\u0964][^0-9`~!@#\$%^&*()+\\-_=\\]\\[{\\}\\\\|'<,.>?/\";:\u00a3\u00a7\u00ba\u00a9\u00ae\\s]{1,}[.\uff61\u3002\uff65\u30fb\ufe12\u17d4\u0589\u104b\u06d4\u1362\u0964][^0-9`~!@#\$%^&*()+\\-_=\\]\\[{\\}\\\\|'<,.>?/\";:\u00a3\u00a7\u00ba\u00a9\u00ae\\s]{1,}\$")
            .matcher(input).find()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupView must run first, since bindState reads the adapters through the casting
        // getters.
        setupView()
        bindState()
        bindCommands()
    }

    private fun setupView() = viewBinding.apply {
        applyLayoutDecorations(root)

        val editText = searchView

        root.hideKeyboardOnTouch(btnRecentHistory, { editText.clearFocus() })

        searchView.setVoiceSearchResultLauncher(voiceSearchResultLauncher)
        searchView.setCurrentFragment(this@SearchLocationFragment)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks submit as handled, so SearchView does nothing by default;
            // submission goes through setOnSubmitSearchIncludeEmpty instead.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            // Every edit sends a Query and flips between the recent and result panels.
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.accept(SearchLocationViewModel.UiAction.Query(newText.toString()))
                updateResultVisibility()
                return true
            }
        })
        // The search icon works as a back button here.
        searchView.setOnClickSearchIconListener {
            onBackPressed()
        }
        // A null text is dropped, but an empty string is still submitted.
        searchView.setOnSubmitSearchIncludeEmpty { text ->
            text?.let {
                viewModel.accept(SearchLocationViewModel.UiAction.SubmitQuery(it))
            }
        }

        rvSearchResult.apply {
            // The distance flag is read once, when the adapter is built, so a later payload change
            // does not reach it.
            this.adapter = SuggestionAdapter(
                { action, suggestion, location -> handleItemSelection(action, suggestion, location) },
                requestPayload?.isShowDistance == true
            )
            // Divider is 0.5dp rounded to whole pixels, e.g. 0.5 × 3.0 density = 1.5, which rounds
            // to 2px, and it is inset 16dp on both sides.
            addItemDecoration(InsetDividerDecoration(
                DimensionUtils.dpToPx(0.5f).roundToInt(),
                ContextCompat.getColor(context, com.selnozo.companion.core.R.color.white_op_16),
                DividerItemDecoration.VERTICAL,
                context.dimenPx(R.dimen.dimen16dp),
                context.dimenPx(R.dimen.dimen16dp),
            ))
            hideKeyboardOnTouch(btnRecentHistory, { editText.clearFocus() })
        }

        rvRecentLocationSearch.apply {
            this.adapter = RecentSearchAdapter { position ->
                viewModel.accept(SearchLocationViewModel.UiAction.SelectRecentItem(position))
            }
            hideKeyboardOnTouch(btnRecentHistory, { editText.clearFocus() })
        }

        searchHomeButton.setOnClickListener {
            handleFavoriteClick(FavoriteType.Home)
        }
        searchWorkButton.setOnClickListener {
            handleFavoriteClick(FavoriteType.Work)
        }
        searchMoreButton.setOnClickListener {
            navigateToFavoriteMore()
        }
        btnRecentHistory.setOnClickListener {
            navigateToRecent()
        }
        noResultFoundLayout.setOnClickListener {
            // Tapping the no-result panel submits the current query again.
            viewModel.accept(SearchLocationViewModel.UiAction.SubmitQuery(searchView.query.toString()))
        }

        // The flag lives on the fragment, not the view, so a view rebuilt after returning from
        // another destination does not send InitData or refocus again.
        if (initPending) {
            viewModel.accept(SearchLocationViewModel.UiAction.InitData(requestPayload))
            searchView.setFocus()
            initPending = false
        }
    }


    private fun updateResultVisibility() {
        viewBinding.apply {
            // isBlank treats whitespace-only input like empty input, so "   " still shows the
            // recent list.
            if (searchView.query.isBlank()) {
                rvRecentLocationSearch.show()
                btnRecentHistory.show()
                layoutSearchResult.gone()
            } else {
                rvRecentLocationSearch.gone()
                btnRecentHistory.gone()
                layoutSearchResult.show()
            }
        }
    }

    private fun showNoResultMessage(){
        viewBinding.apply {
            // A blank query shows nothing; the panel replaces the result list until
            // hideNoResultLayout swaps them back.
            if (searchView.query.isNotBlank()) {
                noResultFoundLayout.show()
                noResultTitle.text = context?.getString(R.string.CA50401_search_for, searchView.query)
                rvSearchResult.gone()
            }
        }
    }

    internal fun hideNoResultLayout() {
        viewBinding.apply {
            // Acts only while the panel is visible, so the frequent calls from bindState leave the
            // result list alone otherwise.
            if (noResultFoundLayout.visibility == View.VISIBLE) {
                noResultFoundLayout.gone()
                rvSearchResult.show()
            }
        }
    }

    private fun bindCommands() {
        // Each command type has its own collector launched in androidViewLifecycleScope, and each
        // filters the shared command flow by subclass.
        viewModel.command.filterIsInstance<SearchLocationViewModel.UiCommand.QueryExtra>()
            .map { command -> command.text }
            .onEach { text ->
                viewBinding.searchView.setQuery(text, false)
            }.launchIn(androidViewLifecycleScope)

        viewModel.command.filterIsInstance<SearchLocationViewModel.UiCommand.ActivityResultOk>()
            .map { command -> command.response }
            .onEach { response ->
                delegate?.onLocationSelected(response)
            }.launchIn(androidViewLifecycleScope)

        viewModel.command.filterIsInstance<SearchLocationViewModel.UiCommand.Error>()
            .map { command -> command.error }
            .onEach { error ->
                if (error == SearchError.NO_RESULTS_FOUND) {
                    showNoResultMessage()
                } else {
                    Timber.e("MapDEBUG searchError %s", error)
                }
            }.launchIn(androidViewLifecycleScope)

        viewModel.command.filterIsInstance<SearchLocationViewModel.UiCommand.NavigateToFavoriteScreen>()
            .onEach {
                navigateToFavoriteMore()
            }.launchIn(androidViewLifecycleScope)
    }

    private fun bindState() {
        // Empty lists are filtered out, so an empty suggestion result leaves the previous rows in
        // place instead of clearing them.
        viewModel.state
            .mapDistinct({ state -> state.suggestion })
            .filter { items -> items.isNotEmpty() }
            .map { items ->
                hideNoResultLayout()
                items
            }
            .onEach { items -> applySuggestions(suggestionAdapter, items) }
            .launchIn(androidViewLifecycleScope)

        // This feeds the same adapter as the suggestion flow, so whichever list emits last
        // replaces the rows.
        viewModel.state
            .mapDistinct({ state -> state.w3wPlaces })
            .filter { items -> items.isNotEmpty() }
            .map { items ->
                hideNoResultLayout()
                items
            }
            .onEach { items -> applySuggestionItems(suggestionAdapter, items) }
            .launchIn(androidViewLifecycleScope)

        // No empty filter here, so an empty recent list clears the adapter.
        viewModel.state
            .mapDistinct({ state -> state.recent })
            .onEach { items -> applyRecentItems(recentAdapter, items) }
            .launchIn(androidViewLifecycleScope)
    }

    private fun applySuggestions(adapter: SuggestionAdapter, items: List<Suggestion>) {
        // Each row is a pair with exactly one side set; these halves come back to
        // handleItemSelection as item and favLocation.
        adapter.submitList(items.map { it to null })
    }

    private fun applySuggestionItems(adapter: SuggestionAdapter, items: List<MapLocation>) {
        adapter.submitList(items.map { null to it })
    }

    private fun applyRecentItems(adapter: RecentSearchAdapter, items: List<RecentSearchItem>) {
        adapter.submitList(items)
    }
    /**
     * Neither a back button nor a refresh layout is shown; back goes through the search icon
     * instead.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(false)
            .setHasRefreshLayout(false).build()

    override fun getViewModel(): BaseViewModel = viewModel
}

/*
 * Shows a selectable list of languages, sends the user's choice to the view model, and applies the
 * confirmed language to the running activity. The adapter is installed first, then the list is
 * loaded, then the view model's list and language-tag streams are observed. Each list update is
 * passed to the adapter. When a confirmed language tag arrives, the activity locale is changed,
 * the list is rebuilt so the selection marker moves, and the toolbar is reset.
 */
package com.selnozo.companion.settings.ui.language

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.toLocale
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentLanguageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LanguageFragment :
    Hilt_LanguageFragment<FragmentLanguageBinding>(FragmentLanguageBinding::inflate) {

    private val viewModel: LanguageViewModel by viewModels()

    /**
     * Reads the adapter back from the RecyclerView each time, so any use before setupAdapter runs
     * fails on the cast.
     */
    private val itemAdapter: ItemCustomAdapter
        get() = (viewBinding.recyclerView.adapter as ItemCustomAdapter)

    private fun observeViewModel() {
        viewModel.languages.observe(viewLifecycleOwner) { updateLanguageList(it) }
        // The tag arrives only after the repository update completes, so the locale is never
        // changed for a request that failed.
        viewModel.languageTagEvent.observe(viewLifecycleOwner) { applyLocale(it) }
    }

    private fun updateLanguageList(list: ArrayList<ItemCustom>) {
        itemAdapter.submitList(list)
    }

    /**
     * The list is reloaded after the locale change so the selected item and titles follow the
     * newly applied tag.
     */
    private fun applyLocale(languageTag: String) {
        VFLocale.sharedInstance.changeLocale(requireActivity(), languageTag.toLocale())
        viewModel.loadLanguages()
        resetToolbar()
    }

    private fun reloadLanguages() {
        viewModel.loadLanguages()
    }

    private fun setupAdapter() {
        viewBinding.recyclerView.adapter =
            ItemCustomAdapter(
                onClickItem = { _, itemCustom ->
                    // Do not handle selected item
                    if (itemCustom.isSelected) return@ItemCustomAdapter

                    val title = itemCustom.titleResId?.let { requireContext().getString(it) }
                        ?: itemCustom.itemTag
                    fLog.logEvent(FLogKey.LanguageSetting, mapOf("language" to title))

                    viewModel.changeLanguage(itemCustom.itemTag)
                }
            )
    }

    private fun resetToolbar() {
        getToolbar()?.reset()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_language)
            .build()

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Order matters: the adapter must exist before the observers can hand it data, and loading
     * before observing is fine because LiveData delivers the latest value when observation starts.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupAdapter()

        reloadLanguages()

        observeViewModel()
    }
}

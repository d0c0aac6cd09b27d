/*
 * Shows a bottom sheet listing app languages and reports the one the user taps. When content is
 * ready, it takes the primary locale from the current configuration, asks LanguageViewModel to
 * build the rows and observes the resulting LiveData to fill the list. Tapping a row passes its
 * tag to the callback and closes the sheet. The companion show sets the title, the callback and
 * the fragment tag before showing.
 */
package com.selnozo.companion.authentication.ui.langbottomsheet

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.LanguageBottomSheetDialogBinding
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.getDeclaringClassName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageBottomSheetDialog : Hilt_LanguageBottomSheetDialog<LanguageBottomSheetDialogBinding>(
    LanguageBottomSheetDialogBinding::inflate
) {

    private val viewModel by viewModels<LanguageViewModel>()

    override fun prepareContent() {
        // The adapter getter below casts this instance back, so updateAdapter depends on this
        // assignment having run first.
        binding.rcvLang.adapter =
            ItemCustomAdapter(onItemClicked = { _, item -> onItemSelected(item) })
    }

    override fun onContentReady() {
        // Index 0 is the highest-priority locale of the configuration; only its language is
        // compared when rows are marked selected.
        val locale = resources.configuration.locales[0]
        viewModel.loadLocales(locale)
        observeLocales()
    }

    private fun observeLocales() {
        viewModel.getLocaleItems().observe(viewLifecycleOwner) {
            updateAdapter(it)
        }
    }

    private fun updateAdapter(items: List<ItemCustom>) {
        // toMutableList hands the adapter a new list instance rather than the observed one.
        adapter.submitList(items.toMutableList())
    }

    private fun onItemSelected(item: ItemCustom) {
        // The tag is a BCP 47 language tag such as "en-US"; with a null callback the sheet still
        // dismisses.
        callback?.invoke(item.itemTag)
        dismiss()
    }

    private val adapter: ItemCustomAdapter
        get() = binding.rcvLang.adapter as ItemCustomAdapter


    private var callback: ((String) -> Unit)? = null

    companion object {
        fun show(fm: FragmentManager, onCallBack: ((String) -> Unit)?) {
            val languageBottomSheetDialog =
                LanguageBottomSheetDialog()
            languageBottomSheetDialog.setShowTitle(true)
            languageBottomSheetDialog.setLocalizeResId(R.string.feature_language)
            languageBottomSheetDialog.callback = onCallBack
            languageBottomSheetDialog.show(fm, LanguageBottomSheetDialog.getDeclaringClassName())
        }
    }
}

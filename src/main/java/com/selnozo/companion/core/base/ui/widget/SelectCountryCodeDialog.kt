/*
 * Shows a full-screen country picker tied to a CustomEditTextViewModel handed in through show().
 * On creation it asks the view model to refresh its countries and observes the list it publishes,
 * turning each CountryModel into a row whose tick and title colour mark the selected country.
 * Search text goes to the view model's filter, and the filtered result comes back through the same
 * observer. Tapping a row reports its code to the view model and dismisses.
 */
package com.selnozo.companion.core.base.ui.widget

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.databinding.DialogSelectCountryCodeBinding
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.verifyPhone.CountryModel
import kotlin.math.roundToInt

class SelectCountryCodeDialog :
    BaseDialogFragment<DialogSelectCountryCodeBinding>(DialogSelectCountryCodeBinding::inflate) {

    // <editor-fold desc="Declarations">
    private var viewModel: CustomEditTextViewModel? = null
    // </editor-fold>

    // <editor-fold desc="Inline view">
    private val adapter: ItemCustomAdapter by lazy {
        ItemCustomAdapter(preOrder = false, onItemClicked = { _, itemCustom ->
            onItemSelected(itemCustom)
        })
    }
    // </editor-fold>

    // <editor-fold desc="Functions">
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboardForFragment()
        updateView()
    }

    private fun updateView(): Unit = with(binding) {
        viewModel?.refreshCountryList()
        // Each delivered list goes through onCountryListChanged, which rebuilds the rows and the
        // empty state.
        viewModel?.countryListLiveData?.observeNonNullOnce(this@SelectCountryCodeDialog) {
            this@SelectCountryCodeDialog.onCountryListChanged(it)
        }

        rcvListItem.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        rcvListItem.adapter = adapter

        (rcvListItem.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        btnBack.expandTouchArea()
        btnBack.setDebouncedClickListener {
            this@SelectCountryCodeDialog.onBackClicked(it)
        }

        searchView.initView()
        searchView.setCurrentFragment(this@SelectCountryCodeDialog)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filtering is posted to the search view's queue, so it runs after this
                // text-change callback returns rather than inside it.
                searchView.post { submitSearch(newText) }
                return true
            }
        })
    }

    private fun onBackClicked(view: View) {
        dismiss()
    }

    private fun submitSearch(newText: String) {
        viewModel?.filterCountries(newText)
    }

    private fun onCountryListChanged(countryList: List<CountryModel>) {
        val items = mapToItems(countryList)
        // An empty mapped list, such as a search that matches nothing, hides the RecyclerView and
        // shows the no-result layout.
        binding.rcvListItem.isVisible = items.isNotEmpty()
        binding.llSearchNotResult.isVisible = items.isEmpty()
        adapter.submitList(items.toMutableList())
        // Scrolls to one row above the selected index, clamped at zero. An index of 5 scrolls to
        // 4, while an index of 0 or a null view model gives -1 and falls back to 0.
        val selectedPosition = (viewModel?.getSelectedCountryIndex() ?: 0) - 1
        val safeIndex = if (selectedPosition >= 0) selectedPosition else 0
        binding.rcvListItem.scrollToPosition(safeIndex)
    }

    private fun mapToItems(countryList: List<CountryModel>): List<ItemCustom> {
        return countryList.map {
            // itemTag holds the country code that onItemSelected later passes back as countryTag.
            // Unselected rows get the transparent tick and no title colour.
            ItemCustom(
                titleValue = it.getLabel(),
                itemTag = it.getCountryCode(),
                iconEnd = if (it.selected) R.drawable.ic_list_item_tick else R.drawable.ic_list_item_tick_transparent,
                titleColor = if (it.selected) R.color.colorButtonBlue else null
            )
        }
    }

    private fun onItemSelected(itemCustom: ItemCustom) {
        viewModel?.updateCountrySelected(countryTag = itemCustom.itemTag)
        dismiss()
    }

    override fun adjustDialogLayout() {
        // If the dialog or its window is null, the layout is left unchanged.
        val dialogRef = dialog ?: return
        val window = dialogRef.window ?: return
        val contentView = window.decorView

        val displayRectangle = Rect()
        contentView.getWindowVisibleDisplayFrame(displayRectangle)

        val layoutParams = window.attributes
        // The factor of 1F keeps the size equal to the visible display frame, so a 1080 x 2200
        // frame gives a 1080 x 2200 dialog.
        layoutParams?.width = (displayRectangle.width() * 1F).roundToInt()
        layoutParams?.height = (displayRectangle.height() * 1F).roundToInt()
        window.attributes = layoutParams
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    // </editor-fold>

    // <editor-fold desc="Companions">
    companion object {
        fun show(
            fm: FragmentManager,
            viewModel: CustomEditTextViewModel?
        ): SelectCountryCodeDialog {
            return SelectCountryCodeDialog().also {
                it.viewModel = viewModel
                it.show(
                    fm, "LearnMoreDialogFragment"
                )
            }
        }
    }
    // </editor-fold>
}

/*
 * Shows the country list passed in the navigation arguments, preselects the given country and
 * returns the user's pick to the previous screen. The adapter and Save handler are installed
 * before the list is filled. Save stays disabled until a row is preselected or clicked. On Save,
 * the adapter's selected item is written to the previous back stack entry's saved state under
 * "country_selected", and this screen is popped.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.selectcountry

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.authentication.databinding.FragmentGlSelectCountryBinding
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class GLSelectCountryFragment :
    Hilt_GLSelectCountryFragment<FragmentGlSelectCountryBinding>(
        FragmentGlSelectCountryBinding::inflate
    ) {

    /**
     * Returned from getViewModel, so the base fragment works with this same instance.
     */
    val countryViewModel by viewModels<GLSelectCountryViewModel>()

    private val args by navArgs<GLSelectCountryFragmentArgs>()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA10202_select_your_country)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return countryViewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first because countryAdapter reads the RecyclerView's adapter, so binding
        // before it is set would find null and submit nothing.
        setupViews()
        bindCountries()
    }

    /**
     * Re-read on each access, and null when no adapter is set or the adapter is of another type.
     */
    private val countryAdapter
        get() = viewBinding.rcvListCountry.adapter as? SelectCountryAdapter

    private fun bindCountries() {
        val navArgs = args
        val listCountry = navArgs.lstItemCountry.toMutableList()
        var selectedPosition = -1
        // indexOf relies on ItemCountry equality, so a country not found in the list leaves -1,
        // nothing is selected and Save stays disabled.
        navArgs.countrySelected?.let { country ->
            selectedPosition = listCountry.indexOf(country)
        }
        countryAdapter?.let { adapter ->
            adapter.currentSelectedPosition = selectedPosition
            viewBinding.btnSave.isEnabled = selectedPosition != -1
            adapter.submitList(listCountry)
        }
    }

    private fun setupViews() = viewBinding.run {
        btnSave.setDebouncedClickListener {
            // With no selected item the click does nothing; if there is no previous entry, the
            // result is dropped but the screen still pops.
            countryAdapter?.selectedItem?.let { selectedCountry ->
                // Hand the chosen country back to the previous screen
                findNavController().previousBackStackEntry?.savedStateHandle?.set("country_selected", selectedCountry)
                findNavController().popBackStack()
            }
        }

        rcvListCountry.addItemDecoration(run {
            // The dpToPx result is rounded to whole pixels, so 1.5 becomes 2.
            InsetDividerDecoration(
                height = DimensionUtils.dpToPx(0.5f).roundToInt(),
                color = ContextCompat.getColor(requireContext(), R.color.white_op_16),
                paddingStart = requireContext().getDimensionPixels(R.dimen.dimen16dp),
                paddingEnd = requireContext().getDimensionPixels(R.dimen.dimen16dp)
            )
        })

        // Any row click enables Save, the click arguments are ignored, and nothing here disables
        // it again.
        rcvListCountry.adapter = SelectCountryAdapter(
            onItemClicked = { _, _ -> btnSave.isEnabled = true }
        )
    }

    companion object
}

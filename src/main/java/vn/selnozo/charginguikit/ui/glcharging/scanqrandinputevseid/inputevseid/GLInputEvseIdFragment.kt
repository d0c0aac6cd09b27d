/*
 * Lets the user type an EVSE id, asks GLInputEvseIDViewModel to look it up on search, and reacts
 * to the result. setupViews wires the clicks, forces upper-case input and enables search only for
 * non-blank text. observeViewModel then sends a found station id to the charging screen and a
 * not-found flag to an error dialog. Both run in that order each time the content view is created.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.inputevseid

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.skip
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentGlInputEvseidBinding
import vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.GLScanQrAndInputEvseIDFragmentDirections

@AndroidEntryPoint
class GLInputEvseIdFragment :
    Hilt_GLInputEvseIdFragment<FragmentGlInputEvseidBinding>(
        FragmentGlInputEvseidBinding::inflate
    ) {
    /**
     * Scoped to the fragment, not its view, so the model outlives view recreation and its LiveData
     * can still hold an earlier result when the view returns.
     */
    private val mViewModel by viewModels<GLInputEvseIDViewModel>()

    /**
     * Turns off both the shared toolbar and the pull-to-refresh layout for this screen.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration? {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun getViewModel(): BaseViewModel? = mViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        setFitSystemWindow(binding.root)

        with(binding) {
            tvWhere.setDebouncedClickListener { onWhereClicked(it) }
            btnSearch.setDebouncedClickListener { onSearchClicked(it) }

            edtEvseId.editText.apply {
                // Copying into an array one slot longer keeps any filters already on the field
                // instead of replacing them; with one existing filter the new array has two slots.
                val oldFilters = filters
                val existingFilterLength = oldFilters.size
                val newFilters = arrayOfNulls<InputFilter>(existingFilterLength + 1)

                // Insert the existing filters into the array
                System.arraycopy(oldFilters, 0, newFilters, 0, existingFilterLength)

                // Add the all-caps filter as the last filter
                newFilters[existingFilterLength] = InputFilter.AllCaps()

                // Set the new filters array to the editText
                filters = newFilters
            }

            edtEvseId.textChanges.subscribeSafelyOnNext { text ->
                updateSearchButton(text)
            }
        }
    }

    private fun onWhereClicked(view: View) {
        GLInputEvseIdDialogFragment.show(childFragmentManager)
    }

    private fun onSearchClicked(view: View) {
        with(binding) {
            val text = edtEvseId.textInputTrim
            // A blank entry trims to empty and sends no request, even if a tap arrives before the
            // button is disabled.
            if (text.isNotEmpty()) {
                mViewModel.getChargingStationDetail(text)
            }
        }
    }

    private fun updateSearchButton(text: String) {
        // Trimming first means whitespace-only input such as "   " disables the button, while "
        // AB1 " enables it.
        binding.btnSearch.isEnabled = !text.trim().isNullOrEmpty()
    }

    private fun observeViewModel() {
        // These observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again on the next view creation.
        // A value kept from an earlier view is skipped; only new results are handled.
        mViewModel.stationId.skip(if (mViewModel.stationId.value != null) 1 else 0).observe(viewLifecycleOwner) {
            navigateToResult(it)
        }

        // Only a kept true is skipped; a kept false needs no skip because showNotFoundDialog
        // ignores false.
        mViewModel.notFound.skip(if (mViewModel.notFound.value == true) 1 else 0).observe(viewLifecycleOwner) {
            showNotFoundDialog(it)
        }
    }

    private fun navigateToResult(stationId: String) {
        val navController = findNavController()
        val action =
            GLScanQrAndInputEvseIDFragmentDirections.actionToGlChargingFragment(stationId)
        // The generated action passes the station id as its argument to the charging screen.
        navController.navigate(action)
    }

    private fun showNotFoundDialog(isNotFount: Boolean){
        if (isNotFount)
            // Every setValue of true notifies again, so each new not-found search shows the dialog
            // again even though the value stays true.
            OptionsStateDialogFragment.show(childFragmentManager,
                isError = true,
                icon = R.drawable.ic_status_failed,
                title = R.string.CA40802_no_chargepoint_found,
                message = R.string.CA40802_please_check_if,
                tertiaryButtonTextRes = R.string.common_try_again)
    }
}

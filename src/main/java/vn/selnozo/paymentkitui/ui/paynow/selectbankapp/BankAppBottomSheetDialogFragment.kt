/*
 * Shows a bottom sheet that lists bank apps with a search box and returns the tapped app through a
 * callback. newInstance stores the preselected app, the list and the callback, then shows the
 * sheet. onContentReady passes the app and the list to the view model, which publishes the full
 * list with the selection marked and, for each query, a filtered list. Both lists feed the same
 * adapter, so the user sees whichever list was emitted last. A tap updates the selection, then
 * after 400 ms invokes the callback and dismisses the sheet, unless the view is destroyed first.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectbankapp

import android.os.Handler
import android.os.Looper
import android.widget.SearchView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.showIf
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitapi.models.BankApp
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.BottomSheetDialogBankAppBinding

@AndroidEntryPoint
internal class BankAppBottomSheetDialogFragment :
    Hilt_BankAppBottomSheetDialogFragment<BottomSheetDialogBankAppBinding>(
        BottomSheetDialogBankAppBinding::inflate
    ) {
    val viewModel by viewModels<BankAppBottomSheetDialogViewModel>()
    private lateinit var onCallBack: (BankApp) -> Unit
    private var bankAppSelected: BankApp? = null
    private var bankApps: List<BankApp> = emptyList()

    /**
     * Casts the adapter installed in prepareContent, so it must not be read before prepareContent has run.
     */
    private val bankAppAdapter: BankAppAdapter
        get() = binding.rcvBank.adapter as BankAppAdapter

    private var handler: Handler? = null

    override fun prepareContent() {
        binding.rcvBank.apply {
            // Search focus is cleared and the keyboard hidden so the sheet opens without the
            // keyboard raised.
            binding.searchView.clearFocus()
            hideKeyboard(activity)
            adapter = BankAppAdapter(::onBankAppClicked)
        }
        binding.searchView.apply {
            setup()
            setCurrentFragment(this@BankAppBottomSheetDialogFragment)
            setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Both submit and every text change run the filter, so the results follow each
                    // keystroke.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        viewModel.searchBankApps(query)
                        return true
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        viewModel.searchBankApps(newText)
                        return true
                    }
                }
            )
        }
    }

    override fun onContentReady() {
        // Seeds the view model before observing, so the first list emitted already carries the
        // selection mark.
        viewModel.initBankApps(bankAppSelected, bankApps)
        viewModel.getBankAppsLiveData().observe(viewLifecycleOwner, ::bindBankApps)
        viewModel.getFilteredBankAppsLiveData().observe(viewLifecycleOwner, ::bindFilteredBankApps)
    }

    private fun bindBankApps(data: List<BankApp>) {
        bankAppAdapter.submitList(data)
        binding.viewEmpty.showIf(data.isEmpty())
    }

    private fun bindFilteredBankApps(data: List<BankApp>) {
        bankAppAdapter.submitList(data)
        binding.viewEmpty.showIf(data.isEmpty())
    }

    private fun onBankAppClicked(bankApp: BankApp) {
        viewModel.updateSelection(bankApp)
        // Return the selection and close after a short delay
        handler?.removeCallbacksAndMessages(null)
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed({
            onCallBack.invoke(bankApp)
            dismiss()
        }, 400)
    }

    override fun onDestroyView() {
        // Removes the pending callback so neither onCallBack nor dismiss can run after the view is
        // gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    companion object {
        fun newInstance(
            fm: FragmentManager,
            bankAppSelected: BankApp?,
            bankApps: List<BankApp>,
            onCallBack: (BankApp) -> Unit
        ): BankAppBottomSheetDialogFragment {
            // The fields are assigned before show(), so they are in place before the dialog's view
            // is built.
            return BankAppBottomSheetDialogFragment().apply {
                setTitle(R.string.CA21602_select_bank_app)
                this.bankAppSelected = bankAppSelected
                this.bankApps = bankApps
                this.onCallBack = onCallBack
            }.also {
                it.show(fm, "BankAppBottomSheetDialog")
            }
        }
    }
}

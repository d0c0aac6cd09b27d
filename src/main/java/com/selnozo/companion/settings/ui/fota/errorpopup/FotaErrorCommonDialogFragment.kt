/*
 * Shows a dialog that lists error codes as bullet lines and offers close and hotline-call buttons.
 * Callers use show(), which sets errorCodes before showing the dialog. onViewCreated then builds
 * the text from that list and wires the buttons. The call button gets the market's hotlines from
 * the view model, opens them, then closes the dialog.
 */
package com.selnozo.companion.settings.ui.fota.errorpopup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FotaErrorCode
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentFotaErrorCommonDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FotaErrorCommonDialogFragment :
    Hilt_FotaErrorCommonDialogFragment<FragmentFotaErrorCommonDialogBinding>(
        FragmentFotaErrorCommonDialogBinding::inflate
    ) {

    private val viewModel by viewModels<FotaErrorCommonViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Must be set before the view is created, because bindErrorCodes reads it only once, in
     * onViewCreated; an empty list leaves the content text empty.
     */
    var errorCodes: List<FotaErrorCode> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindErrorCodes()
        bindListeners()
    }

    private fun bindListeners() {
        binding.ivClose.setOnClickListener(::onCancelClick)
        binding.btnClose.setOnClickListener(::onDismissClick)
        binding.btnCall.setOnClickListener(::onHotlineClick)
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onDismissClick(v: View) {
        dismiss()
    }

    private fun onHotlineClick(v: View) {
        // The child fragment manager and requireContext are used before dismiss is called, while
        // the fragment is still attached.
        val hotlines = viewModel.getSelnoZoHotline()
        hotlines.openHotlines(childFragmentManager, requireContext())
        dismiss()
    }

    private fun bindErrorCodes() {
        // Turns off closing by back press or outside tap, so only the three click handlers close
        // the dialog.
        isCancelable = false
        val errorCodeText = StringBuilder()
        // Each entry becomes a bullet plus either its own string or the generic error-code
        // template filled with errorCode. For two codes, one with textResId and one with errorCode
        // 42, the text is bullet plus string, a newline, then bullet plus the template formatted
        // with 42.
        errorCodes.forEachIndexed { index, it ->
            if (it.textResId != null) { // error that comes with its own string resource
                errorCodeText.append(getString(R.string.common_bullet_space))
                errorCodeText.append(getString(it.textResId!!))
            } else {
                errorCodeText.append(getString(R.string.common_bullet_space))
                errorCodeText.append(
                    String.format(
                        getString(R.string.CA20401_error_code),
                        it.errorCode,
                    ),
                )
            }
            // A newline goes only between entries, so the text has no trailing line break.
            if (index < errorCodes.lastIndex) {
                errorCodeText.append("\n")
            }
        }
        binding.tvContent.text = errorCodeText.toString()
    }

    companion object {
        fun show(
            fm: FragmentManager,
            listErrorCode: List<FotaErrorCode>,
        ): FotaErrorCommonDialogFragment {
            val share =
                FotaErrorCommonDialogFragment()
            share.errorCodes = listErrorCode
            share.show(fm, FotaErrorCommonDialogFragment::class.java.simpleName)
            return share
        }
    }
}

/*
 * Shows a dialog that asks for a network name and a password and passes both to a callback from
 * the caller. The companion newInstance stores the caller's title, flags, prefilled password and
 * callbacks in private fields, then shows the fragment. onViewCreated then calls bindViews, which
 * reads those fields once to set up the views and click handlers. Each of the three buttons runs
 * its callback and then dismisses. onDismiss toggles the keyboard before it runs the dismiss
 * listener.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.wifi

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.databinding.FragmentConnectWifiDialogBinding
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.toggleKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConnectWifiDialogFragment :
    Hilt_ConnectWifiDialogFragment<FragmentConnectWifiDialogBinding>(FragmentConnectWifiDialogBinding::inflate) {

    /**
     * The fields below are read only in bindViews, so they must be set before the view is created.
     * newInstance sets all of them before show.
     */
    private var title: String? = null
    fun setTitle(s: String?) {
        this.title = s
    }
    /**
     * Has no setter; only newInstance assigns it.
     */
    private var titleResId: Int? = null
    private var isShowBtnClose: Boolean = false
    fun setShowBtnClose(bool: Boolean) {
        this.isShowBtnClose = bool
    }
    private var inputText: String? = null
    fun setInputText(s: String?) {
        this.inputText = s
    }
    private var onDismissListener: (() -> Unit)? = null
    private var cancelable: Boolean = false
    fun setCancelableFlag(cancelable: Boolean) {
        this.cancelable = cancelable
    }
    private var onOption1Clicked: (() -> Unit)? = null
    fun setOnOption1Clicked(listener: (() -> Unit)?) {
        onOption1Clicked = listener
    }
    private var onOption2Clicked: ((String, String) -> Unit)? = null
    fun setOnOption2Clicked(listener: ((String, String) -> Unit)?) {
        onOption2Clicked = listener
    }
    private var onOptionCloseClicked: (() -> Unit)? = null
    fun setOnOptionCloseClicked(listener: (() -> Unit)?) {
        onOptionCloseClicked = listener
    }


    private fun bindViews() {
        // Applies the caller's flag through DialogFragment's isCancelable; with false, back press
        // and outside touch do not close the dialog.
        isCancelable = cancelable

        title?.let {
            binding.titleText.setText(it)
            binding.titleText.show()
        }

        // Runs after the title block, so when both are given the resource text replaces the
        // string. For example, title "Home" plus a resource id shows the resource text.
        titleResId?.let {
            binding.titleText.setText(it)
            binding.titleText.show()
        }

        binding.closeButton.expandTouchArea()
        // An empty title already passed the let above, so title "" with no resource id lands here,
        // just like a null title.
        if (title.isNullOrEmpty() && titleResId == null) {
            if (isShowBtnClose) {
                // With no title, the title view is still shown, with blank text, alongside the
                // close button.
                binding.titleText.setText("")
                binding.titleText.show()
                binding.closeButton.show()
                binding.closeButton.expandTouchArea()
            } else {
                binding.closeButton.gone()
            }
        } else {
            if (isShowBtnClose) {
                binding.closeButton.show()
            } else {
                binding.closeButton.gone()
            }
        }
        // Prefills only the password field; a null inputText gives an empty field, and the network
        // name field is left as inflated.
        binding.passwordInput.setText(inputText?:"")

        // Set click listeners
        binding.optionOneButton.setOnClickListener { handleOption1Click(it) }
        binding.optionTwoButton.setOnClickListener { handleOption2Click(it) }
        binding.closeButton.setOnClickListener { handleCloseClick(it) }
    }

    private fun handleOption1Click(v: View) {
        onOption1Clicked?.invoke()
        dismiss()
    }

    private fun handleOption2Click(v: View) {
        // Passes the network name first and the password second, both read via getTextInputTrim.
        // The callback runs before dismiss, so onDismissListener fires after it.
        onOption2Clicked?.invoke(binding.networkNameInput.getTextInputTrim(), binding.passwordInput.getTextInputTrim())
        dismiss()
    }

    private fun handleCloseClick(v: View) {
        onOptionCloseClicked?.invoke()
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The keyboard is toggled first, while the fragment is still attached, since
        // requireActivity throws otherwise. The dismiss listener runs last, after the base class
        // has handled the dismissal.
        requireActivity().toggleKeyboard()
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        bindViews()
    }

    companion object {
        /**
         * Builds, configures and immediately shows the dialog under a fixed tag, then returns the
         * instance. Every parameter but fm is optional, and a null callback makes its button only
         * dismiss.
         */
        fun newInstance(
            fm: FragmentManager,
            title: String? = null,
            titleResId: Int? = null,
            cancelable: Boolean = false,
            isShowBtnClose: Boolean = false,
            inputText: String? = null,
            onOption1Clicked: (() -> Unit)? = null,
            onOption2Clicked: ((String,String) -> Unit)? = null,
            onDismissListener: (() -> Unit)? = null,
            onOptionCloseClicked: (() -> Unit)? = null
        ):ConnectWifiDialogFragment {
            val fragment = ConnectWifiDialogFragment()
            fragment.setTitle(title)
            fragment.titleResId = titleResId
            fragment.setCancelableFlag(cancelable)
            fragment.setShowBtnClose(isShowBtnClose)
            fragment.setInputText(inputText)
            fragment.setOnOption1Clicked(onOption1Clicked)
            fragment.setOnOption2Clicked(onOption2Clicked)
            fragment.onDismissListener = onDismissListener
            fragment.setOnOptionCloseClicked(onOptionCloseClicked)
            fragment.show(fm, "ConnectWifiDialogFragment")
            return fragment
        }
    }
}

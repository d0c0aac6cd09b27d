/*
 * Shows a dialog that cannot be cancelled, with a checkbox and two buttons. showDialog creates the
 * fragment, stores the two optional callbacks on it and shows it. onViewCreated then wires up the
 * clicks. Each button passes the current checkbox state to its own callback before the dialog
 * closes.
 */
package vn.selnozo.paymentkitui.ui.autopayment.remindsetup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import vn.selnozo.paymentkitui.databinding.DialogFragmentRemindSetupAutoPaymentBinding

class RemindSetupAutoPaymentDialogFragment : BaseDialogFragment<DialogFragmentRemindSetupAutoPaymentBinding>(
    DialogFragmentRemindSetupAutoPaymentBinding::inflate
) {

    private var setupCallback : ((isAutoPaymentChecked : Boolean) -> Unit)? = null
    private var notNowCallback : ((isAutoPaymentChecked : Boolean) -> Unit)? = null

    /**
     * This reads the checkbox every time, so a callback always gets the state at the moment of the
     * tap.
     */
    private val isAutoPaymentChecked: Boolean
        get() = binding.cbAgain.isChecked

    companion object {
        fun showDialog(
            fm: FragmentManager,
            mOnClickNotNowCallBack : ((isAutoPaymentChecked : Boolean) -> Unit)? = null,
            onClickSetupCallBack : ((isAutoPaymentChecked : Boolean) -> Unit)? = null
        ): RemindSetupAutoPaymentDialogFragment {
            val mDialogFragment = RemindSetupAutoPaymentDialogFragment().apply {
                this.setupCallback = onClickSetupCallBack
                this.notNowCallback = mOnClickNotNowCallBack
            }
            mDialogFragment.show(fm, RemindSetupAutoPaymentDialogFragment::class.java.simpleName)
            return mDialogFragment
        }
    }

    private fun bindClickListeners() {
        // Tapping the surrounding view also flips the checkbox, so the whole row works as its
        // toggle.
        binding.viewCb.setOnClickListener {
            toggleAutoPayment()
        }
        binding.btnOption1.setOnClickListener {
            onNotNowClicked()
        }
        binding.btnOption2.setOnClickListener {
            onSetupClicked()
        }
    }

    private fun toggleAutoPayment() {
        binding.cbAgain.isChecked = !isAutoPaymentChecked
    }

    private fun onNotNowClicked() {
        notNowCallback?.invoke(isAutoPaymentChecked)
        // The checkbox state is read and the callback runs before the dialog closes.
        dismiss()
    }

    private fun onSetupClicked() {
        setupCallback?.invoke(isAutoPaymentChecked)
        // Unlike the other button, this closes the dialog without throwing even when the host's
        // state is already saved.
        dismissAllowingStateLoss()
    }

    private fun makeNotCancelable() {
        // The back button and taps outside no longer close the dialog, so the user leaves it
        // through the buttons.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeNotCancelable()
        bindClickListeners()
    }
}

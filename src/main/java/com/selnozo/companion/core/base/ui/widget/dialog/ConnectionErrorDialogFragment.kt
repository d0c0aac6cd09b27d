/*
 * Shows a dialog around ConnectionErrorView whose title and message depend on an offline or
 * unstable error type; close and retry both dismiss it. showError sets the type and the cancelable
 * flag on the instance, then shows it. onSaveInstanceState writes these values to the Bundle, and
 * onViewCreated reads them back before setupViews applies them, so a recreated dialog keeps the
 * same text and cancel behaviour.
 */
package com.selnozo.companion.core.base.ui.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.base.ui.widget.ConnectionErrorView
import com.selnozo.companion.core.databinding.DialogConnectionErrorBinding
import com.selnozo.companion.core.extensions.setDebouncedClickListener

class ConnectionErrorDialogFragment :
    BaseDialogFragment<DialogConnectionErrorBinding>(DialogConnectionErrorBinding::inflate) {

    private var errorType: ConnectionErrorType? = null

    private var isCancelable: Boolean = true

    companion object {
        private const val KEY_ERROR_TYPE = "connection_error_type"
        private const val KEY_CANCELABLE = "connection_error_cancelable"

        fun showError(
                fm: FragmentManager,
                errorType: ConnectionErrorType,
                cancelable: Boolean = true
        ): ConnectionErrorDialogFragment {
            val dialogFragment = ConnectionErrorDialogFragment()
            // These values go into fields, not arguments, so they survive recreation only through
            // onSaveInstanceState.
            dialogFragment.isCancelable = cancelable
            dialogFragment.errorType = errorType
            dialogFragment.show(fm, "OptionsErrorDialogFragment")
            return dialogFragment
        }
    }

    private fun setupViews() {
        setCancelable(isCancelable)
        binding.connectionErrorView.displayMode = ConnectionErrorView.DisplayMode.Dialog
        binding.connectionErrorView.setOnClickRetry {
            dismiss()
        }
        // A null type leaves whatever text ConnectionErrorView shows by default.
        when (errorType) {
            ConnectionErrorType.Offline -> binding.connectionErrorView.setLocalizedText(
                    R.string.common_connection_error_offline_title,
                    R.string.common_connection_error_offline_message
            )
            ConnectionErrorType.Unstable -> binding.connectionErrorView.setLocalizedText(
                    R.string.common_connection_error_unstable_title,
                    R.string.common_connection_error_unstable_message
            )
            null -> Unit
        }
        binding.ivClose.setDebouncedClickListener {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // savedInstanceState is null on first creation, so the fields set by showError are used as
        // they are. valueOf only meets names that onSaveInstanceState wrote from the enum.
        savedInstanceState?.let { state ->
            state.getString(KEY_ERROR_TYPE)?.let { errorType = ConnectionErrorType.valueOf(it) }
            isCancelable = state.getBoolean(KEY_CANCELABLE, isCancelable)
        }
        setupViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        errorType?.let { outState.putString(KEY_ERROR_TYPE, it.name) }
        outState.putBoolean(KEY_CANCELABLE, isCancelable)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val tr = manager.beginTransaction()
        // commitAllowingStateLoss lets the dialog be added even after the host's state is saved,
        // where commit would throw IllegalStateException; in that case the addition may not be
        // restored.
        tr.add(this, tag)
        tr.commitAllowingStateLoss()
    }

    enum class ConnectionErrorType {
        Offline, Unstable
    }
}

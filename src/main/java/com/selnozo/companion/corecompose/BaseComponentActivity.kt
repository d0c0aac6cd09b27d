/*
 * Activity base that also acts as the Controller that Compose screens send view-model effects to.
 * An error flagged to notify becomes an offline dialog, an unstable-connection dialog or a failure
 * snackbar. onDismiss opens a progress dialog and onRefresh closes it. Only one dialog is held at
 * a time, so a close only affects the dialog from the latest open.
 */
package com.selnozo.companion.corecompose

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.ConnectionErrorDialogFragment
import com.selnozo.companion.core.base.ui.widget.showActivitySnackBar
import com.selnozo.companion.core.utils.progress.ProgressDialog
import timber.log.Timber

abstract class BaseComponentActivity<VB: ViewBinding> (bindingFactory: (LayoutInflater) -> VB) :
    BaseActivity<VB>(bindingFactory), Controller {

    private var progressDialog: ProgressDialog? = null

    override fun showError(error: ViewModelState.Error) {
        Timber.d("displayError: $error")
        // Errors with shouldNotify false are only logged.
        if (!error.shouldNotify) return
        // Codes must match exactly; every other code falls through to the snackbar.
        if (error.code == "offline") {
            ConnectionErrorDialogFragment.showError(
                supportFragmentManager,
                ConnectionErrorDialogFragment.ConnectionErrorType.Offline,
            )
        } else if (error.code == "timeout") {
            ConnectionErrorDialogFragment.showError(
                supportFragmentManager,
                ConnectionErrorDialogFragment.ConnectionErrorType.Unstable,
            )
        } else {
            showActivitySnackBar(
                message = error.error,
                type = SnackbarType.Failed,
            )
        }
    }

    override fun onDismiss() {
        progressDialog = ProgressDialog().showProgress(supportFragmentManager)
    }

    override fun onRefresh() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onRetry() {
        // Retry closes this screen rather than repeating any request.
        finish()
    }

    override fun handleBackPressed() = onBackPressedDispatcher.onBackPressed()
}

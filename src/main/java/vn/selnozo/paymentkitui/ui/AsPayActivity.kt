/*
 * Hosts an activity with no content of its own that callers end through finish methods, each
 * setting one fixed result code from 123 to 126 with an empty data intent, or through
 * finishActivity with no result.
 */
package vn.selnozo.paymentkitui.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitui.databinding.ActivityPaymentAsBinding

@AndroidEntryPoint
class AsPayActivity : Hilt_AsPayActivity<ActivityPaymentAsBinding>(
    ActivityPaymentAsBinding::inflate
) {

    companion object {
        fun createIntent(context: Context, pagePosition: Int?): Intent =
            Intent(context, AsPayActivity::class.java).apply {
                // Clear-top with single-top reuses an instance already in the stack instead of
                // creating another; the page position extra is added only when non-null.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

                pagePosition?.let {
                    putExtra("open_page_position", it)
                }
            }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    fun finishWithResultCode123() {
        setResult(123, Intent())
        finish()
    }

    fun finishWithResultCode124() {
        setResult(124, Intent())
        finish()
    }

    fun finishWithResultCode125() {
        setResult(125, Intent())
        finish()
    }

    fun finishWithResultCode126() {
        setResult(126, Intent())
        finish()
    }

    fun finishActivity() {
        finish()
    }
}

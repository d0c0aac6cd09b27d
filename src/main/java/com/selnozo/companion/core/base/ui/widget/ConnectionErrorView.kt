/*
 * Shows a centered connection-error block with a title, a message and a single button. The
 * button's label follows the chosen display mode. Taps on the button are passed to a retry
 * callback through a debounced listener. The layout is inflated once, when the view is
 * constructed, and every setter writes into that same binding.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.ConnectionErrorViewBinding
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.localized

@Suppress("unused")
class ConnectionErrorView @JvmOverloads constructor(context: Context?, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    private var binding: ConnectionErrorViewBinding =
        customViewInflate(ConnectionErrorViewBinding::inflate)

    init {
        gravity = Gravity.CENTER
    }

    var displayMode: DisplayMode = DisplayMode.PlaceHolder
        set(value) {
            field = value
            binding.btnTryAgain.text = context.localized().getString(value.titleRes)
        }

    fun setLocalizedText(title: Int, message: Int) {
        binding.tvTitle.setLocalize(title)
        binding.tvMessage.setLocalize(message)
    }

    fun setOnClickRetry(onRetry: () -> Unit) {
        binding.btnTryAgain.setDebouncedClickListener { onRetry() }
    }

    enum class DisplayMode {
        Dialog, PlaceHolder;

        /**
         * Dialog gets the close label; PlaceHolder, like any other mode, falls through to the
         * try-again label.
         */
        val titleRes: Int
            get() = when (this) {
                Dialog -> R.string.common_btn_close
                else -> R.string.common_try_again
            }
    }
}

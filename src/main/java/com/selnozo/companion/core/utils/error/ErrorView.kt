/*
 * Vertical error layout from ViewErrorBinding whose try-again button, through a debounced
 * listener, calls whatever onTryAgainButtonClicked holds at the time of the click.
 */
package com.selnozo.companion.core.utils.error

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selnozo.companion.core.databinding.ViewErrorBinding
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.setDebouncedClickListener

class ErrorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = customViewInflate(ViewErrorBinding::inflate)

    /**
     * Defaults to a no-op, so clicks before a handler is assigned do nothing.
     */
    var onTryAgainButtonClicked: (() -> Unit) = {}

    init {
        setupViews()
    }

    private fun setupViews() {
        orientation = LinearLayout.VERTICAL
        binding.tryAgainButton.setDebouncedClickListener {
            onTryAgainButtonClicked.invoke()
        }
    }
}

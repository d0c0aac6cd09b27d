package com.selnozo.companion.core.base.ui.widget.transitionbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that shows a loading state while its request runs: it is disabled and shows an ellipsis
 * until one of the stop calls puts its label back.
 */
open class TransitionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    private var label: CharSequence? = null

    val isLoading: Boolean get() = label != null

    fun startLoading() {
        if (isLoading) return
        label = text
        text = LOADING_TEXT
        isEnabled = false
    }

    fun startAnimation() = startLoading()

    fun stopLoading() {
        if (!isLoading) return
        text = label
        label = null
        isEnabled = true
    }

    fun stopAnimation() = stopLoading()

    fun stopLoadingSuccess() = stopLoading()

    fun stopLoadingError() = stopLoading()

    fun stopWithError() = stopLoading()

    fun reset() = stopLoading()

    private companion object {
        const val LOADING_TEXT = "…"
    }
}

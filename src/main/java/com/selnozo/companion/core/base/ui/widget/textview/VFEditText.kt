/*
 * Edit text that exposes a custom error drawable state, switched by setError, so that state-list
 * drawables can style the error case. It also caps selection indices at the text length.
 */
package com.selnozo.companion.core.base.ui.widget.textview

import android.content.Context
import android.text.Selection
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.selnozo.companion.core.R

class VFEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    companion object {
        private val stateErrorDrawableState = intArrayOf(R.attr.state_error)
    }

    private var error = false

    private fun setSelection_internal(index: Int) {
        // For example, index 10 on four-character text becomes 4. Null text caps the index at 0.
        val i = index.coerceAtMost(text?.length ?: 0)
        Selection.setSelection(text, i)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so that mergeDrawableStates has room for state_error.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (error) {
            View.mergeDrawableStates(drawableState, stateErrorDrawableState)
        }
        return drawableState
    }

    fun setError(value: Boolean) {
        error = value
        // Makes the view call onCreateDrawableState again, so drawables pick up the new error
        // flag.
        refreshDrawableState()
    }


    override fun setSelection(index: Int) {
        setSelection_internal(index)
    }
}

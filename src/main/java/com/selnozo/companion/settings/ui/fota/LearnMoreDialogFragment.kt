/*
 * Shows a bottom sheet with a fixed title and a scrollable message. The companion show function
 * creates the fragment, copies its arguments into private fields and base-class properties, and
 * shows it under a fixed tag. The base class then calls prepareContent, which applies those fields
 * to the views. The message view's touch listener decides whether a drag scrolls the text or moves
 * the sheet.
 */
package com.selnozo.companion.settings.ui.fota

import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.extensions.show
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentLearnMoreDialogBinding

class LearnMoreDialogFragment : BaseBottomSheetDialogFragment<FragmentLearnMoreDialogBinding>(
    { FragmentLearnMoreDialogBinding.inflate(it) }
) {
    companion object {
        fun show(
            fm: FragmentManager,
            cancelable: Boolean = false,
            message: String? = null,
            isShowBtnClose: Boolean = false,
            onOptionCloseClicked: (() -> Unit?)? = null
        ): LearnMoreDialogFragment =
            LearnMoreDialogFragment().apply {
                // All fields are set before show is called, so they are in place when
                // prepareContent reads them.
                this.cancelable = cancelable
                this.showTitle = true
                this.localizeResId = R.string.CA20401_whats_new
                this.message = message
                this.showBtnClose = isShowBtnClose
                this.onOptionCloseClicked = onOptionCloseClicked
            }.also { it.show(fm, "LearnMoreDialogFragment") }
    }

    private var cancelable: Boolean = false
    private var message: String? = null
    private var onOptionCloseClicked: (() -> Unit?)? = null
    private var showBtnClose = false
    private fun canScrollUp(): Boolean {
        // A direction of -1 asks about scrolling toward the top, which is true once the text has
        // been scrolled down at all.
        return binding.tvMessage.canScrollVertically(-1)
    }

    private fun setupView() {
        isCancelable = cancelable
        // With a null message the text view keeps the text and visibility its layout defines.
        message?.let {
            binding.tvMessage.text = it
            binding.tvMessage.show()
        }

        binding.tvMessage.movementMethod = ScrollingMovementMethod()
        // Keep the bottom sheet from taking the drag while the message can still scroll up
        binding.tvMessage.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(canScrollUp())
            // Masking strips the pointer-index bits before the comparison; on lift, the parent may
            // intercept again, so the next gesture starts fresh.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event unconsumed, so ScrollingMovementMethod still
            // scrolls the text.
            false
        }

    }

    override fun onContentReady() {
    }

    override fun prepareContent() {
        setupView()
    }
}

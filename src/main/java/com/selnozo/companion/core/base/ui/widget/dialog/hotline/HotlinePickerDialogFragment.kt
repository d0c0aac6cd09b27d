/*
 * Shows the hotline list in a dialog where tapping a row dials that number. show() fills the
 * private fields before the fragment is added. onViewCreated then runs setupViews, which wires the
 * close button, the divider and the adapter, and submits the same list that the click lambda reads
 * by position. The cancel callback fires from the close button or from a dialog cancel.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.hotline

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.databinding.FragmentHotlinePickerDialogBinding
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.utils.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import kotlin.math.roundToInt

@AndroidEntryPoint
class HotlinePickerDialogFragment :
    Hilt_HotlinePickerDialogFragment<FragmentHotlinePickerDialogBinding>(FragmentHotlinePickerDialogBinding::inflate) {

    private var hotlines: List<Hotline>? = null
    private var onCancel: (() -> Unit)? = null
    private var cancelable = false

    lateinit var adapter: HotlineAdapter

    private fun setupViews() {
        // show() sets cancelable to false, so back presses and outside taps don't close the
        // dialog, and the close button is the way out.
        isCancelable = cancelable

        with(binding) {
            closeButton.setOnClickListener {
                // dismiss() doesn't trigger onCancel(dialog), so the callback runs only once here.
                onCancel?.invoke()
                dismiss()
            }

            hotlineList.apply {
                addItemDecoration(
                    InsetDividerDecoration(
                        dividerHeight = (DimensionUtils.dpToPx(0.5f)).roundToInt(),
                        dividerColor = ContextCompat.getColor(context, R.color.white_op_16),
                        dividerPaddingStart = requireContext().getDimensionPixels(R.dimen.dimen16dp),
                        dividerPaddingEnd = requireContext().getDimensionPixels(R.dimen.dimen16dp),
                    ),
                )
                // The name is qualified because inside apply a bare adapter resolves to
                // RecyclerView.adapter, which the also block sets.
                this@HotlinePickerDialogFragment.adapter = HotlineAdapter { position ->
                    Timber.d("---> :position: $position")
                    // getOrNull skips the -1 NO_POSITION a holder reports while unbound, so such a
                    // tap dials nothing.
                    hotlines?.getOrNull(position)?.dial(requireContext())
                }.also {
                    adapter = it
                }
            }
        }

        // This must follow the assignment above, or the lateinit field throws; a null list shows
        // as empty.
        adapter.submitList(hotlines)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    companion object {
        fun show(
            fm: FragmentManager,
            hotlines: List<Hotline>,
            onCancel: (() -> Unit)?,
        ) = HotlinePickerDialogFragment().apply {
            this.cancelable = false
            this.hotlines = hotlines
            this.onCancel = onCancel
            show(fm, null)
        }
    }
}

/*
 * A bottom sheet for picking between ID card and passport as the identity type. show builds the
 * sheet, hides its close button, sets its title, and stores the current choice and a listener
 * directly on the instance. prepareContent must install the adapter before onContentReady runs,
 * because the getAdapter cast needs it; onContentReady then fills the two options and marks the one
 * matching the current choice. Tapping a different option redraws the selection, then after 400 ms
 * reports it and closes, and onDestroyView cancels that pending post.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.invoiceindividual

import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimenPx
import com.selnozo.companion.core.extensions.tagName
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.utils.DimensionUtils
import kotlin.math.roundToInt
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.BottomSheetSelectIdTypeInvoiceBinding
import vn.selnozo.paymentkitui.ui.invoiceinfomation.InvoiceIdType
import vn.selnozo.paymentkitui.ui.invoiceinfomation.InvoiceIdTypeAdapter

class SelectIdTypeBottomSheetDialog :
    BaseBottomSheetDialogFragment<BottomSheetSelectIdTypeInvoiceBinding>(
        BottomSheetSelectIdTypeInvoiceBinding::inflate
    ) {
    /**
     * Must be set through show before onContentReady or onTypeClicked reads it, since reading a
     * lateinit before assignment throws.
     */
    private lateinit var idTypeSelected: InvoiceIdType
    private var onItemSelectedListener: ((InvoiceIdType) -> Unit)? = null
    private var handler: Handler? = null
    /**
     * Entries are created with fixed isSelected flags; only the submitted copies and later
     * rebuilds reflect the real choice.
     */
    private var idTypes: ArrayList<InvoiceIdType> = arrayListOf()

    companion object {
        fun show(
            fm: FragmentManager, idTypeSelected: InvoiceIdType,
            onItemSelectedListener: ((InvoiceIdType) -> Unit)
        ) {
            val supportRequestTypeSheetDialog =
                SelectIdTypeBottomSheetDialog().apply {
                    setHideCloseButton(hideCloseButton = true)
                    setTitle(
                        titleResId = R.string.CA20702_select_id_type
                    )
                    this.idTypeSelected = idTypeSelected
                    this.onItemSelectedListener = onItemSelectedListener
                }
            supportRequestTypeSheetDialog.show(fm, SelectIdTypeBottomSheetDialog.tagName())
        }
    }


    /**
     * The cast throws if the RecyclerView's adapter is unset or of another type, so this works
     * only after prepareContent.
     */
    private fun getAdapter(): InvoiceIdTypeAdapter {
        return binding.rvIdType.adapter as InvoiceIdTypeAdapter
    }

    override fun onDestroyView() {
        // Removing every queued callback stops the delayed listener call and dismiss from running
        // after the view is gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onContentReady() {
        idTypes.add(
            InvoiceIdType(
                R.string.CA20101_id_card,
                true,
                false
            )
        )
        idTypes.add(
            InvoiceIdType(
                R.string.CA20101_passport,
                false,
                true
            )
        )
        // Matches each option to the current choice by title resource, so exactly one submitted
        // copy has isSelected true.
        getAdapter().submitList(idTypes.map {
            it.copy(isSelected = idTypeSelected.getTitleResId() == it.getTitleResId())
        })
    }

    override fun prepareContent() {
        // The divider height is 0.5 dp converted to pixels and rounded to an int, and both sides
        // are inset by dimen16dp.
        val dy = DimensionUtils.dpToPx(0.5f).roundToInt()
        val color = ContextCompat.getColor(requireContext(), R.color.white_op_16)
        val orientation = LinearLayoutManager.VERTICAL
        val marginStart = getDimenPx(requireContext(), R.dimen.dimen16dp)
        val marginEnd = getDimenPx(requireContext(), R.dimen.dimen16dp)
        val itemDecoration = InsetDividerDecoration(
            dy,
            color,
            orientation, marginStart, marginEnd
        )
        with(binding) {
            rvIdType.addItemDecoration(itemDecoration)
            rvIdType.adapter = InvoiceIdTypeAdapter(
                onclickItem = ::onTypeClicked
            )
        }
    }

    private fun onTypeClicked(idType: InvoiceIdType) {
        // Tapping the option that is already chosen just closes the sheet, without calling the
        // listener.
        if (idType.getTitleResId() == idTypeSelected.getTitleResId()) {
            dismiss()
            return
        }
        idTypeSelected = idType
        // Rebuilds the list so only the tapped option is selected; for example, with ID card
        // chosen, tapping passport gives ID card false and passport true.
        idTypes = idTypes.map {
            it.copy(isSelected = it.getTitleResId() == idType.getTitleResId())
        }.toArrayList()
        getAdapter().submitList(this.idTypes)
        // Delay so the new selection is shown before the sheet closes
        handler = Handler(Looper.getMainLooper()).apply {
            // If the view is destroyed within the 400 ms, onDestroyView removes this runnable and
            // the listener never fires.
            postDelayed({
                onItemSelectedListener?.invoke(idTypeSelected)
                dismiss()
            }, 400)
        }
    }


}

/*
 * Binds one bill to a list row, showing its type title, formatted date and time, and amount in the
 * bill's currency. The click listener is set once and reads whichever bill was bound most
 * recently.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.ItemBillingGlBinding
import com.selnozo.companion.globalkit.model.GLBillModel
import com.selnozo.companion.globalkit.model.GLBillType

class GLBillViewHolder(
    private val binding: ItemBillingGlBinding,
    itemClicked: (GLBillModel) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Kept so the single listener can report the current row's bill; it stays null for placeholder
     * rows, and taps on them do nothing.
     */
    private var bill: GLBillModel? = null

    init {
        binding.root.setOnClickListener {
            bill?.let(itemClicked)
        }
    }

    private fun bindModel(binding: ItemBillingGlBinding, glBillModel: GLBillModel?) {
        val context = itemView.context
        binding.title.text = context.getString(GLBillType.getTitleResId(glBillModel?.type))
        glBillModel?.date?.let {
            // The date is read as a Long timestamp and formatted with the context's locale.
            binding.dateTime.text = CAppUnitConverter.formatLongDateTime(
                TimeUtils.toDate(it.toLong()), context.getLocale()
            )
        }
        // When the model or its amount is null, the amount text is set to null.
        binding.amount.text = glBillModel?.let { model ->
            model.amount?.formatCurrencyOf(context, currencyCode = model.currencyCode)
        }
    }

    fun bind(glBillModel: GLBillModel?) {
        bill = glBillModel
        bindModel(binding, glBillModel)
    }

    companion object {
        fun create(parent: ViewGroup, itemClicked: (GLBillModel) -> Unit): GLBillViewHolder {
            val view = parent.inflate(R.layout.item_billing_gl, false)
            val binding = ItemBillingGlBinding.bind(view)
            return GLBillViewHolder(binding, itemClicked)
        }
    }
}

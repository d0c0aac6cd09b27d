/*
 * Binds one bank app row and reports taps on it to a callback. The row shows the app's name and a
 * radio button that reflects its selected flag.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectbankapp

import android.view.ViewGroup
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.setOnSingleClickListener
import vn.selnozo.paymentkitapi.models.BankApp
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ItemBankAppBinding

class ItemBankAppViewHolder(
    private val viewBinding: ItemBankAppBinding,
    private val onItemSelected: (BankApp) -> Unit
) : BaseViewHolder<BankApp>(viewBinding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            onItemSelected: (BankApp) -> Unit
        ): ItemBankAppViewHolder {
            // Inflates item_bank_app into the parent and binds it, keeping the click callback for
            // bindBankApp.
            return ItemBankAppViewHolder(
                ItemBankAppBinding.bind(
                    parent.inflate(R.layout.item_bank_app)
                ),
                onItemSelected
            )
        }
    }

    /**
     * bind leaves the row untouched; the row is filled only through bindBankApp.
     */
    override fun bind(item: BankApp) {}

    fun bindBankApp(item: BankApp) = with(viewBinding) {
        tvTitle.text = item.name
        rbSelection.isChecked = item.select
        root.setOnSingleClickListener {
            // A tap on a row that is already checked does nothing. Otherwise the radio is checked
            // at once and a copy of the item flagged as selected is passed on.
            if (!rbSelection.isChecked) {
                rbSelection.isChecked = !rbSelection.isChecked
                onItemSelected.invoke(item.copy(select = true))
            }
        }
    }
}

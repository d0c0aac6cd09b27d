/*
 * Shows bank apps in a RecyclerView. It uses BankApp's diff callback so that a new list rebinds
 * only changed rows, and passes the tapped app back through onItemSelected.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectbankapp

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import vn.selnozo.paymentkitapi.models.BankApp

class BankAppAdapter(
    private val onItemSelected: (BankApp) -> Unit,
) : ListAdapter<BankApp, ItemBankAppViewHolder>(BankApp.diffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemBankAppViewHolder = ItemBankAppViewHolder.create(parent, onItemSelected = onItemSelected)

    override fun onBindViewHolder(holder: ItemBankAppViewHolder, position: Int) {
        val app = getItem(position)
        holder.bindBankApp(app)
    }
}

/*
 * Feeds a list of InvoiceIdType items to a RecyclerView, diffing each submitted list with
 * InvoiceIdType.diffCallback and handing the constructor's click callback to every view holder it
 * creates.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class InvoiceIdTypeAdapter(
    private val onclickItem: (InvoiceIdType) -> Unit
) : ListAdapter<InvoiceIdType, InvoiceIdTypeViewHolder>(InvoiceIdType.diffCallback) {
    override fun onBindViewHolder(holder: InvoiceIdTypeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvoiceIdTypeViewHolder {
        return InvoiceIdTypeViewHolder.create(parent, onItemClicked = onclickItem)
    }
}

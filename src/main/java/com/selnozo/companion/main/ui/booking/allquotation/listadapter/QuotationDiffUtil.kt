/*
 * Tells the quotation list how to diff items: identity by id, contents by equality, and for a
 * changed item a set of payload keys naming which parts of the row to rebind.
 */
package com.selnozo.companion.main.ui.booking.allquotation.listadapter

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.serviceskit.domain.model.Quotation

object QuotationDiffUtil : DiffUtil.ItemCallback<Quotation>() {

    override fun areItemsTheSame(oldItem: Quotation, newItem: Quotation): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Quotation, newItem: Quotation): Boolean {
        return oldItem == newItem
    }

    // Payload keys: 0 = title, 1 = cost and time, 2 = creation date
    override fun getChangePayload(oldItem: Quotation, newItem: Quotation): Any {
        val payloads = ArraySet<Int>()

        if (oldItem.id != newItem.id) {
            payloads.add(0)
        }

        if (oldItem.amount != newItem.amount || oldItem.validUntil != newItem.validUntil) {
            payloads.add(1)
        }

        if (oldItem.createdAt != newItem.createdAt) {
            payloads.add(2)
        }

        return payloads
    }
}

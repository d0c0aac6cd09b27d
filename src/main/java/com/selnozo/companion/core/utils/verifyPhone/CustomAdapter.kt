/*
 * Turns country entries into single-choice list rows. Each row shows the entry's dial-code label,
 * shows the check image when the entry's display name equals selectedName, and shows a divider on
 * every row except the last.
 */
package com.selnozo.companion.core.utils.verifyPhone

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.selnozo.companion.core.R

class CustomAdapter(context: Context) : ArrayAdapter<CountryModel>(context, 0) {
    var selectedName: String? = null
    public override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_singlechoice, parent, false)

        val mImvSelected: ImageView = view.findViewById(R.id.imv_selected)
        val tvTitle: TextView = view.findViewById<CheckedTextView>(android.R.id.title)
        val mItemDashboardDivider: View = view.findViewById(R.id.item_dashboard_divider)

        tvTitle.text = getItem(position)?.getLabel()
        // Selection is matched by localized display name, not country code, so selectedName must
        // hold the name exactly as getDisplayName returns it.
        if (this.selectedName == getItem(position)?.getDisplayName()) {
            mImvSelected.visibility = View.VISIBLE
        } else {
            mImvSelected.visibility = View.GONE
        }
        // Hiding the divider on the final row leaves no trailing line under the list.
        if (position == this.count - 1) {
            mItemDashboardDivider.visibility = View.GONE
        } else {
            mItemDashboardDivider.visibility = View.VISIBLE
        }
        return view
    }
}

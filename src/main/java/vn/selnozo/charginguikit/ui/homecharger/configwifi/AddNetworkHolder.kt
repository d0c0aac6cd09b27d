/*
 * View holder for the add-network row: create inflates the item layout and binds it, and every tap
 * on the row calls the supplied callback without passing any data. The holder is typed on Void and
 * carries no item, so bind leaves the view exactly as it was inflated.
 */
package vn.selnozo.charginguikit.ui.homecharger.configwifi

import android.view.View
import android.view.ViewGroup
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.inflate
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemAddNetworkBinding

class AddNetworkHolder(
    viewBinding: ItemAddNetworkBinding,
    private val itemClicked: () -> Unit
) :
    BaseViewHolder<Void>(viewBinding.root) {

    companion object {
        fun create(parent: ViewGroup, itemClicked: () -> Unit): AddNetworkHolder {
            val view = parent.inflate(R.layout.item_add_network)
            val binding = ItemAddNetworkBinding.bind(view)
            return AddNetworkHolder(
                binding,
                itemClicked
            )
        }
    }

    init {
        itemView.setOnClickListener { onItemClick(it) }
    }

    private fun onItemClick(v: View?) {
        itemClicked.invoke()
    }

    override fun bind(item: Void) {
    }

}

/*
 * Binds a list of ItemLine rows into LineView cells, diffs updates with ItemLine.diffCallback, and
 * forwards info-icon taps to the optional listener along with the tapped row.
 */
package com.selnozo.companion.core.base.ui.adapter.lineTextView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.databinding.ItemLineBinding

class LineAdapter(
  private val onClickInfoListener: ((ItemLine) -> Unit)? = null
) :
  ListAdapter<ItemLine, LineAdapter.ItemLineHolder>(
    ItemLine.diffCallback
  ) {
  override fun onBindViewHolder(holder: ItemLineHolder, position: Int) {
    getItem(position)?.let { holder.bind(it) }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemLineHolder {
    // attachToRoot is false because the RecyclerView attaches the returned view itself.
    return ItemLineHolder(
      ItemLineBinding.bind(
        LayoutInflater.from(parent.context)
          .inflate(R.layout.item_line, parent, false),
      ),
      onClickInfoListener
    )
  }

  class ItemLineHolder(
    private val viewBinding: ItemLineBinding,
    private val onClickInfoListener: ((ItemLine) -> Unit)?
  ) :
    BaseViewHolder<ItemLine>(viewBinding.root) {
    override fun bind(item: ItemLine) {
      with(viewBinding.lineView) {
        // A null label shows blank here. A null description falls back to the default string
        // resource inside setTextDescription, a null label color falls back to white, and a null
        // end icon hides the icon.
        setTextLabel(item.label ?: "")
        setTextLabelColor(item.labelColor)
        setVisibleInfoView(item.infoVisible)
        setTextDescription(item.description)
        setIConEnd(item.endIcon)

        item.labelTextSize?.let { setTextSizeLabel(it) }
        item.descriptionTextSize?.let { setTextSizeDes(it) }
        // Reassigned on every bind, so a recycled holder reports the item it currently shows.
        onClickListener = {
          onClickInfoListener?.invoke(item)
        }
      }
    }
  }
}

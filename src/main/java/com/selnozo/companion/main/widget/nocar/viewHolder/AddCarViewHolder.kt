/*
 * A no-vehicle card whose two buttons each forward to their own callback, wired once at
 * construction so binding registers nothing. bind does nothing; the title appears only when
 * showTitle is called.
 */
package com.selnozo.companion.main.widget.nocar.viewHolder

import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.VhNoCarAddCarBinding

class AddCarViewHolder(
    private val viewBinding: VhNoCarAddCarBinding,
    onItemBecomeClick: () -> Unit,
    onItemClaimOwnership: () -> Unit,
) : BaseViewHolder<Void>(viewBinding.root) {
    init {
        viewBinding.btnBecomeDriver.setDebouncedClickListener { onItemBecomeClick.invoke() }
        viewBinding.btnClaimOwnership.setDebouncedClickListener { onItemClaimOwnership.invoke() }
    }

    override fun bind(item: Void) {}

    fun showTitle() {
        viewBinding.tvTitle.setTitleText(R.string.CA10001_add_your_vehicle)
    }
}

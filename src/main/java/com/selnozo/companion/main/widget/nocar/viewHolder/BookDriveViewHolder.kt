/*
 * A booking card whose image and button both trigger the same callback, wired once at
 * construction. bind does nothing; the banner image is set only when bindImage is called, choosing
 * the global or the regular drawable by the isGlobal flag given at construction.
 */
package com.selnozo.companion.main.widget.nocar.viewHolder

import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.VhNoCarBookDriveBinding

class BookDriveViewHolder(
    private var viewBinding: VhNoCarBookDriveBinding,
    private var isGlobal: Boolean,
    private var onClickBookTestDrive: () -> Unit,
) : BaseViewHolder<Void>(viewBinding.root) {

    init {
        viewBinding.ivBanner.setDebouncedClickListener { onClickBookTestDrive.invoke() }
        viewBinding.btnBookNow.setDebouncedClickListener { onClickBookTestDrive.invoke() }
    }

    override fun bind(item: Void) {}

    fun bindImage() {
        if (isGlobal) {
            ImageUtils.loadImageResource(viewBinding.ivBanner, R.drawable.bg_no_car_book_drive_global)
        } else {
            ImageUtils.loadImageResource(viewBinding.ivBanner, R.drawable.bg_no_car_book_drive)
        }
    }
}

/*
 * Holds the row views of the favorites list: an open base class with nested holders for header,
 * empty and place rows. The place holder binds icon, title, address, corner background and
 * overflow menu, either all at once through bind or one piece at a time when the adapter gets
 * payload codes. Row taps and menu choices are reported through lambdas with
 * bindingAdapterPosition, so the caller looks up the entry by its position at tap time. A Home or
 * Work entry with no saved place shows a prompt text instead of an address and hides the menu
 * button.
 */
package com.selnozo.companion.map.search.favmore

import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.ItemFavoriteEmptyBinding
import com.selnozo.companion.map.databinding.ItemFavoriteHeaderBinding
import com.selnozo.companion.map.databinding.ItemFavoriteItemBinding
import com.selnozo.companion.map.model.FavoriteItem
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.WrapPlaceCategory

open class FavoritePlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class Item(
        itemView: View,
        onClickItemListener: (position: Int) -> Unit,
        private val onClickMenuItemListener: (position: Int, integerType: Int) -> Unit
    ) :
        FavoritePlaceViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused every time the holder is rebound.
         */
        private val binding = ItemFavoriteItemBinding.bind(itemView)

        /**
         * The row tap listener is set once here rather than per bind. It passes
         * bindingAdapterPosition unchanged, which is RecyclerView.NO_POSITION while the row is
         * being removed.
         */
        init {
            binding.root.setDebouncedClickListener {
                onClickItemListener(bindingAdapterPosition)
            }
            binding.moreButton.expandTouchArea()
        }

        /**
         * The menu button gets the same image for every type; only the type icon differs. For
         * Other, a null place or category is passed to getItemIcon as is.
         */
        private fun bindIcon(itemData: FavoriteItem.Item) {
            when (itemData.type) {
                FavoriteType.Home -> {
                    binding.moreButton.setImageResource(R.drawable.ic_navigation_white)
                    binding.favoriteTypeIcon.setImageResource(R.drawable.ic_home_favorite)
                }

                FavoriteType.Work -> {
                    binding.moreButton.setImageResource(R.drawable.ic_navigation_white)
                    binding.favoriteTypeIcon.setImageResource(R.drawable.ic_work_favorite)
                }

                FavoriteType.Other -> {
                    binding.moreButton.setImageResource(R.drawable.ic_navigation_white)
                    val placeCategory = itemData.place?.placeCategory
                    val iconId = WrapPlaceCategory.getItemIcon(placeCategory)
                    binding.favoriteTypeIcon.setImageResource(iconId)
                }
            }
        }

        /**
         * A Home or Work entry without a place hides the button and clears its listener, so a
         * recycled holder keeps no listener from an earlier entry. Other always shows the button,
         * even when its place is null.
         */
        private fun bindMenuButton(itemData: FavoriteItem.Item) {
            if (
                itemData.type == FavoriteType.Home ||
                itemData.type == FavoriteType.Work
            ) {
                if (itemData.place == null) {
                    binding.moreButton.visibility = View.GONE
                    binding.moreButton.setOnClickListener(null)
                    return
                }
            }

            binding.moreButton.visibility = View.VISIBLE
            // The listener captures itemData from this bind. Payload binds do not call this
            // method, so the captured data stays the one from the last full bind.
            binding.moreButton.setDebouncedClickListener {
                when (itemData.type) {
                    FavoriteType.Home -> {
                        showPopupMenu(itemData.place, R.menu.menu_saved_home)
                    }

                    FavoriteType.Work -> {
                        showPopupMenu(itemData.place, R.menu.menu_saved_work)
                    }

                    FavoriteType.Other -> {
                        showPopupMenu(itemData.place, R.menu.menu_saved_other)
                    }
                }
            }
        }

        /**
         * A new popup is built on each tap and anchored to the menu button.
         */
        private fun showPopupMenu(place: FavoritePlace?, @MenuRes menuRsId: Int) {
            val popup = PopupMenu(itemView.context, binding.moreButton)
            popup.menuInflater.inflate(menuRsId, popup.menu)
            popup.setOnMenuItemClickListener {
                when (it.itemId) {
                    // Edit home and edit work report the same action code.
                    R.id.mi_edit_home, R.id.mi_edit_work -> {
                        onClickMenuItemListener(bindingAdapterPosition, EDIT_HOME_OR_WORK)
                    }

                    R.id.mi_add_a_name -> {
                        onClickMenuItemListener(bindingAdapterPosition, EDIT_OTHER)
                    }

                    // Remove is reported only when the place captured at bind time is non-null.
                    R.id.mi_remove_home, R.id.mi_remove_work, R.id.mi_remove_other -> {
                        if (place != null) {
                            onClickMenuItemListener(bindingAdapterPosition, REMOVE_FAVORITE_PLACE)
                        }
                    }
                }
                // True is returned for every menu item, including ids not matched above, so every
                // click counts as handled.
                return@setOnMenuItemClickListener true
            }
            popup.show()
        }

        /**
         * Home and Work show a set-address prompt when there is no place, and the address
         * otherwise. Other always shows the address view, with empty text when the place is null.
         * Both views get their visibility set on every call, so recycled rows do not keep stale
         * state.
         */
        fun bindAddress(itemData: FavoriteItem.Item) {
            when (itemData.type) {
                FavoriteType.Home -> {
                    if (itemData.place == null) {
                        binding.tvEdit.visibility = View.VISIBLE
                        binding.tvEdit.setText(R.string.CA50405_set_home_address)
                        binding.tvAddress.visibility = View.GONE
                    } else {
                        binding.tvEdit.visibility = View.GONE
                        binding.tvAddress.visibility = View.VISIBLE
                        binding.tvAddress.text = itemData.place?.address
                    }
                }

                FavoriteType.Work -> {
                    if (itemData.place == null) {
                        binding.tvEdit.visibility = View.VISIBLE
                        binding.tvEdit.setText(R.string.CA50405_set_work)
                        binding.tvAddress.visibility = View.GONE
                    } else {
                        binding.tvEdit.visibility = View.GONE
                        binding.tvAddress.visibility = View.VISIBLE
                        binding.tvAddress.text = itemData.place?.address
                    }
                }

                FavoriteType.Other -> {
                    binding.tvEdit.visibility = View.GONE
                    binding.tvAddress.visibility = View.VISIBLE
                    binding.tvAddress.text = itemData.place?.address
                }
            }
        }

        /**
         * A row that is both first and last gets the fully rounded background. Otherwise a first
         * row gets the top shape, a last row the bottom shape, and any other row the middle shape.
         * The divider is hidden only on the last row, so no line is drawn under a group.
         */
        fun bindBackground(isFirstItem: Boolean, isLastItem: Boolean) {
            if (isFirstItem && isLastItem) {
                binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemFullBackground)
                binding.dividerView.visibility = View.GONE
                return
            }

            if (isFirstItem) {
                binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemTopBackground)
                binding.dividerView.visibility = View.VISIBLE
                return
            }

            if (isLastItem) {
                binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemBottomBackground)
                binding.dividerView.visibility = View.GONE
                return
            }

            binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemMiddleBackground)
            binding.dividerView.visibility = View.VISIBLE
        }

        /**
         * A full bind resets every view the partial binds touch, plus the icon and the menu
         * button, so a recycled holder shows nothing from its previous entry.
         */
        fun bind(itemData: FavoriteItem.Item, isFirstItem: Boolean, isLastItem: Boolean) {
            bindIcon(itemData)
            bindTitle(itemData)
            bindAddress(itemData)
            bindBackground(isFirstItem, isLastItem)
            bindMenuButton(itemData)
        }

        /**
         * Home and Work use fixed strings. Other shows the nickname when one is set, so a title
         * change is visible only when the nickname is null.
         */
        fun bindTitle(itemData: FavoriteItem.Item) {
            when (itemData.type) {
                FavoriteType.Home -> {
                    binding.nameText.setText(R.string.CA50401_home)
                }

                FavoriteType.Work -> {
                    binding.nameText.setText(R.string.CA50401_work)
                }

                FavoriteType.Other -> {
                    binding.nameText.text = itemData.place?.nickname ?: itemData.place?.title
                }
            }
        }

        /**
         * These are the action codes passed as integerType to onClickMenuItemListener.
         */
        companion object {
            private const val EDIT_HOME_OR_WORK = 785
            private const val EDIT_OTHER = 786
            private const val REMOVE_FAVORITE_PLACE = 559
        }
    }

    /**
     * This holder only inflates its binding and has no bind method; the adapter never binds Empty
     * rows.
     */
    class Empty(itemView: View) : FavoritePlaceViewHolder(itemView) {
        private val binding = ItemFavoriteEmptyBinding.bind(itemView)
    }

    class Header(itemView: View) : FavoritePlaceViewHolder(itemView) {
        private val binding = ItemFavoriteHeaderBinding.bind(itemView)

        fun bindHeader(header: FavoriteItem.Header) {
            binding.titleText.setText(header.text)
        }
    }
}

/*
 * Builds and immediately shows a dropdown popup listing albums under parentView, with all setup
 * done in the constructor. The constructor creates an AlbumAdapter, fills the list, scrolls near
 * the selected album, measures the popup and shows it. A row click goes through onAlbumSelected,
 * which reports the choice and then dismisses the popup. Every dismissal, whether from a row
 * click, dismiss() or an outside tap, runs onPopupDismissed. That clears both references and calls
 * onDismiss, so later dismiss and updateAlbumList calls do nothing.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.imageUtis.pickimage.adapter.AlbumAdapter
import com.selnozo.companion.core.utils.imageUtis.pickimage.model.AlbumData
import kotlin.math.roundToInt

class PopupWindowSelectAlbum(
    private val parentView: View,
    private val albumList: ArrayList<AlbumData>?,
    private val onSelectAlbum: (AlbumData, Int) -> Unit,
    private val onDismiss: () -> Unit
) {
    private var popupWindow: PopupWindow? = null
    private var adapter: AlbumAdapter? = null

    init {
        // The adapter already submits albumList here, and the submit below repeats it with the
        // same list.
        adapter = AlbumAdapter(albumList, ::onAlbumSelected)

        val context = parentView.context
        val popupView = View.inflate(context, R.layout.dialog_select_photo_album, null)
        popupView.findViewById<BaseRecyclerView>(R.id.rcvAlbum)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val dividerSpace = DimensionUtils.dpToPx(0.5f).roundToInt()
            val color = ContextCompat.getColor(context, R.color.white_op_16)
            val marginStart = context.getDimensionPixels(R.dimen.dimen8dp)
            val marginEnd = context.getDimensionPixels(R.dimen.dimen8dp)
            addItemDecoration(
                InsetDividerDecoration(dividerSpace, color, 1, marginStart = marginStart, marginEnd = marginEnd)
            )
            adapter = this@PopupWindowSelectAlbum.adapter
            albumList?.let { this@PopupWindowSelectAlbum.adapter?.submitList(it) }
            // With no selected album the position falls back to 0.
            val selectedPosition = this@PopupWindowSelectAlbum.adapter?.findSelectedPosition() ?: 0
            val listSize = this@PopupWindowSelectAlbum.adapter?.currentList?.size ?: albumList?.size ?: 0
            // This scrolls to two rows past the selection, capped at the last index. With 10
            // albums and selection 3 it scrolls to 5; with selection 8 the condition holds (7 <=
            // 8), so space becomes 1 and it scrolls to 9.
            var space = 2
            if (listSize - 3 <= selectedPosition && selectedPosition < listSize) {
                space = listSize - selectedPosition - 1
            }
            scrollToPosition(selectedPosition + space)
        }
        // The popup uses WRAP_CONTENT, so its natural width is measured up front to compute the
        // centring offset.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = popupView.measuredWidth
        val popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT)

        with(popupWindow) {
            isFocusable = true
            this@PopupWindowSelectAlbum.popupWindow = this
        }
        popupWindow.isOutsideTouchable = true

        // Show popup window
        val location = IntArray(2)
        parentView.getLocationOnScreen(location)
        // For example, a 300 px parent and a 200 px popup give an offset of 50.
        val xOffset = parentView.measuredWidth / 2 - width / 2
        popupWindow.showAsDropDown(parentView, xOffset, 0, Gravity.CENTER_HORIZONTAL)

        // This listener is registered after the popup is shown.
        popupWindow.setOnDismissListener {
            onPopupDismissed()
        }
    }

    private fun onPopupDismissed() {
        // Clearing these makes dismiss and updateAlbumList no-ops once the popup has closed.
        popupWindow = null
        adapter = null
        onDismiss()
    }

    /**
     * The selection callback runs before the dismissal, so onSelectAlbum always fires before
     * onDismiss.
     */
    private fun onAlbumSelected(data: AlbumData, position: Int) {
        onSelectAlbum(data, position)
        popupWindow?.dismiss()
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun updateAlbumList(currentListAlbum: ArrayList<AlbumData>) {
        // toList hands ListAdapter a new list instance so the diff runs; notifyDataSetChanged then
        // rebinds every row even when the diff sees items as equal.
        adapter?.submitList(currentListAlbum.toList())
        adapter?.notifyDataSetChanged()
    }
}

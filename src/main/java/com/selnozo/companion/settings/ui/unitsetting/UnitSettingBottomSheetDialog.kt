/*
 * A bottom sheet that lists unit options and reports the one the user picks. show() builds the
 * dialog, sets the optional title resource, the items and the callbacks, and then displays it, and
 * prepareContent later wires the RecyclerView and adapter to those items. A tap marks only the
 * tapped item as selected, refreshes the checkboxes, hands the item to the selection callback and
 * dismisses the sheet. The dismiss callback runs on each dismissal, including the one after a
 * selection.
 */
package com.selnozo.companion.settings.ui.unitsetting

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.settings.model.UnitsBottomSheetItem
import com.selnozo.settings.databinding.DialogSelectUnitSettingBinding

class UnitSettingBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogSelectUnitSettingBinding>({ DialogSelectUnitSettingBinding.inflate(it) }) {

    companion object {
        fun show(
            manager: FragmentManager,
            @StringRes unitTitleRes: Int,
            listUnitSettingItems: List<UnitsBottomSheetItem>,
            onDismissListener: (() -> Unit)? = null,
            onItemBottomSheetSelectedListener: ((UnitsBottomSheetItem) -> Unit)? = null
        ) {
            val dialog =
                UnitSettingBottomSheetDialog()
            // Zero is not a valid resource id, so passing it leaves the title resource unset here.
            if (unitTitleRes != 0) {
                dialog.localizeResId = unitTitleRes
            }
            // The dialog keeps the caller's list, so selection flags set later are visible on the
            // caller's item objects.
            dialog.items = listUnitSettingItems as MutableList<UnitsBottomSheetItem>
            dialog.onDismissListener = onDismissListener
            dialog.onItemSelectedListener = onItemBottomSheetSelectedListener
            dialog.show(manager, "UnitSettingBottomSheetDialog")
        }
    }

    private var items: MutableList<UnitsBottomSheetItem> = ArrayList()
    private var adapter: UnitSettingBottomSheetAdapter? = null
    private var onItemSelectedListener: ((item: UnitsBottomSheetItem) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    override fun onContentReady() {
        // Do nothing
    }

    override fun prepareContent() {
        binding.rvUnitSetting.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        adapter =
            UnitSettingBottomSheetAdapter { position ->
                items.forEachIndexed { index, item ->
                    item.isSelected = position == index
                }
                // The flags are set before this call because the payload rebind reads isSelected
                // from each item.
                adapter?.updateSelectedItems(items)
                items[position].let { item ->
                    onItemSelectedListener?.invoke(item)
                }
                // Dismissing leads to onDismiss below, so the dismiss callback runs after the
                // selection callback.
                dismiss()
            }
        adapter?.submitList(this.items)
        binding.rvUnitSetting.adapter = adapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first, and then the caller's callback.
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }
}

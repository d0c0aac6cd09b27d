/*
 * Offers free and paid parking as two independent checkbox rows whose state lives in the
 * selections map, not in the checkboxes. A tap flips one entry, then applySelection copies the map
 * into both checkboxes and reports the selected types. setSelectedTypes overwrites the map from
 * outside and syncs the boxes without notifying, so programmatic updates are not sent back to the
 * listener.
 */
package com.selnozo.companion.map.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.ViewSelectParkingTypeBinding

class SelectParkingTypeView (
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: ViewSelectParkingTypeBinding =
        customViewInflate(ViewSelectParkingTypeBinding::inflate)

    enum class Type(val titleRes: Int) {
        FREE(R.string.CA50303_free),
        FEE(R.string.CA50303_paid);
        fun getTitle(context: Context?): String? {
            return context?.getString(titleRes)
        }
    }

    /**
     * Insertion order is kept, so when both are on the reported list is FREE before FEE.
     */
    private val selections = linkedMapOf<Type, Boolean>(
        Type.FREE to false,
        Type.FEE to false
    )

    var onOptionSelectedListener: ((List<Type>) -> Unit)? = null

    init {
        orientation = VERTICAL
        setupViews()
    }

    private fun setupViews() {
        binding.tvTitle1.text = Type.FREE.getTitle(context)
        binding.tvTitle2.text = Type.FEE.getTitle(context)

        binding.viewFree.setOnClickListener { onFreeClicked(it) }
        binding.viewFee.setOnClickListener { onFeeClicked(it) }
    }

    private fun onFreeClicked(view: View) {
        // Comparing with false toggles the entry: true becomes false and false becomes true.
        selections[Type.FREE] = selections[Type.FREE] == false
        applySelection()
    }

    private fun onFeeClicked(view: View) {
        selections[Type.FEE] = selections[Type.FEE] == false
        applySelection()
    }

    private fun applySelection(shouldNotify: Boolean = true) {
        selections.forEach { (type, isSelected) ->
            when (type) {
                Type.FREE -> { binding.cbFree.isChecked = isSelected }
                Type.FEE -> { binding.cbFee.isChecked = isSelected }
            }
        }
        // Tapping Free then Fee reports [FREE, FEE]; tapping Free again reports [FEE], and turning
        // both off reports an empty list.
        if (shouldNotify) {
            onOptionSelectedListener?.invoke(
                selections
                    .filter { (_, isSelected) -> isSelected }
                    .keys
                    .toList()
            )
        }
    }

    fun setSelectedTypes(types: List<Type>) {
        // Only the two existing keys are visited, so duplicates or extra values in types have no
        // effect and the map never grows.
        selections.keys.forEach { type ->
            selections[type] = type in types
        }
        applySelection(shouldNotify = false)
    }
}

/*
 * Shows three charging-power options, each a tappable row with a title, a power range and a
 * checkbox, and reports which options are ticked. Tapping a row flips that option in
 * wattageSelections and calls updateSelection, which copies every flag to its checkbox and sends
 * the ticked options to onOptionSelectedListener. setSelectedTypes writes the flags from outside
 * and refreshes the checkboxes without notifying.
 */
package com.selnozo.companion.map.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.ViewSelectWattageTypeBinding

class SelectWattageTypeView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val binding = customViewInflate(ViewSelectWattageTypeBinding::inflate)
    /**
     * Every option starts unticked. Insertion order sets the order of the reported list, so
     * ticking SUPER_FAST and then NORMAL reports [NORMAL, SUPER_FAST].
     */
    private val wattageSelections = mutableMapOf(
        Type.NORMAL to false,
        Type.FAST to false,
        Type.SUPER_FAST to false
    )


    /**
     * Called with the ticked options after each tap, which may be an empty list. setSelectedTypes
     * never calls it.
     */
    var onOptionSelectedListener: ((List<Type>) -> Unit)? = null

    init {
        orientation = VERTICAL
        initViews()
    }

    private fun initViews() = binding.run {
        tvTitle1.text = Type.NORMAL.getTitle(context)
        tvContent1.text = Type.NORMAL.summary
        tvTitle2.text = Type.FAST.getTitle(context)
        tvContent2.text = Type.FAST.summary
        tvTitle3.text = Type.SUPER_FAST.getTitle(context)
        tvContent3.text = Type.SUPER_FAST.summary

        viewNormal.setOnClickListener { onNormalClicked(it) }
        viewFast.setOnClickListener { onFastClicked(it) }
        viewSuperFast.setOnClickListener { onSuperFastClicked(it) }
    }

    private fun onNormalClicked(view: View) {
        // The key is always present, so this flips the flag. For example, false becomes true, and
        // the listener then receives [NORMAL] if nothing else is ticked.
        wattageSelections[Type.NORMAL] = !(wattageSelections[Type.NORMAL] ?: true)
        updateSelection(true)
    }

    private fun onFastClicked(view: View) {
        wattageSelections[Type.FAST] = !(wattageSelections[Type.FAST] ?: true)
        updateSelection(true)
    }

    private fun onSuperFastClicked(view: View) {
        wattageSelections[Type.SUPER_FAST] = !(wattageSelections[Type.SUPER_FAST] ?: true)
        updateSelection(true)
    }


    /**
     * shouldNotify is true for taps and false for setSelectedTypes, so changes made in code do not
     * reach the listener.
     */
    private fun updateSelection(shouldNotify: Boolean) {
        wattageSelections.forEach { (key, value) ->
            when (key) {
                Type.NORMAL -> {
                    binding.cbNormal.isChecked = value
                }
                Type.FAST -> {
                    binding.cbFast.isChecked = value
                }
                Type.SUPER_FAST -> {
                    binding.cbSuperFast.isChecked = value
                }
            }
        }
        if (shouldNotify) {
            val onlySelected = wattageSelections.filter { it.value }.keys
            onOptionSelectedListener?.invoke(onlySelected.toList())
        }
    }

    /**
     * Any option not in types is unticked, so an empty list clears all three.
     */
    fun setSelectedTypes(types: List<Type>) {
        wattageSelections.keys.forEach {
            wattageSelections[it] = types.contains(it)
        }
        updateSelection(false)
    }

    enum class Type(val titleRes: Int, val summary: String) {
        NORMAL(
            titleRes = R.string.CA50303_standard_charging,
            summary = "<11 kW"
        ),
        FAST(
            titleRes = R.string.CA50303_fast_charging,
            summary = "30 kW - 60 kW"
        ),
        SUPER_FAST(
            titleRes = R.string.CA50303_super_fast_charging,
            summary = ">150 kW"
        )
        ;


        /**
         * Returns null when context is null.
         */
        fun getTitle(context: Context?): String? = context?.getString(titleRes)
    }


}

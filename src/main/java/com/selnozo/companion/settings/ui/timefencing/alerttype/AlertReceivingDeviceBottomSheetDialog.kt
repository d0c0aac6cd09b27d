/*
 * Bottom sheet that lets the user pick where time-fencing alerts are received: on the phone, on
 * the vehicle, or on both. The show factory sets the title, the preselected key and the callback.
 * prepareContent builds the list view and its adapter, and onContentReady fills in the three
 * options and marks the preselected one. A tap makes the tapped option the only selected one,
 * refreshes the rows, reports the choice and closes the sheet.
 */
package com.selnozo.companion.settings.ui.timefencing.alerttype

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.settings.model.timefencingvf89.AlertReceiving
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.AlertReceivingKey
import com.selnozo.settings.R
import com.selnozo.settings.databinding.DialogAlertTypeTimeFencingBottomSheetBinding
import kotlin.math.roundToInt

class AlertReceivingDeviceBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogAlertTypeTimeFencingBottomSheetBinding>({
        DialogAlertTypeTimeFencingBottomSheetBinding.inflate(it)
    }) {

    companion object {
        fun show(
            fm: FragmentManager,
            titleResId: Int,
            itemInput: AlertReceivingKey?,
            onItemSelectedListener: ((AlertReceiving, ArrayList<AlertReceiving>) -> Unit)?
        ) {
            val dialog = AlertReceivingDeviceBottomSheetDialog()
            dialog.showTitle = true
            dialog.localizeResId = titleResId
            dialog.itemInput = itemInput
            dialog.onItemSelectedListener = onItemSelectedListener
            // The class name from getDeclaringClassName is used as the fragment tag.
            dialog.show(fm, getDeclaringClassName())
        }
    }

    private var itemInput: AlertReceivingKey? = null
    private var onItemSelectedListener: ((AlertReceiving, ArrayList<AlertReceiving>) -> Unit)? =
        null
    // The adapter and the listener both receive these same AlertReceiving objects, so isSelect
    // changes made here show through both.
    private val items = ArrayList<AlertReceiving>()
    lateinit var adapter: AlertReceivingAdapter

    private fun onItemClicked(position: Int) {
        // Single choice: for example, tapping position 2 sets PHONE_AND_VEHICLE to selected and
        // the other two to false. The adapter's payload refresh then redraws only the indicators.
        items.forEachIndexed { index, item ->
            item.isSelect = index == position
        }
        adapter.setSelectedItems(items)
        val selectedItem = items[position]
        onItemSelectedListener?.invoke(selectedItem, items)
        dismiss()
    }

    override fun onContentReady() {
        items.add(
            AlertReceiving(
                AlertReceivingKey.PHONE_ONLY,
                R.string.CA21503_phone_only
            )
        )
        items.add(
            AlertReceiving(
                AlertReceivingKey.VEHICLE_ONLY,
                R.string.CA21503_vehicle_only
            )
        )
        items.add(
            AlertReceiving(
                AlertReceivingKey.PHONE_AND_VEHICLE,
                R.string.CA21600_phone_and_vehicle
            )
        )
        // Only an option whose key equals the input is marked. A null input or an unmatched key
        // leaves all three options unselected.
        if (itemInput != null) {
            items.forEach {
                if (itemInput == it.key) {
                    it.isSelect = true
                }
            }
        }
        // Uses adapter, so this depends on prepareContent having created it first.
        adapter.submitList(items)
    }

    override fun prepareContent() {

        binding.rcvAlert.apply {
            // The divider is half a dp converted to whole pixels and is inset 24dp on both sides.
            val size = DimensionUtils.dpToPx(0.5f).roundToInt()
            val color = ContextCompat.getColor(context, com.selnozo.companion.core.R.color.white_op_16)
            addItemDecoration(
                InsetDividerDecoration(
                    size = size,
                    color = color,
                    orientation = LinearLayout.VERTICAL,
                    startMargin = requireContext().getDimensionPixels(com.selnozo.companion.core.R.dimen.dimen24dp),
                    endMargin = requireContext().getDimensionPixels(com.selnozo.companion.core.R.dimen.dimen24dp),
                )
            )
        }
        adapter = AlertReceivingAdapter(::onItemClicked)
        binding.rcvAlert.adapter = adapter
    }
}

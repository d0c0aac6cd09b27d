/*
 * Bottom sheet that lets the user pick one connector and passes it to a callback. show() is the
 * entry point: it stores the list and callback on a fresh instance before displaying it.
 * setupViews builds the list with a divider and a new ConnectorAdapter, and bindData submits the
 * stored list to it. Confirm maps the adapter's selected index back into that same list, calls the
 * callback and dismisses.
 */
package com.selnozo.companion.global.navigation.chargepoint

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.dimenToPx
import com.selnozo.companion.core.extensions.setSafeClickListener
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.BottomSheetFragmentSelectConnectorBinding
import com.selnozo.companion.globalkit.model.navigation.GLChargingPoint.Connectors
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import kotlin.math.roundToInt

@AndroidEntryPoint
class SelectConnectorBottomSheetFragment :
    Hilt_SelectConnectorBottomSheetFragment<BottomSheetFragmentSelectConnectorBinding>(
        BottomSheetFragmentSelectConnectorBinding::inflate
    ) {

    /**
     * Casts the RecyclerView's adapter, so it works only after setupViews has assigned a
     * ConnectorAdapter.
     */
    private val connectorAdapter get() = binding.rvConnector.adapter as ConnectorAdapter

    // Dữ liệu truyền vào
    private var connectors: List<Connectors> = emptyList()
    /**
     * The default is replaced by show() before the sheet is displayed.
     */
    private var onConfirm: (Connectors) -> Unit = { Timber.d("[HERE-22] ===> onConfirm.item = $it") }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            items: List<Connectors>,
            onConfirm: (Connectors) -> Unit
        ) {
            val fragment = SelectConnectorBottomSheetFragment()
            fragment.connectors = items
            fragment.onConfirm = onConfirm
            fragment.show(fragmentManager, "SelectConnectorBottomSheetFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and callback set by show do not survive recreation, so a recreated sheet closes
        // itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onContentReady() {
        // The adapter receives this exact list in order, which keeps its positions aligned with
        // indices into connectors.
        connectorAdapter.submitList(connectors)
    }

    override fun prepareContent() {

        setTitle(R.string.CA50304_select_connector)

        binding.rvConnector.apply {
            setHasFixedSize(true)
            // The divider is 0.5dp thick, rounded to whole pixels, and inset 16dp on each side.
            addItemDecoration(
                InsetDividerDecoration(
                    dividerThicknessPx = DimensionUtils.dpToPx(0.5f).roundToInt(),
                    color = ContextCompat.getColor(context, R.color.white_op_16),
                    orientation = RecyclerView.VERTICAL,
                    insetStartPx = context.dimenToPx(R.dimen.dimen16dp),
                    insetEndPx = context.dimenToPx(R.dimen.dimen16dp),
                )
            )
            adapter = ConnectorAdapter()
        }

        binding.btnConfirm.setSafeClickListener {
            // The selected row index indexes straight into connectors. For example, with the third
            // row selected this passes connectors[2]. The callback runs before the sheet is
            // dismissed.
            onConfirm(connectors[connectorAdapter.selectedPosition])
            dismiss()
        }
    }
}

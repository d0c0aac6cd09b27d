/*
 * Bottom sheet that lists car statuses in a vertical RecyclerView through RsaCarStatusAdapter and
 * reports when it closes. show() sets localizeResId, the view model and the close listener before
 * showing. prepareContent then reads carStatus once. Checkbox changes mutate the items of that
 * list in place, so the view model's list carries the selection after the sheet closes.
 */
package com.selnozo.companion.main.ui.rsa.request

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.DialogSelectCarStatusRsaBinding

class SelectCarStatusBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogSelectCarStatusRsaBinding>(DialogSelectCarStatusRsaBinding::inflate) {

    private var adapter: RsaCarStatusAdapter? = null

    private var viewModel: RsaViewModel? = null

    private var dismissListener: (() -> Unit)? = null

    override fun prepareContent() {
        binding.rvCarStatus.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        adapter = RsaCarStatusAdapter()
        // A null view model or null value leaves the list empty.
        viewModel?.carStatus?.value?.let {
            adapter?.submitList(it)
        }

        binding.rvCarStatus.adapter = adapter
    }

    /**
     * Cancelling a dialog also dismisses it, so a close by cancel reaches the listener from both
     * overrides.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onContentReady() {}

    companion object {
        fun show(
            manager: FragmentManager,
            viewModel: RsaViewModel?,
            onDismissListener: (() -> Unit)?
        ) {
            SelectCarStatusBottomSheetDialog().run {
                localizeResId = R.string.CA70402_vehicle_status
                // this@run is needed because the parameters have the same names as the properties
                // they set.
                this@run.viewModel = viewModel
                this@run.dismissListener = onDismissListener
                show(manager, SelectCarStatusBottomSheetDialog::class.java.simpleName)
            }
        }
    }
}

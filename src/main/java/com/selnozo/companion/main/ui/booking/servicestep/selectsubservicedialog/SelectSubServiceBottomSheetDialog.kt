/*
 * Shows a bottom sheet where the user ticks any number of services and then saves or cancels.
 * newInstance puts the title and copies of the services into the arguments. prepareContent builds
 * the adapter and buttons, then onContentReady reads the arguments into mServiceItems and hands
 * them to ThirdLevelServiceAdapter. A row click comes back as a position, flips that service's
 * selection in place and asks the adapter to refresh only the checkbox. Save dismisses the sheet
 * and passes the whole list to the listener set by setListener.
 */
package com.selnozo.companion.main.ui.booking.servicestep.selectsubservicedialog

import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.map.R
import com.selnozo.companion.services.databinding.BottomSheetDialogSelectSubServiceBinding
import com.selnozo.companion.serviceskit.domain.model.Service
import android.view.LayoutInflater
import android.view.View
import kotlin.math.roundToInt

class SelectSubServiceBottomSheetDialog :
    BaseBottomSheetDialogFragment<BottomSheetDialogSelectSubServiceBinding>(
        ::inflateBinding
    ) {

    private lateinit var mThirdLevelServiceAdapter: ThirdLevelServiceAdapter

    private var onSelectListener: ((ArrayList<Service>) -> Unit)? = null

    private lateinit var mServiceItems: ArrayList<Service>

    companion object {
        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_SERVICES = "ARGS_SERVICES"

        fun newInstance(
            title: String?,
            services: List<Service>?
        ): SelectSubServiceBottomSheetDialog {
            val newServices = services?.map { it.copy() }
            val args = bundleOf(
                ARGS_TITLE to title,
                ARGS_SERVICES to newServices
            )
            return SelectSubServiceBottomSheetDialog().apply {
                this.arguments = args
            }
        }

        private fun inflateBinding(layoutInflater: LayoutInflater): BottomSheetDialogSelectSubServiceBinding {
            return BottomSheetDialogSelectSubServiceBinding.inflate(layoutInflater)
        }
    }

    /**
     * bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while the list is changing, so
     * any position outside 0 until size is ignored rather than indexing out of range.
     */
    private fun onServiceItemSelected(position: Int) {
        if (position in 0 until mServiceItems.size) {
            // The adapter holds the same Service objects as mServiceItems, so this toggle is what
            // the adapter reads when it next binds the row.
            mServiceItems[position].apply {
                toggleSelection()
            }
            // The adapter never reads the payload's value; any non-empty payload makes it update
            // only the checkbox instead of rebinding the whole row.
            mThirdLevelServiceAdapter.notifyItemChanged(position, 3)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        // The list is not filtered, so the listener must check isSelected on each service itself.
        onSelectListener?.invoke(mServiceItems)
    }

    /**
     * Returns this so calls can be chained, e.g. newInstance(title, services).setListener {
     * }.showDialog(fragmentManager).
     */
    fun setListener(listener: (services: ArrayList<Service>) -> Unit): SelectSubServiceBottomSheetDialog {
        this.onSelectListener = listener
        return this
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "SelectSubServiceBottomSheetDialog")
    }

    override fun prepareContent() {
        binding.apply {
            rvService.apply {
                adapter = ThirdLevelServiceAdapter(
                    context = requireContext(),
                    onItemClickListener = { pos -> onServiceItemSelected(pos) }
                ).also { mThirdLevelServiceAdapter = it }

                // The 0.5dp height is rounded to whole pixels: at density 3 it is 1.5, which
                // rounds to 2 px, and at density 1 it is 0.5, which rounds to 1 px, so the divider
                // never rounds down to zero.
                addItemDecoration(
                    InsetDividerDecoration(
                        dividerHeight = DimensionUtils.dpToPx(0.5f).roundToInt(),
                        dividerColor = ContextCompat.getColor(context, R.color.white_op_16),
                        startMargin = context.getDimensionPixels(R.dimen.dimen24dp),
                        endMargin = context.getDimensionPixels(R.dimen.dimen24dp)
                    )
                )
            }
            btnCancel.setOnClickListener { view -> onCloseClick(view) }
            btnSave.setOnClickListener { view -> onConfirmClick(view) }
        }
    }

    /**
     * mThirdLevelServiceAdapter is lateinit and only assigned in prepareContent, so prepareContent
     * must run first or this throws UninitializedPropertyAccessException.
     */
    override fun onContentReady() {
        val title = arguments?.getString(ARGS_TITLE).orEmpty()
        setTitle(title)
        // API 33 and up use the typed overload, and older versions use the deprecated one; a
        // missing argument becomes an empty list.
        val services = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arguments?.getParcelableArrayList(ARGS_SERVICES, Service::class.java)
            }

            else -> {
                @Suppress("DEPRECATION")
                arguments?.getParcelableArrayList<Service>(ARGS_SERVICES)
            }
        }.orEmpty()
        mServiceItems = arrayListOf<Service>().apply {
            addAll(services)
        }
        mThirdLevelServiceAdapter.setItems(mServiceItems)
    }
}

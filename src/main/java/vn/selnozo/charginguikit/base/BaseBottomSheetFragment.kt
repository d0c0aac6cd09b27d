/*
 * Base bottom-sheet dialog that inflates the subclass's binding and wraps it in a shared
 * container. Touching outside the container's commonView dismisses the dialog. After the content's
 * first layout, it configures the sheet: a transparent background, a peek height equal to the
 * content's height, an optional expanded start, and cancellation once the sheet is hidden.
 * Subclasses supply the binding factory and may override the two flags and onViewReady.
 */
package vn.selnozo.charginguikit.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnozo.companion.core.databinding.BaseBottomSheetDialogBinding
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setOnTouchOutsideViewListener
import com.selnozo.companion.core.utils.autoClearedValue
import vn.selnozo.charginguikit.R

abstract class BaseBottomSheetFragment<VB : ViewBinding>(
    private val callback: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
) : BottomSheetDialogFragment() {

    protected var binding by autoClearedValue<VB>()
    private var behavior: BottomSheetBehavior<View>? = null

    protected open fun shouldExpand() = true

    protected open fun shouldUsePeekHeight() = true

    protected open fun onViewReady(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The inflater is cloned with a wrapper around the fragment context's theme, so the
        // subclass layout inflates with that theme.
        val contextThemeWrapper: Context =
            ContextThemeWrapper(context, context?.theme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        binding = callback.invoke(
            localInflater,
            container,
            false
        )
        val view = binding.root

        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first call so setup runs once. Waiting for layout gives
                    // view.height a measured value for the peek height.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setupBottomSheet(view)
                }
            }
        )

        val baseBottomSheetDialogBinding =
            BaseBottomSheetDialogBinding.inflate(LayoutInflater.from(context))

        // The wrapper's root is what gets returned, so onViewCreated and onViewReady receive the
        // wrapper, not binding.root.
        baseBottomSheetDialogBinding.baseContents.addView(view)
        baseBottomSheetDialogBinding.commonTitle.gone()

        baseBottomSheetDialogBinding.root.setOnTouchOutsideViewListener(
            baseBottomSheetDialogBinding.commonView,
            onTouchOutsideViewListener = {
                dismiss()
            }
        )

        return baseBottomSheetDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(view, savedInstanceState)
    }

    private fun setupBottomSheet(view: View) {
        // The sheet container is looked up by the material design_bottom_sheet id; if it is not
        // found, none of the setup below happens.
        val bottomSheet = dialog?.findViewById<ViewGroup>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            behavior = BottomSheetBehavior.from(bottomSheet)
            if (shouldUsePeekHeight()) {
                // For example, content laid out at 600 px gives a collapsed sheet showing exactly
                // those 600 px.
                behavior?.peekHeight = view.height
            }

            if (shouldExpand()) {
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }

            behavior?.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Dragging the sheet fully down cancels the dialog rather than leaving an
                        // empty window.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dialog?.cancel()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                }
            )
        }
    }
}

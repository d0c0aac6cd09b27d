package com.selnozo.companion.core.base.ui.widget.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToast
import com.selnozo.companion.core.base.ui.widget.dialog.ConnectionErrorDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.ConnectionErrorDialogFragment.ConnectionErrorType
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView
import com.selnozo.companion.core.base.ui.widget.transitionbutton.TransitionButton
import com.selnozo.companion.core.databinding.BaseBottomSheetDialogBinding
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setOnTouchOutsideViewListener
import com.selnozo.companion.core.utils.progress.ProgressDialog
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import kotlin.math.roundToInt

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding>(
    private val bindingInflater : (LayoutInflater) -> VB,
) : BottomSheetDialogFragment() {

    // Public because the sheets also assign these directly; the property setters get their own JVM
    // names so that they do not clash with the setX functions below.
    @set:JvmName("assignAnimated")
    var animated                 : Boolean             = false
    @set:JvmName("assignCancelCallback")
    var cancelCallback           : (() -> Unit)?       = null
    @set:JvmName("assignDismissCallback")
    var dismissCallback          : (() -> Unit)?       = null
    @set:JvmName("assignLocalizeResId")
    var localizeResId            : Int?                = null
    private var titleView        : LocalizeTextView?   = null
    private var _binding         : ViewBinding?        = null
    @set:JvmName("assignShowTitle")
    var showTitle                : Boolean             = true
    private var progressDialog   : ProgressDialog?     = null
    private var currentProgress  : ProgressType?       = null

    /**
     * Valid only once onCreateDialog has run; before that the !! throws. The cast is unchecked, so
     * the factory's return type decides VB.
     */
    @Suppress("UNCHECKED_CAST")
    val binding                  : VB
        get() = _binding!! as VB

    open fun getViewModel() : BaseViewModel? = null

    open fun showProgress(progress: ProgressType) {
        when (progress) {
            is ProgressType.ProgressDialog     -> {
                // Reuse the existing progress dialog or create one
                if (progressDialog == null) {
                    progressDialog = ProgressDialog()
                }
                progressDialog?.showProgress(childFragmentManager)
            }
            is ProgressType.TransitionButton   -> {
                // Start loading animation on the button
                view?.findViewById<TransitionButton?>(progress.buttonId)?.startLoading()
            }
            else -> Unit
        }
        // Remembered so hideProgress knows which button to stop. hideProgress does not clear it,
        // so a later hide still targets the last button.
        currentProgress = progress
    }

    /**
     * Dismiss current progress dialog and free memory
     */
    private fun dismissProgressDialog() {
        // Nulling the field makes the next showProgress create a fresh ProgressDialog rather than
        // reuse a dismissed one.
        progressDialog?.dismissProgress()
        // Free memory: Set null so GC can collect, and create new instance next time
        progressDialog = null
    }

    /**
     * Subscribe to ViewModel events (forward to Dialog Context)
     */
    private fun observeViewModelState(vModel: BaseViewModel) {
        // Subscribed only when animated is true. The view lifecycle scope stops all three
        // collectors when the view is destroyed.
        vModel.events.filterIsInstance<ViewModelState.Loading>()
            .map { it.progress }
            .onEach { showProgress(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        vModel.events.filterIsInstance<ViewModelState.Idle>()
            .onEach { hideProgress(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        vModel.events.filterIsInstance<ViewModelState.Error>()
            .onEach { displayError(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * If the content root is a [MaxHeightLinearLayout], set its max height.
     */
    protected open fun updateMaxHeight() {
        val layout = binding.root as? MaxHeightLinearLayout
        layout?.let {
            dialog?.window?.let { window ->
                val displayFrame = Rect().apply {
                    window.decorView.getWindowVisibleDisplayFrame(this)
                }
                val screenHeight = displayFrame.height()
                // Based on the visible display frame, not the full screen. For example, a 2000 px
                // frame gives a 1600 px cap. This applies only when the content root is a
                // MaxHeightLinearLayout and the dialog has a window.
                val maxHeight = (screenHeight * 0.8f).roundToInt() // 80% screen height
                layout.maxHeightPx = maxHeight
            }
        }
    }

    /** Sheets that set up their views and observers under the other names override those instead. */
    open fun onContentReady() {
        initView()
        initObserver()
    }

    open fun prepareContent() {}

    open fun initView() {}

    open fun initObserver() {}

    fun requireBinding(): VB = binding

    fun getTitleRes(): Int? = localizeResId

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The callback runs after the base handling, and only on cancel.
        cancelCallback?.invoke()
    }

    // Dùng custom BottomSheetDialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Initialize binding for dialog
        _binding = bindingInflater(layoutInflater)
        // The dialog reads animated only here, so setAnimated must be called before the dialog is
        // created. Later changes still affect onViewCreated and showWithAnimation.
        return VFBottomSheetDialog(requireContext(), animated)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("#Screen ========> ${this::class.java.name}")
        // Runs before the title, its visibility and the max height are applied, so setShowTitle
        // and setLocalizeResId called inside it still take effect. Calls made after onCreateView
        // do not.
        prepareContent()

        val layoutBinding = BaseBottomSheetDialogBinding.inflate(LayoutInflater.from(context))
        // binding already exists here because DialogFragment creates the dialog before it asks for
        // the view.
        layoutBinding.baseContents.addView(binding.root)
        // Touches outside commonView dismiss the sheet, which also fires the dismiss callback.
        layoutBinding.root.setOnTouchOutsideViewListener(layoutBinding.commonView) {
            dismiss()
        }
        if (!showTitle) layoutBinding.commonTitle.gone()
        titleView = layoutBinding.titleText
        // A null resource id is passed on as 0.
        titleView?.setLocalize(localizeResId ?: 0)
        updateMaxHeight()
        return layoutBinding.root
    }

    override fun onDestroy() {
        // Dismiss progress dialog when fragment destroyed
        dismissProgressDialog()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If animation is enabled, initially hide content
        if (animated) {
            // The content, the fragment view and its parent stay hidden until showWithAnimation
            // runs. If it is never called, the sheet remains invisible.
            binding.root.visibility = View.GONE
            view.visibility = View.GONE
            (view.parent as? View)?.visibility = View.GONE
        }

        // Observe ViewModel state if animated to forward events from ViewModel
        if (animated) getViewModel()?.let { observeViewModelState(vModel = it) }

        onContentReady()
    }

    /**
     * Show dialog content with the slide_in_up animation
     * Chỉ sử dụng khi animated = true
     */
    fun showWithAnimation() {
        // Has no effect unless animated is true. If called before the view exists, only
        // binding.root becomes visible.
        if (!animated) return

        // Load slide_in_up animation
        val slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_up)

        // Start animation for content
        val contentView = view?.parent as? View
        // The animation runs on the parent container, which is the same view made visible below.
        contentView?.startAnimation(slideUpAnimation)

        // Show content
        binding.root.visibility = View.VISIBLE
        view?.visibility = View.VISIBLE
        (view?.parent as? View)?.visibility = View.VISIBLE
    }

    private var fullScreen = false

    override fun onStart() {
        super.onStart()
        if (fullScreen) {
            (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.apply {
                skipCollapsed = true
                state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    fun setAnimated(animated: Boolean) {
        this.animated = animated
    }

    fun setCancelCallback(cancel: (() -> Unit)?) {
        this.cancelCallback = cancel
    }

    fun setDismissCallback(dismiss: (() -> Unit)?) {
        this.dismissCallback = dismiss
    }

    /**
     * Programmatic method to set title (override XML)
     * Usage: setTitle("My title")
     */
    protected fun setTitle(title: String) {
        titleView?.let { it.text = title }
    }

    /**
     * Set localize resource ID for title text (supports localization)
     * Usage: setLocalizeResId(R.string.my_title)
     */
    fun setLocalizeResId(resId: Int?) {
        localizeResId = resId
    }

    /** The sheets' other names for [setLocalizeResId]. */
    fun setTitleRes(titleResId: Int) = setLocalizeResId(titleResId)

    fun setTitle(titleResId: Int) = setLocalizeResId(titleResId)

    /** With true the sheet opens fully expanded, without the collapsed step. */
    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    /** The base sheet shows no close button, so there is nothing to hide; kept for the sheets that ask. */
    fun setHideCloseButton(hideCloseButton: Boolean) = Unit

    /**
     * Set whether to show the title row
     * Usage: setShowTitle(false) to hide it
     */
    fun setShowTitle(showTitle: Boolean) {
        this.showTitle = showTitle
    }

    /**
     * Hide progress loading and dismiss dialog
     */
    open fun hideProgress(toState: ViewModelState) {
        // Always dismisses the progress dialog, whatever kind of progress was shown. The button
        // ends in the error state only when toState is Error.
        dismissProgressDialog()
        // Hide TransitionButton loading state if any
        (currentProgress as? ProgressType.TransitionButton)?.let { progressT ->
            view?.findViewById<TransitionButton?>(progressT.buttonId)?.let { transitionBtn ->
                if (toState is ViewModelState.Error)   transitionBtn.stopLoadingError()
                else                                    transitionBtn.stopLoadingSuccess()
            }
        }
    }

    /**
     * Display error from ViewModel
     * Can override to customize error display
     */
    open fun displayError(error: ViewModelState.Error) {
        Timber.d("displayError: $error")
        // Errors with shouldNotify false are only logged.
        if (!error.shouldNotify)  return
        // ConnectionError timeout or offline
        when (error.code) {
            "offline"                           -> ConnectionErrorDialogFragment.showError(
                childFragmentManager,
                ConnectionErrorType.Offline
            )
            "timeout"                           -> ConnectionErrorDialogFragment.showError(
                childFragmentManager,
                ConnectionErrorType.Unstable
            )
            else                                -> {
                // Any code other than "offline" or "timeout" shows a toast. Nothing is shown when
                // the fragment has no context.
                context?.showStyledToast(message = error.error, type = ToastType.BottomFailed)
            }
        }
    }

    /**
     * Helper method to get ViewLifecycleScope for coroutines in Fragment/Dialog
     */
    protected fun getViewLifecycleScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope
}

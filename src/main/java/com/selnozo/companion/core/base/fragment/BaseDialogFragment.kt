/*
 * Wraps a subclass's view binding inside a shared dialog frame, sizes it to the screen, and maps a
 * view model's loading, idle and error events onto progress indicators and error messages. The
 * binding is created in onCreateDialog, placed into the frame's container in onCreateView, and
 * cleared in onDestroyView. View model observers start in onViewCreated. Subclasses supply the
 * binding factory and may override getViewModel, prepareContent and onContentReady.
 */
package com.selnozo.companion.core.base.fragment

import android.app.Dialog
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToast
import com.selnozo.companion.core.base.ui.widget.dialog.ConnectionErrorDialogFragment
import com.selnozo.companion.core.base.ui.widget.transitionbutton.TransitionButton
import com.selnozo.companion.core.databinding.BaseDialogBinding
import com.selnozo.companion.core.extensions.applyDefaults
import com.selnozo.companion.core.extensions.setOnTouchOutsideViewListener
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.progress.ProgressDialog
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import kotlin.math.roundToInt

abstract class BaseDialogFragment<VB : ViewBinding>(
  private val viewBindingFactory: (LayoutInflater) -> VB
) : HiltDialogFragment() {

  /**
   * Non-null only from onCreateDialog until onDestroyView.
   */
  private var _binding: VB? = null
  /**
   * Remembers the last progress shown so hideProgress knows which TransitionButton to stop. It is
   * never cleared after hiding.
   */
  private var progressType: ProgressType? = null
  private var progressDialog: ProgressDialog? = null

  /**
   * Throws NullPointerException when called before onCreateDialog or after onDestroyView.
   */
  fun requireBinding(): VB {
    return _binding!!
  }

  val binding: VB
    get() = requireBinding()

  /** The same binding under the other names dialogs read it by. */
  val viewBinding: VB
    get() = requireBinding()

  val vb: VB
    get() = requireBinding()

  open fun getViewModel(): BaseViewModel? {
    return null
  }

  /**
   * Called before the content is placed in the dialog, then once the view is created.
   */
  open fun prepareContent() {}

  open fun onContentReady() {}

  /**
   * Errors with shouldNotify false are only logged. The codes "offline" and "timeout" open a
   * connection dialog in the child fragment manager. Any other code shows the error text as a
   * toast.
   */
  open fun displayError(error: ViewModelState.Error) {
    Timber.d("displayError: $error")
    if (!error.shouldNotify) return

    when (error.code) {
      "offline" -> {
        ConnectionErrorDialogFragment.showError(
          childFragmentManager,
          ConnectionErrorDialogFragment.ConnectionErrorType.Offline
        )
      }

      "timeout" -> {
        ConnectionErrorDialogFragment.showError(
          childFragmentManager,
          ConnectionErrorDialogFragment.ConnectionErrorType.Unstable
        )
      }

      else -> {
        // When the fragment has no context, no toast is shown.
        context?.showStyledToast(error.error, ToastType.BottomFailed)
      }
    }
  }

  open fun showProgress(progress: ProgressType) {
    when (progress) {
      is ProgressType.ProgressDialog, is ProgressType.ProgressDialogWithTimeout -> {
        // Reuses an existing dialog, so repeated Loading events call showProgress on the same
        // instance.
        if (progressDialog == null) {
          progressDialog = ProgressDialog()
        }
        progressDialog?.showProgress(childFragmentManager, progress)
      }

      is ProgressType.TransitionButton -> {
        // Does nothing if the view is gone or no button has that id.
        view?.findViewById<TransitionButton>(progress.buttonId)?.startAnimation()
      }
      else -> {}
    }
    // Recorded for every type, including ones with no visible indicator.
    progressType = progress
  }

  open fun hideProgress(toState: ViewModelState) {
    // Any progress dialog is dismissed on every hide, whatever the recorded type.
    hideProgressDialog()

    when (val type = progressType) {
      is ProgressType.TransitionButton -> {
        view?.findViewById<TransitionButton>(type.buttonId)?.let { button ->
          if (toState is ViewModelState.Error) {
            button.stopWithError()
          } else {
            button.stopAnimation()
          }
        }
      }
      else -> {}
    }
  }

  private fun hideProgressDialog() {
    progressDialog?.dismissProgress()
    progressDialog = null
  }

  /**
   * Each state type gets its own collector in the view lifecycle scope, so all three stop when the
   * view is destroyed.
   */
  private fun observeViewModelState(vModel: BaseViewModel) {
    vModel.events
      .filterIsInstance<ViewModelState.Loading>()
      .map { it.progress }
      .onEach(::showProgress)
      .launchIn(viewLifecycleOwner.lifecycleScope)

    vModel.events
      .filterIsInstance<ViewModelState.Idle>()
      .onEach(::hideProgress)
      .launchIn(viewLifecycleOwner.lifecycleScope)

    vModel.events
      .filterIsInstance<ViewModelState.Error>()
      .onEach(::displayError)
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  // Set up Dialog Style
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // DialogFragment calls onCreateDialog before onCreateView, so the binding already exists when
    // onCreateView reads it.
    _binding = viewBindingFactory.invoke(layoutInflater)
    return Dialog(requireActivity(), R.style.AppBaseDialogStyle).apply {
      requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    prepareContent()
    val dialogBinding = BaseDialogBinding.inflate(LayoutInflater.from(context))

    dialogBinding.apply {
      baseContents.addView(requireBinding().root)
      // Touching outside the content cancels the dialog when it is cancelable
      root.setOnTouchOutsideViewListener(requireBinding().root) {
        // Checked at touch time, so later changes to isCancelable take effect.
        if (isCancelable) {
          dialog?.cancel()
        }
      }

      requireBinding().root.applyDefaults()
      // The dialog already exists here because onCreateDialog has run. adjustDialogLayout returns
      // early if there is no dialog or window.
      adjustDialogLayout()
    }

    return dialogBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    getViewModel()?.run {
      observeViewModelState(this)
    }
    onContentReady()
  }

  // Keeps the content above the keyboard
  fun setupWindowInsets() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      ViewCompat.setOnApplyWindowInsetsListener(requireDialog().window?.decorView!!) { _, insets ->
        val keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        requireBinding().root.setPadding(0, 0, 0, keyboardInsets.bottom)
        insets
      }
    } else {
      requireDialog().window?.apply {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
      }
    }
  }

  override fun show(manager: FragmentManager, tag: String?) {
    // Skips showing once the manager has saved its state, which avoids a commit after
    // onSaveInstanceState. In that case the dialog is silently not shown.
    if (manager.isStateSaved) return
    super.show(manager, tag)
  }

  /**
   * Sets 12dp side margins and keeps the existing top and bottom margins. The cast throws if the
   * content's layout params are not MarginLayoutParams. For MaxHeightLinearLayout content, a
   * 2000px visible frame gives a maximum height of 1600px.
   */
  protected open fun adjustDialogLayout() {
    val dialog = dialog ?: return
    val window = dialog.window ?: return
    val screenRect = Rect()
    window.decorView.getWindowVisibleDisplayFrame(screenRect)

    val view = requireBinding().root

    val horizontalMargin = DimensionUtils.dpToPx(12f).toInt()
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(
      horizontalMargin,
      layoutParams.topMargin,
      horizontalMargin,
      layoutParams.bottomMargin
    )
    view.layoutParams = layoutParams

    if (view is MaxHeightLinearLayout) {
      val maxHeight = (screenRect.height() * 0.8f).roundToInt()
      view.setMaxHeightPx(maxHeight)
    }
  }
}

/*
 * Shows a full-screen, non-cancelable progress dialog that rotates localized fun-fact messages and
 * dismisses itself after a timeout. Callers use showProgress and dismissProgress, which share the
 * showRequested flag so that repeated or early calls settle to the last request. Once the view
 * exists, the dialog observes ProgressDialogViewModel and starts its message cycle. The window is
 * styled in onStart. The cycle's subscriptions are cleared on detach.
 */
package com.selnozo.companion.core.utils.progress

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.databinding.DialogProgressBinding
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.localized
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class ProgressDialog : DialogFragment() {

    companion object

    protected var progressType: ProgressType = ProgressType.ProgressDialog
        private set
    protected var binding: DialogProgressBinding? = null
        private set
    /**
     * Null until the first showProgress call, true after a show request, false after a dismiss
     * request; onResume uses it to catch a dismiss that arrived before the dialog was showing.
     */
    private var showRequested: Boolean? = null
    private var delayJob: Job? = null
    protected val viewModel = ProgressDialogViewModel()

    /**
     * Uses the caller's milliseconds for ProgressDialogWithTimeout, otherwise 30,000 ms.
     */
    private val timeout: Long get() = (progressType as? ProgressType.ProgressDialogWithTimeout)?.millisecond ?: 30_000L

    private fun observeData() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // messages never reach a nulled binding.
        viewModel.liveData.observe(viewLifecycleOwner) { message ->
            showMessage(message)
        }
    }

    private fun applyWindowStyle() {
        // Runs from onStart, when the dialog window exists, to stretch it full screen over a
        // transparent, dimmed background.
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes?.let { param ->
                param.dimAmount = 0.71f // Adjust this value to set the dim background opacity
                param.flags = param.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setNavigationBarColor(getThemeColor(requireContext(), R.attr.colorSurfaceVariant))
        }
    }

    open fun showMessage(message: String) {
        binding?.tvDoYouKnow?.let {
            it.show()
        }
        binding?.tvMessage?.setUnlocalize(message)
    }

    /**
     * The new progressType is stored even when a show is already pending, but the timeout is only
     * read when a new show starts.
     */
    fun showProgress(fm: FragmentManager, progressType: ProgressType = ProgressType.ProgressDialog): ProgressDialog {
        this.progressType = progressType
        if (showRequested == true) return this
        showRequested = true
        // Both checks keep a fragment that is already added or showing from being shown a second
        // time.
        if (!isAdded && (dialog == null || !requireDialog().isShowing)) {
            // Any exception from show is swallowed, and the timeout job is then not started.
            runCatching {
                show(fm, null)
                delayJob?.cancel()
                // lifecycleScope cancels this job when the fragment is destroyed. Otherwise it
                // dismisses after the timeout, for example 30 s by default.
                delayJob = lifecycleScope.launch {
                    delay(timeout)
                    dismissProgress()
                }
            }
        }
        return this
    }

    fun dismissProgress() {
        showRequested = false
        // If the dialog is not showing yet, only the flag changes, and onResume finishes the
        // dismiss later.
        if (isAdded && dialog?.isShowing == true) {
            dismissAllowingStateLoss()
        }
    }

    open fun loadFunFacts() {
        viewModel.startMessageCycle(requireContext().localized().resources.getStringArray(R.array.progress_dialog_fun_facts))
    }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog cannot be closed by back or an outside touch, only by dismissProgress or the
        // timeout.
        isCancelable = false
    }

    /**
     * The themed context supplies the window animations. The title feature must be requested
     * before any content is set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(ContextThemeWrapper(requireActivity(), R.style.DialogAnimation))
            .apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogProgressBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        applyWindowStyle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        loadFunFacts()
    }

    override fun onResume() {
        super.onResume()
        if (showRequested == false) {
            dismissProgress()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        dismissProgress()
        viewModel.clearDisposables()
        super.onDetach()
    }
    // endregion
}

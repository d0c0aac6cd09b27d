/*
 * Builds and shows a custom snackbar pinned to the top of a screen, filled from an inflated
 * VfSnackBarBinding layout with an optional icon, an action button and positive/negative buttons.
 * The public show turns resource ids into strings and picks a container, and buildAndShow fills
 * the layout, moves the bar to the top of that parent and wires the buttons. The base bar is set
 * to stay indefinitely; the overridden show starts its own RxJava timer that calls dismiss.
 * Dismissing cancels that timer through the shared CompositeDisposable and then runs the caller's
 * onDismiss.
 */
package com.selnozo.companion.core.base.ui.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.VfSnackBarBinding
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.localized
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Bar whose auto-dismiss delay comes from dismissTime, read when show runs, so it must be set
 * before show is called.
 */
class VFSnackBar(
    parent: ViewGroup,
    content: View,
    val action: String? = null,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback,
    var dismissTime: Long = 2000,
    private val onDismiss: (() -> Unit)? = null,
) : BaseTransientBottomBar<VFSnackBar>(parent, content, contentViewCallback) {

    /**
     * Holds the pending auto-dismiss timer so dismiss can cancel it.
     */
    private val disposables = CompositeDisposable()

    companion object {

        // Entry point for callers; each text can be given as a resource id or a plain string, and
        // the resource id wins when both are given.
        fun show(
            viewGroup: ViewGroup,
            @StringRes messageResId: Int? = null,
            message: String? = null,
            @DrawableRes iconResId: Int? = null,
            @StringRes actionTextResId: Int? = null,
            actionText: String? = null,
            @StringRes positiveTextResId: Int? = null,
            positiveText: String? = null,
            @StringRes negativeTextResId: Int? = null,
            negativeText: String? = null,
            type: SnackbarType = SnackbarType.Normal,
            durationMs: Long? = null,
            onActionButtonClicked: (() -> Unit)? = null,
            onPositiveButtonClicked: (() -> Unit)? = null,
            onNegativeButtonClicked: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
            topMargin: Int = viewGroup.context.getStatusBarHeight()
        ) {
            // Set content message and show snack bar.
            val context = viewGroup.context.localized()
            // With no message at all, nothing is shown, unless the type is Dismiss, which may show
            // with the layout's default message text.
            if (messageResId == null && message == null && type != SnackbarType.Dismiss) {
                return
            }
            val messageStr = messageResId?.let { context.getString(messageResId) } ?: message
            val actionStr = actionTextResId?.let { context.getString(actionTextResId) } ?: actionText
            val positiveStr =
                positiveTextResId?.let { context.getString(positiveTextResId) } ?: positiveText
            val negativeStr =
                negativeTextResId?.let { context.getString(negativeTextResId) } ?: negativeText
            // Swipe-refresh and scroll containers are replaced by their first ViewGroup child;
            // first throws NoSuchElementException if there is no such child.
            var targetViewGroup = viewGroup
            if (viewGroup is SwipeRefreshLayout || viewGroup is ScrollView) {
                targetViewGroup = viewGroup.children.first { it is ViewGroup } as ViewGroup
            }
            buildAndShow(
                targetViewGroup,
                messageStr,
                iconResId,
                actionStr,
                positiveStr,
                negativeStr,
                type,
                durationMs,
                onActionButtonClicked,
                onPositiveButtonClicked,
                onNegativeButtonClicked,
                onDismiss,
                topMargin
            )
        }

        // Fills the layout, chooses visibility and text gravity from which parts are present, then
        // creates, places and shows the bar.
        @SuppressLint("WrongConstant")
        private fun buildAndShow(
            parent: ViewGroup,
            message: String?,
            iconResId: Int?,
            action: String?,
            positiveText: String?,
            negativeText: String?,
            type: SnackbarType,
            durationMs: Long?,
            onActionButtonClicked: (() -> Unit)?,
            onPositiveButtonClicked: (() -> Unit)?,
            onNegativeButtonClicked: (() -> Unit)?,
            onDismiss: (() -> Unit)?,
            topMargin: Int,
        ) {
            val binding =
                VfSnackBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            message?.let {
                binding.tvMessage.text = it
            }
            action?.let {
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.text = it
            }
            positiveText?.let {
                binding.btnPositive.visibility = View.VISIBLE
                binding.btnPositive.text = it
                binding.tvMessage.gravity = Gravity.START

            }
            negativeText?.let {
                binding.btnNegative.visibility = View.VISIBLE
                binding.btnNegative.text = it
            }
            // The icon's first visibility follows only the type; a given iconResId then turns it
            // on, and the type's own icon, applied last, replaces that image when both exist.
            binding.icon.visibility = if (type.iconRes != null) View.VISIBLE else View.GONE
            iconResId?.let {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageResource(it)
                binding.tvMessage.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            type.iconRes?.let {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageResource(it)
                binding.tvMessage.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            // Center message
            if (binding.icon.visibility != View.VISIBLE
                && binding.btnAction.visibility != View.VISIBLE
                && binding.btnPositive.visibility != View.VISIBLE
                && binding.btnNegative.visibility != View.VISIBLE
            ) {
                binding.tvMessage.gravity = Gravity.CENTER
            }
            // Hide action section if positive button or negative button does not exist
            val isVisible =
                binding.btnPositive.visibility == View.VISIBLE || binding.btnNegative.visibility == View.VISIBLE
            // The button row is shown only for positive or negative buttons; the action button
            // alone does not show it.
            binding.llBtnSelection.visibility = if (isVisible) View.VISIBLE else View.GONE
            // Set background
            binding.root.background = ContextCompat.getDrawable(parent.context, type.backgroundRes)
            // Build snack bar
            val contentViewCallback = ContentViewCallback(binding.root)
            // The constructor's action parameter receives negativeText here, and the duration
            // below checks this.action.
            VFSnackBar(parent, binding.root, negativeText, contentViewCallback, onDismiss = onDismiss).apply {
                // An explicit durationMs wins; otherwise 4000 ms when action is set, else 3000 for
                // Failed, 500 for Dismiss and 2000 for the rest, e.g. null duration, Failed, no
                // negative text gives 3000.
                dismissTime =
                    durationMs ?: if (this.action != null) 4_000 else if (type == SnackbarType.Failed) 3_000
                    else if (type == SnackbarType.Dismiss) 500
                    else 2_000
                animationMode = ANIMATION_MODE_FADE
                // Moves the bar to the top for each supported parent layout type; other layout
                // params keep their default placement.
                view.layoutParams = (view.layoutParams as ViewGroup.LayoutParams).apply {
                    when (this) {
                        is RelativeLayout.LayoutParams -> {
                            removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        }
                        is ConstraintLayout.LayoutParams -> {
                            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                        is FrameLayout.LayoutParams -> {
                            gravity = Gravity.TOP
                        }
                        is CoordinatorLayout.LayoutParams -> {
                            // In a CoordinatorLayout the bar goes to the top only when a view with
                            // snackbar_top_anchor exists in the parent; otherwise it keeps its
                            // default position.
                            if (parent.findViewById<View>(R.id.snackbar_top_anchor) != null) {
                                this.anchorId = R.id.snackbar_top_anchor
                                this.anchorGravity = Gravity.TOP
                                this.gravity = Gravity.TOP
                            }
                        }
                    }
                }
                // Clears the bar's own background so only the type's drawable set on the content
                // shows.
                view.setBackgroundColor(Color.TRANSPARENT)
                // Top padding defaults to the status bar height, so the content sits below the
                // status bar while the bar is at the top.
                view.setPadding(
                    context.getDimensionPixels(R.dimen.dimen8dp),
                    topMargin,
                    context.getDimensionPixels(R.dimen.dimen8dp),
                    context.getDimensionPixels(R.dimen.dimen16dp)
                )
                // Indefinite length keeps the base class from closing the bar; the timer in show
                // closes it instead.
                duration = LENGTH_INDEFINITE
                behavior = NoSwipeBehavior()
                // Set callback button
                binding.btnAction.setDebouncedClickListener {
                    onActionButtonClicked?.invoke()
                    dismiss()
                }
                binding.btnPositive.setDebouncedClickListener {
                    onPositiveButtonClicked?.invoke()
                    dismiss()
                }
                binding.btnNegative.setDebouncedClickListener {
                    onNegativeButtonClicked?.invoke()
                    dismiss()
                }
                // Show
                show()
            }
        }

    }

    /**
     * Always reports fade, whatever animationMode was set to.
     */
    override fun getAnimationMode(): Int {
        return ANIMATION_MODE_FADE
    }

    override fun dismiss() {
        super.dismiss()
        // Disposing here stops a pending timer after a button click, so the timer's dismiss does
        // not also fire later.
        disposables.dispose()
        onDismiss?.invoke()
    }

    @SuppressLint("CheckResult", "BinaryOperationInTimber")
    @CallSuper
    override fun show() {
        super.show()
        // Starts the timer after the base show and switches back to the main thread before
        // dismissing; errors are only logged.
        Completable.timer(dismissTime, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .subscribe({ dismiss() }, { Timber.d(it) })
            .addTo(disposables)
    }

    /**
     * Animates the content itself, fading it and scaling it vertically in and out over the times
     * given by the base bar.
     */
    private class ContentViewCallback(private val content: View) :
        com.google.android.material.snackbar.ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
            // Resets the start values so the entry always begins from fully hidden, whatever state
            // a previous animation left.
            content.alpha = 0f
            content.scaleY = 0f
            ViewCompat.animate(content).scaleY(1f).alpha(1f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            // Starts the exit from fully shown, so it runs the same way even if the entry had not
            // finished.
            content.alpha = 1f
            content.scaleY = 1f
            ViewCompat
                .animate(content)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
        }
    }

}

/*
 * Routes snackbar requests from activities and fragments to an in-layout VFSnackBar or to an
 * overlay window drawn over other apps. Fragment calls first climb to the topmost fragment below
 * any NavHostFragment. Most entry points then go through showSnackBarInternal. It picks the
 * container view, works out edge-to-edge state and the status-bar inset, and hands them to
 * showSnackBarInGroup, which decides on a top margin. If an app-level snackbar is requested
 * without overlay permission, the host HiltActivity asks for it, and the duration is shortened by
 * the time the user spent deciding.
 */
package com.selnozo.companion.core.base.ui.widget

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.widget.ScrollView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.extensions.getStatusBarHeight
import timber.log.Timber

/**
 * Recurses up the parent chain and stops at a fragment whose parent is null or a NavHostFragment;
 * for a child fragment nested in fragment A that sits in a NavHostFragment, A is returned.
 */
private fun Fragment.findTopFragment(): Fragment {
    if (parentFragment != null && parentFragment !is NavHostFragment) {
        return requireParentFragment().findTopFragment()
    }
    return this
}
/**
 * Dismissal reuses the show path with type Dismiss and no message, so it reaches the activity's
 * content view like any other request.
 */
fun Activity.dismissActivitySnackBar() {
    showActivitySnackBar(type = SnackbarType.Dismiss)
}

/**
 * Acts only when overlay permission is already granted; otherwise nothing is sent and nothing is
 * logged. A new wrapper is built for the Dismiss request.
 */
fun Context.hideApplicationLevelSnackBar() {
    if (Settings.canDrawOverlays(this)) {
        VFSnackBarWrapperForAppLevel(type = SnackbarType.Dismiss, applicationContext = applicationContext).show()
        Timber.d("Context.hideApplicationLevelSnackBar()")
    }
}

/**
 * Aliases resolve with different priority: messageResId wins over messageRes, but a non-null
 * snackbarType overrides type. For example, type = Dismiss with snackbarType = Normal shows a
 * Normal snackbar.
 */
fun Activity.showActivitySnackBar(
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
        isAppLevel: Boolean = false, // Overlay on other apps
        @StringRes messageRes: Int? = null, // other name for messageResId
        snackbarType: SnackbarType? = null, // other name for type
) {

    showSnackBarInternal(
            target = this,
            messageResId = messageResId ?: messageRes,
            message = message,
            iconResId = iconResId,
            actionTextResId = actionTextResId,
            actionText = actionText,
            positiveTextResId = positiveTextResId,
            positiveText = positiveText,
            negativeTextResId = negativeTextResId,
            negativeText = negativeText,
            type = snackbarType ?: type,
            durationMs = durationMs,
            onActionButtonClicked = onActionButtonClicked,
            onPositiveButtonClicked = onPositiveButtonClicked,
            onNegativeButtonClicked = onNegativeButtonClicked,
            isAppLevel = isAppLevel
    )
}

/**
 * Goes through showFragmentSnackBar, so the dismissal targets the top fragment's view and not this
 * fragment's view.
 */
fun Fragment.dismissFragmentSnackBar() {
    showFragmentSnackBar(type = SnackbarType.Dismiss)
}

/** The static form `dismissFragmentSnackBar(fragment)` some screens use. */
@JvmName("dismissFragmentSnackBarFor")
fun dismissFragmentSnackBar(fragment: Fragment) = fragment.dismissFragmentSnackBar()

/**
 * The screens name the message and the type in several ways (messageRes, contentTextId, resId,
 * message; snackbarType, snackBarType, mType, messageType); the first one given is used. Without a
 * message nothing is shown; without a type the snackbar is Normal.
 */
fun Fragment.showFragmentSnackBarRes(
    @StringRes messageResId: Int? = null,
    type: SnackbarType? = null,
    @StringRes messageRes: Int? = null,
    @StringRes contentTextId: Int? = null,
    @StringRes resId: Int? = null,
    @StringRes message: Int? = null,
    snackbarType: SnackbarType? = null,
    snackBarType: SnackbarType? = null,
    mType: SnackbarType? = null,
    messageType: SnackbarType? = null,
) {
    // The elvis chain takes the first non-null alias in parameter order. If only contentTextId is
    // given, it is used. If all five are null, the function returns without showing anything.
    val res = messageResId ?: messageRes ?: contentTextId ?: resId ?: message ?: return
    val snackType = type ?: snackbarType ?: snackBarType ?: mType ?: messageType ?: SnackbarType.Normal
    // Only the message and the type are forwarded; icon, buttons, callbacks and duration keep
    // their defaults.
    showSnackBarInternal(target = findTopFragment(), messageResId = res, type = snackType)
}

/** The static form `showFragmentSnackBarRes(fragment, resId, type)` some screens use. */
@JvmName("showFragmentSnackBarResFor")
fun showFragmentSnackBarRes(
    fragment: Fragment,
    @StringRes messageResId: Int,
    type: SnackbarType? = null,
    snackbarType: SnackbarType? = null,
) = fragment.showFragmentSnackBarRes(messageResId, type ?: snackbarType ?: SnackbarType.Normal)

/**
 * Shows plain text on the top fragment; no resource lookup happens here.
 */
fun Fragment.showFragmentSnackBarText(message: String, type: SnackbarType) {
    showSnackBarInternal(target = findTopFragment(), message = message, type = type)
}

/** Some screens pass a string resource to the text form. */
fun Fragment.showFragmentSnackBarText(@StringRes messageResId: Int, type: SnackbarType) =
    showFragmentSnackBarRes(messageResId, type)

/** The static form `showFragmentSnackBarText(fragment, message, type)` some screens use. */
@JvmName("showFragmentSnackBarTextFor")
fun showFragmentSnackBarText(
    fragment: Fragment,
    message: String,
    type: SnackbarType? = null,
    snackbarType: SnackbarType? = null,
) = fragment.showFragmentSnackBarText(message, type ?: snackbarType ?: SnackbarType.Normal)

/**
 * Routes an Int resource to the resource form. The type falls back to snackbarType and then to
 * Normal.
 */
@JvmName("showFragmentSnackBarTextResFor")
fun showFragmentSnackBarText(
    fragment: Fragment,
    @StringRes messageResId: Int,
    type: SnackbarType? = null,
    snackbarType: SnackbarType? = null,
) = fragment.showFragmentSnackBarRes(messageResId, type ?: snackbarType ?: SnackbarType.Normal)

/**
 * Full fragment form; every argument is passed through unchanged, but the target is the top
 * fragment.
 */
fun Fragment.showFragmentSnackBar(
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
        isAppLevel: Boolean = false // Overlay on other apps
) {
    showSnackBarInternal(
            target = findTopFragment(),
            messageResId = messageResId,
            message = message,
            iconResId = iconResId,
            actionTextResId = actionTextResId,
            actionText = actionText,
            positiveTextResId = positiveTextResId,
            positiveText = positiveText,
            negativeTextResId = negativeTextResId,
            negativeText = negativeText,
            type = type,
            durationMs = durationMs,
            onActionButtonClicked = onActionButtonClicked,
            onPositiveButtonClicked = onPositiveButtonClicked,
            onNegativeButtonClicked = onNegativeButtonClicked,
            isAppLevel = isAppLevel
    )
}

/**
 * target must be an Activity or a Fragment. Any other object yields no container and ends in the
 * require failure below.
 */
private fun showSnackBarInternal(
        target: Any,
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
        isAppLevel: Boolean = false // Overlay on other apps
) {
    Timber.d("SNACKBAR: $target")
    val isFragment = target is Fragment
    // An activity uses its android.R.id.content view. A fragment uses its root view only when that
    // view is a ViewGroup, so a fragment without a view gives null.
    val snackBarViewParent = when (target) {
        is Activity -> target.findViewById<ViewGroup>(android.R.id.content)
        is Fragment -> target.view as? ViewGroup
        else -> null
    }

    // Branch order matters. A BaseFragment whose activity is not a BaseActivity gets false without
    // reading the decor flags. Only plain activities and fragments fall through to the
    // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN check.
    val isEdgeToEdge = when {
        target is BaseActivity<*> -> target.isEdgeToEdgeEnabled()
        isFragment && target is BaseFragment<*> -> {
            val baseActivity = target.activity as? BaseActivity<*>
            baseActivity?.isEdgeToEdgeEnabled() ?: false
        }

        !isFragment && target is Activity -> (target.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0
        // requireActivity throws IllegalStateException if the fragment is not attached.
        isFragment -> ((target as Fragment).requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0

        else -> false
    }

    // A BottomSheetDialogFragment is checked first and reads its dialog's window, giving 0 without
    // a dialog. A plain activity or fragment reads its window inset. A plain fragment hosted in a
    // BaseActivity, and every Base type, get 0.
    val statusBarInset = when {
        target is BottomSheetDialogFragment -> target.dialog?.window?.getStatusBarInset() ?: 0
        target !is BaseActivity<*> && target !is BaseFragment<*> -> {
            when (target) {
                is Activity -> target.window.getStatusBarInset()
                is Fragment -> {
                    val act = target.requireActivity()
                    if (act is BaseActivity<*>) 0 else act.window.getStatusBarInset()
                }

                else -> 0
            }
        }

        else -> 0
    }

    // For a SwipeRefreshLayout or ScrollView root, the snackbar goes into the first ViewGroup
    // child instead of the wrapper. first throws NoSuchElementException if no child is a
    // ViewGroup.
    val viewGroup = when (snackBarViewParent) {
        is SwipeRefreshLayout, is ScrollView -> {
            snackBarViewParent.children.first {
                it is ViewGroup
            } as ViewGroup
        }

        else -> snackBarViewParent
    }

    viewGroup?.let { containerView ->
        var updatedDurationMs = durationMs
        val updatedStatusBarInset = statusBarInset
        val updatedIsEdgeToEdge = isEdgeToEdge

        // doShow reads updatedDurationMs when it runs, not when it is declared, so the shortened
        // duration reaches the snackbar.
        fun doShow() {
            showSnackBarInGroup(
                    isAppLevel = isAppLevel,
                    containerView = containerView,
                    messageResId = messageResId,
                    message = message,
                    iconResId = iconResId,
                    actionTextResId = actionTextResId,
                    actionText = actionText,
                    positiveTextResId = positiveTextResId,
                    positiveText = positiveText,
                    negativeTextResId = negativeTextResId,
                    negativeText = negativeText,
                    type = type,
                    durationMs = updatedDurationMs,
                    onActionButtonClicked = onActionButtonClicked,
                    onPositiveButtonClicked = onPositiveButtonClicked,
                    onNegativeButtonClicked = onNegativeButtonClicked,
                    isEdgeToEdge = updatedIsEdgeToEdge,
                    statusBarInset = updatedStatusBarInset
            )
        }

        // The overlay path needs a HiltActivity to ask for permission. A fragment in any other
        // activity, or a plain activity, throws UninitializedPropertyAccessException instead.
        if (isAppLevel && !Settings.canDrawOverlays(containerView.context)) {
            val activity = when {
                target is Fragment -> target.requireActivity() as? HiltActivity
                target is Activity && target is HiltActivity -> target
                else -> null
            } ?: throw UninitializedPropertyAccessException("Please allow Settings.ACTION_MANAGE_OVERLAY_PERMISSION permission")

            // Taken before the permission prompt, so the time the user spends in it counts against
            // the duration.
            val startTime = System.currentTimeMillis()
            // On grant, the duration is recomputed and the snackbar is shown. On denial, the event
            // is only logged and nothing is shown.
            activity.checkOverlayPermission(
                    onGranted = {
                        updatedDurationMs = onOverlayPermissionGranted(updatedDurationMs, startTime)
                        doShow()
                    },
                    onDenied = { onOverlayPermissionDenied() },
            )
        } else {
            // Used for in-layout snackbars and for app-level ones when overlay permission is
            // already held.
            doShow()
        }
    } ?: kotlin.run {
        // Reached when no container was found, for example a fragment with no view or a target
        // that is neither Activity nor Fragment; require(false) throws IllegalArgumentException.
        require(false) { "ops..." }
    }
}

private fun showSnackBarInGroup(
        isAppLevel: Boolean,
        containerView: ViewGroup,
        @StringRes messageResId: Int?,
        message: String?,
        @DrawableRes iconResId: Int?,
        @StringRes actionTextResId: Int?,
        actionText: String?,
        @StringRes positiveTextResId: Int?,
        positiveText: String?,
        @StringRes negativeTextResId: Int?,
        negativeText: String?,
        type: SnackbarType,
        durationMs: Long?,
        onActionButtonClicked: (() -> Unit)?,
        onPositiveButtonClicked: (() -> Unit)?,
        onNegativeButtonClicked: (() -> Unit)?,
        isEdgeToEdge: Boolean,
        statusBarInset: Int,
) {
    // Negative values become 0 and null stays null. A grant that arrives 1000 ms after the
    // duration ran out gives -1000, which becomes 0.
    val updatedDurationMs = durationMs?.let {
        if (it < 0) 0L else it
    }
    // The app-level path uses only the container's application context; the edge-to-edge flag and
    // the inset are not used there.
    if (isAppLevel) {
        VFSnackBarWrapperForAppLevel(
                messageResId = messageResId,
                message = message,
                iconResId = iconResId,
                actionTextResId = actionTextResId,
                actionText = actionText,
                positiveTextResId = positiveTextResId,
                positiveText = positiveText,
                negativeTextResId = negativeTextResId,
                negativeText = negativeText,
                type = type,
                durationMs = updatedDurationMs,
                onActionButtonClicked = onActionButtonClicked,
                onPositiveButtonClicked = onPositiveButtonClicked,
                onNegativeButtonClicked = onNegativeButtonClicked,
                applicationContext = containerView.context.applicationContext
        ).show()
    } else {
        // The top margin counts as missing only in edge-to-edge mode when paddingTop, topMargin
        // and the inset add up to 0. For example, 0 + 0 + 0 gives true, while an inset of 24 gives
        // false.
        val isMissingTopMargin = if (isEdgeToEdge) {
            val margin = (containerView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            containerView.paddingTop + margin + statusBarInset == 0
        } else false

        // When the margin is missing, the status-bar height from getStatusBarHeight is passed as
        // topMargin; otherwise 0 is passed.
        val offsetTopPadding = if (isMissingTopMargin) containerView.context.getStatusBarHeight() else 0
        VFSnackBar.show(
                viewGroup = containerView,
                messageResId = messageResId,
                message = message,
                iconResId = iconResId,
                actionTextResId = actionTextResId,
                actionText = actionText,
                positiveTextResId = positiveTextResId,
                positiveText = positiveText,
                negativeTextResId = negativeTextResId,
                negativeText = negativeText,
                type = type,
                durationMs = updatedDurationMs,
                onActionButtonClicked = onActionButtonClicked,
                onPositiveButtonClicked = onPositiveButtonClicked,
                onNegativeButtonClicked = onNegativeButtonClicked,
                topMargin = offsetTopPadding
        )
    }
}

/**
 * Remaining time is start + duration - now. Start 10000, duration 4000 and grant at 11500 give
 * 2500; a grant at 15000 gives -1000, which is clamped later. A null duration stays null.
 */
private fun onOverlayPermissionGranted(durationMs: Long?, startTime: Long): Long? {
    Timber.d("ACTION_MANAGE_OVERLAY_PERMISSION onGranted")
    return durationMs?.let { startTime + it - System.currentTimeMillis() }
}

/**
 * Only logs; no snackbar is shown and nothing is thrown.
 */
private fun onOverlayPermissionDenied() {
    Timber.d("ACTION_MANAGE_OVERLAY_PERMISSION onDenied")
}

/**
 * Before the decor view is attached rootWindowInsets is null, and the inset is then 0. API
 * 30+ reads system-bar insets; older versions use systemWindowInsetTop.
 */
private fun Window.getStatusBarInset(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowInsets = decorView.rootWindowInsets
        windowInsets?.getInsets(WindowInsets.Type.systemBars())?.top ?: 0
    } else {
        decorView.rootWindowInsets?.systemWindowInsetTop ?: 0
    }
}

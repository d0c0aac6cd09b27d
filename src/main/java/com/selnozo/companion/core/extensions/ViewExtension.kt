/*
 * View helpers: visibility, debounced clicks, inflating layouts and bindings, hiding the keyboard
 * on touch, window insets and small layout settings.
 */
package com.selnozo.companion.core.extensions

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.here.sdk.gestures.GestureState
import com.here.sdk.mapview.MapView
import com.selnozo.companion.core.R
import eightbitlab.com.blurview.BlurView

/** VISIBLE when [isVisible], else GONE. */
fun View.visible(isVisible: Boolean = true) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.hide() = visible(false)
fun View.setVisible(isVisible: Boolean) = visible(isVisible)
fun View.visibleIf(condition: Boolean) = visible(condition)
fun View.showIf(condition: Boolean) = visible(condition)
fun View.setVisibleIf(condition: Boolean) = visible(condition)
fun View.showOrHide(isShow: Boolean) = visible(isShow)
fun View.setVisibleOrGone(isVisible: Boolean) = visible(isVisible)
fun View.goneIf(condition: Boolean) = visible(!condition)
fun View.hideIf(condition: Boolean) = visible(!condition)
fun View.setHidden(isHidden: Boolean) = visible(!isHidden)
fun View.showView() = visible()
fun View.hideView() = hide()

/** Click listeners that ignore a second click within 600 ms, like [setDebouncedClickListener]. */
fun View.setOnSafeClickListener(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.setSafeClickListener(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.setSafeOnClickListener(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.setOnSafeClick(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.onSafeClick(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.safeClick(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.setOnSingleClickListener(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.setSingleClickListener(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.onSingleClick(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.setOnDebouncedClickListener(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.setOnViewClickListener(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.setOnClickAction(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.setOnClick(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.onClick(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.click(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
fun View.covenantClick(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)

/** Enabled views are opaque; disabled ones are half transparent. */
fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}

fun View.enable(enabled: Boolean) {
    isEnabled = enabled
}

/** Widens the touch area by 12dp on each side. */
fun View.applyTouchDelegate() = expandTouchArea()

/** Makes a screen's root take the touches, so they do not reach the screen below it. */
fun View.applyDefaults() {
    isClickable = true
    isFocusable = true
}

fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

fun <VB : ViewBinding> ViewGroup.inflate(inflate: (LayoutInflater, ViewGroup, Boolean) -> VB): VB =
    inflate(LayoutInflater.from(context), this, false)

fun ViewGroup.inflateLayout(@LayoutRes layoutRes: Int) = inflate(layoutRes)

fun <VB : ViewBinding> ViewGroup.inflateWith(inflate: (LayoutInflater, ViewGroup, Boolean) -> VB) = inflate(inflate)

val ViewGroup.inflater: LayoutInflater get() = LayoutInflater.from(context)

/** Inflates a merge layout into this custom view and returns its binding. */
fun <VB : ViewBinding> ViewGroup.customViewInflate(inflate: (LayoutInflater, ViewGroup) -> VB): VB =
    inflate(LayoutInflater.from(context), this)

/** Inflates a layout into this custom view, attached, and returns its binding. */
@JvmName("customViewInflateAttached")
fun <VB : ViewBinding> ViewGroup.customViewInflate(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB): VB =
    inflate(LayoutInflater.from(context), this, true)

@JvmName("customViewInflateInto")
fun <VB : ViewBinding> customViewInflate(parent: ViewGroup, inflate: (LayoutInflater, ViewGroup) -> VB): VB =
    parent.customViewInflate(inflate)

/** A touch on this view hides the keyboard, clears focus and then runs [onHide]. */
fun View.hideKeyboardOnTouch(focusTarget: View?, onHide: () -> Unit) =
    hideKeyBoardWhenTouchOutside(focusTarget, onHide, context.getActivity())

fun View.hideKeyboardOnTouchOutside(onTabToClose: () -> Unit) = hideKeyboardOnTouch(null, onTabToClose)
fun View.hideKeyboardWhenTouchOutside(onClicked: () -> Unit) = hideKeyboardOnTouch(null, onClicked)
fun View.setOnTouchOutside(onTouch: () -> Unit) = hideKeyboardOnTouch(null, onTouch)
fun View.setRemoveFocusOnTouch(focusTarget: View?, removeFocus: () -> Unit) = hideKeyboardOnTouch(focusTarget, removeFocus)

@JvmName("setRemoveFocusOnTouchOf")
fun setRemoveFocusOnTouch(view: View, focusTarget: View?, removeFocus: () -> Unit) = view.setRemoveFocusOnTouch(focusTarget, removeFocus)

fun View.setKeyboardDismissListener(onDismiss: (() -> Unit)? = null, onKeyboardHide: (() -> Unit)? = null) =
    hideKeyboardOnTouch(null) { onDismiss?.invoke(); onKeyboardHide?.invoke() }

/** A touch on this view hides the keyboard and takes the focus off [target]. */
fun View.setKeyboardTarget(target: View? = null) = hideKeyboardOnTouch(null) { target?.clearFocus() }

/** Runs [onTouch] when a touch starts on this view (or list); the touch is not consumed. */
fun View.setOnTouchAction(onTouch: () -> Unit) {
    if (this is RecyclerView) {
        addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.actionMasked == MotionEvent.ACTION_DOWN) onTouch()
                return false
            }
        })
    } else {
        setOnTouchListener { _, event -> if (event.actionMasked == MotionEvent.ACTION_DOWN) onTouch(); false }
    }
}

@JvmName("setOnTouchActionOf")
fun setOnTouchAction(view: View, onTouch: () -> Unit) = view.setOnTouchAction(onTouch)

fun RecyclerView.setOnRetry(actionRetry: () -> Unit) = setOnTouchAction(actionRetry)
fun RecyclerView.setRetryAction(onRetry: () -> Unit) = setOnTouchAction(onRetry)
fun RecyclerView.setupEmptyState(onEmptyViewClicked: () -> Unit) = setOnTouchAction(onEmptyViewClicked)

/** Runs [onScrollStateChanged] with each new scroll state of the list. */
fun RecyclerView.setOnScrollListener(onScrollStateChanged: (Int) -> Unit) = addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = onScrollStateChanged(newState)
})

/** Runs [onGestureEnd] when a touch on the view ends; the touch is not consumed. */
fun View.setOnGestureEndListener(onGestureEnd: () -> Unit) = setOnTouchListener { _, event ->
    if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) onGestureEnd()
    false
}

fun TextView.setOnDrawableClickListener(position: DrawableIndex, callback: () -> Unit) = setOnIconClickListener(position, callback)

/** Runs [onSmoothLocationChangeCompleted] when a pan of the map ends. */
fun MapView.setMapCallbacks(onSmoothLocationChangeCompleted: () -> Unit) =
    gestures.setPanListener { state, _, _, _ -> if (state == GestureState.END) onSmoothLocationChangeCompleted() }

/** Pads the view by the system bars' insets (status bar at the top, navigation bar below). */
fun View.applyWindowInsetsPadding() = ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    view.updatePadding(top = bars.top, bottom = bars.bottom)
    insets
}

fun View.applyWindowInsets() = applyWindowInsetsPadding()

fun View.applySystemWindowInsets() = ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
    view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top }
    insets
}

fun View.applyNavBarPadding() = ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
    view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
    insets
}

/** Margins of 16dp at the start, top and end. */
fun View.setMargins() = updateLayoutParams<ViewGroup.MarginLayoutParams> {
    val margin = resources.getDimensionPixelSize(R.dimen.dimen16dp)
    marginStart = margin
    topMargin = margin
    marginEnd = margin
}

/** Padding of 16dp on every side. */
fun View.setPaddings() = resources.getDimensionPixelSize(R.dimen.dimen16dp).let { setPadding(it, it, it, it) }

/** A 24dp square, the size of an icon. */
fun View.updateLayoutSize() = updateLayoutParams<ViewGroup.LayoutParams> {
    width = resources.getDimensionPixelSize(R.dimen.dimen24dp)
    height = width
}

/** Rounds the corners of the view's shape background by 8dp. */
fun View.setCornerRadii() {
    (background?.mutate() as? GradientDrawable)?.cornerRadius = resources.getDimension(R.dimen.dimen8dp)
}

fun View.setBackgroundAttr(@AttrRes attr: Int) = setBackgroundFromAttr(attr)

/** The window background of [activity] as this view's background. */
fun View.setBackgroundWithActivity(activity: Activity) {
    background = activity.window.decorView.background?.constantState?.newDrawable()
}

fun BlurView.blurBackground(activity: Activity) = setBlurBackground(activity)

/** Blurs the activity's content behind [view]. */
fun setUpKeyboardHandling(view: BlurView, activity: Activity?) {
    if (activity != null) view.setBlurBackground(activity)
}

fun TextView.setCompoundDrawableRes(@DrawableRes drawable: Int) = setDrawableEnd(drawable)

fun View.doOnGlobalLayout(action: () -> Unit) = runOnceOnGlobalLayout(action)

/** Shows [text], or the placeholder "---" when it is empty. */
fun TextView.setTextValue(value: String?) {
    text = if (value.isNullOrEmpty()) "---" else value
}

fun TextView.textString() = text?.toString().orEmpty()

/** The height of the status bar, in pixels. */
val android.content.Context.statusBarHeight: Int get() = getStatusBarHeight()

/*
 * Extension helpers for Android views, text fields, drawables, fragments and a blur view, covering
 * visibility, padding, the soft keyboard, touch handling, input filtering and drawable-to-bitmap
 * conversion. Most are independent calls on the receiver. The visibility helpers all route through
 * show, gone and invisible. Several touch helpers replace the view's single OnTouchListener, so if
 * two of them are called on one view, only the last stays active.
 */
package com.selnozo.companion.core.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.OnDebounceClickListener

import eightbitlab.com.blurview.BlurView

/**
 * Set text max length
 */
fun EditText.setMaxLength(maxLength: Int) {
    // Replaces the whole filters array, so filters set earlier, including the control-character
    // filter, are dropped.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

/**
 * Update icon color
 *
 * @param imgRes icon image resId
 * @param imgColorTint color tint for icon
 */
fun ImageView.setTintedImage(imgRes: Int, imgColorTint: Int?) {
    // Yields null when the resource can't be loaded as a vector drawable, and the image is then
    // left unchanged.
    val drawable = VectorDrawableCompat.create(resources, imgRes, null)
    drawable?.let {
        // Mutating before wrapping keeps the tint on this instance instead of every drawable
        // sharing the resource's constant state.
        val wrappedDrawable = DrawableCompat.wrap(it.mutate())
        // A null tint keeps the drawable's own colors; the value is a color resource id resolved
        // through the context, not a color int.
        imgColorTint?.let {
            DrawableCompat.setTint(
                wrappedDrawable,
                ContextCompat.getColor(context, imgColorTint)
            )
        }
        setImageDrawable(wrappedDrawable)
    }
}

/**
 * Set a debounced click listener
 *
 * @param onClick callback
 */
fun View.setDebouncedClickListener(onClick: (View) -> Unit) {
    // Same as the overload below with disableAfterClick set to false.
    this.setOnClickListener(OnDebounceClickListener.wrap(false, onClick))
}

/**
 * Set a debounced click listener
 *
 * @param disableAfterClick disable view after click
 * @param onClick callback
 */
fun View.setDebouncedClickListener(disableAfterClick: Boolean, onClick: (View) -> Unit) {
    this.setOnClickListener(OnDebounceClickListener.wrap(disableAfterClick, onClick))
}

/**
 * Add a layout listener in a closure which is removed on first invocation.
 */
fun View.runOnceOnGlobalLayout(onGlobalLayout: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            onGlobalLayout.invoke()
            // Removal happens after the block, so if the block throws, the listener stays
            // registered and runs again on the next layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

fun TextView.setOnIconClickListener(position: DrawableIndex, callback: () -> Unit) {
    setOnTouchListener { _, event ->
        try {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // On ACTION_DOWN, a press whose raw x is at or past the right edge minus the width
                // of the drawable at position.ordinal fires the callback and consumes the event.
                // For example, with right 500 and a 48 px drawable, rawX of 452 or more counts.
                val compoundDrawable = {
                    if (event.rawX >= (this.right - this.compoundDrawables[position.ordinal].bounds.width())) {
                        callback()
                        true
                    } else {
                        false
                    }
                }
                compoundDrawable()
            } else {
                false
            }
        } catch (e: Exception) {
            // A null drawable at that index throws when its bounds are read, and the touch is then
            // left unconsumed.
            false
        }
    }
}

fun ViewGroup.setOnTouchOutsideViewListener(
    touchOutsideView: View,
    onTouchOutsideViewListener: (View) -> Unit
) {
    // Only ACTION_DOWN is checked, and only while touchOutsideView is a direct child, because
    // getHitRect gives the child's rectangle in this group's coordinates, matching event.x and
    // event.y.
    this.setOnTouchListener { _: View, event: MotionEvent ->
        if (event.action == MotionEvent.ACTION_DOWN && this@setOnTouchOutsideViewListener.children.contains(
                touchOutsideView
            )
        ) {
            val rect = Rect()
            touchOutsideView.getHitRect(rect)
            if (!rect.contains(event.x.toInt(), event.y.toInt())) {
                onTouchOutsideViewListener(touchOutsideView)
            }
        }
        // The touch is never consumed here, so normal dispatch continues after the outside check.
        return@setOnTouchListener false
    }
}

fun View.setPaddingStartEnd(start: Int, end: Int) {
    // Relative padding follows layout direction, so in right-to-left layouts start is the right
    // side.
    setPaddingRelative(start, paddingTop, end, paddingBottom)
}

fun View.setPaddingBottom(padding: Int) {
    setPaddingRelative(
        paddingStart,
        paddingTop,
        paddingEnd,
        padding
    )
}

fun View.setPaddingTop(padding: Int) {
    setPaddingRelative(
        paddingStart,
        padding,
        paddingEnd,
        paddingBottom
    )
}

/**
 * Only typedValue.resourceId is used, so the attribute must resolve to a drawable resource
 * reference.
 */
fun View.setBackgroundFromAttr(@AttrRes attr: Int) {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    background = AppCompatResources.getDrawable(context, typedValue.resourceId)
}

/** Makes a view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Show view if isShow is true else gone.
 *
 * @param isShow whether the view is shown
 */
infix fun View.showOrGone(isShow: Boolean) {
    if (isShow) {
        this.show()
    } else {
        this.gone()
    }
}

/**
 * Show view if isShow is true else invisible.
 */
fun View.showOrInvisible(isShow: Boolean) {
    if (isShow) {
        this.show()
    } else {
        this.invisible()
    }
}

/** Shows the soft keyboard for this view. */
fun View.showKeyboard() {
    val systemService = this.context.getSystemService(Context.INPUT_METHOD_SERVICE)
    val imm = systemService as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Convert this drawable to a bitmap
 */
fun Drawable.toBitmap(): Bitmap {
    // A BitmapDrawable hands back its own bitmap, so later edits to the result change the drawable
    // too.
    if (this is BitmapDrawable) {
        return bitmap
    }

    // Current bounds win when non-empty, else intrinsic size is used. A drawable reporting -1 for
    // both yields a 1x1 bitmap through the clamp below.
    val width = if (bounds.isEmpty) intrinsicWidth else bounds.width()
    val height = if (bounds.isEmpty) intrinsicHeight else bounds.height()

    val bitmap = Bitmap.createBitmap(
        if (width <= 0) 1 else width,
        if (height <= 0) 1 else height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Leaves this drawable's bounds permanently set to the bitmap size.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

/** Makes a view visible if it's invisible/gone or hides it if its visible. */
fun View.toggleVisibility(onlyInvisibility: Boolean = false) {
    // Gone and invisible both become visible, while visible becomes invisible only when
    // onlyInvisibility is true, and gone otherwise.
    if (visibility == View.VISIBLE) {
        if (onlyInvisibility) {
            this.invisible()
        } else {
            this.gone()
        }
    } else {
        this.show()
    }
}

/**
 * Increases tap target area of a view
 */
fun View?.expandTouchArea(
    left: Float = 12f,
    top: Float = 12f,
    right: Float = 12f,
    bottom: Float = 12f
) {
    // A null receiver or a view with no parent is silently ignored.
    if (this != null && parent != null && context != null) {
        val parentView = parent as View
        // Deferred to the parent's message queue, so the hit rectangle is read later rather than
        // at call time.
        parentView.post {
            val touchableArea = Rect()
            getHitRect(touchableArea)
            // Each side moves outward by dpToPx of its argument, truncated to Int. If dpToPx(12)
            // gave 24, a 100x40 rectangle would become 148x88.
            touchableArea.left -= DimensionUtils.dpToPx(left).toInt()
            touchableArea.top -= DimensionUtils.dpToPx(top).toInt()
            touchableArea.bottom += DimensionUtils.dpToPx(bottom).toInt()
            touchableArea.right += DimensionUtils.dpToPx(right).toInt()
            val touchDelegate = TouchDelegate(touchableArea, this)
            // A parent holds one touch delegate, so this replaces any set earlier, including one
            // for a sibling.
            parentView.touchDelegate = touchDelegate
        }
    }
}

/** Rejects input that contains surrogate or other-symbol characters, such as emoji. */
private val controlCharFilter: InputFilter =
    InputFilter { source, start, end, _, _, _ ->
        filterControlChars(source, start, end)
    }

fun EditText.addControlCharFilter() {
    // Appends to the current filters, so a length limit stays in place; calling twice adds the
    // filter twice.
    filters += controlCharFilter
}

fun EditText.removeControlCharFilter() {
    // Matches by identity, removing every copy of the shared filter and keeping all others.
    filters = filters.filterNot { it === controlCharFilter }.toTypedArray()
}

/** Returns an empty replacement if the source contains a surrogate or other-symbol character. */
private fun filterControlChars(source: CharSequence, start: Int, end: Int): CharSequence? {
    // Only the inserted span is scanned. Returning an empty string drops the whole insertion,
    // while null accepts it unchanged. Characters outside the basic plane arrive as surrogate
    // pairs and are rejected here.
    for (index in start until end) {
        val type = Character.getType(source[index])

        if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) return ""
    }

    return null
}

/**
 * Trims a copy of the text; the field itself is not changed.
 */
fun EditText.getTrimmedText() = this.text.toString().trim()

/** Makes a view gone. */
fun View.gone() {
    visibility = View.GONE
}

/** Hides a keyboard when touch outside a view. */
fun View.hideKeyBoardWhenTouchOutside(
    viewFocus: View? = null,
    callback: (() -> Unit)? = null,
    currentActivity: Activity? = null
) {
    // EditText receivers get no listener, while other views get one that returns false, leaving
    // the touch unconsumed.
    if (this !is EditText) {
        setOnTouchListener { _, _ ->
            if (currentActivity != null) {
                val currentFocus = currentActivity.currentFocus
                if (currentFocus != null) {
                    currentFocus.clearFocus()
                } else {
                    hideKeyboard()
                }
            } else {
                hideKeyboard()
            }
            // Runs for every touch event, since the action is never checked.
            viewFocus?.requestFocus()
            callback?.invoke()
            false
        }
    }
}

/** Hides a keyboard when touch outside a view for a fragment. */
fun Fragment.hideKeyboardForFragment() {
    // Does nothing when the fragment has no view, and requireActivity throws if the fragment is
    // not attached.
    view?.hideKeyBoardWhenTouchOutside(
        currentActivity = requireActivity()
    )
}

/** Hides the soft keyboard. */
fun View.hideKeyboard() {
    val systemService = this.context.getSystemService(Activity.INPUT_METHOD_SERVICE)
    val imm = systemService as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun ViewGroup.getInflater(): LayoutInflater {
    return context.getLayoutInflater()
}

fun ViewGroup.inflateWithParent(id: Int, attachToRoot: Boolean = false): View {
    // Passing this group as parent lets the inflated root get LayoutParams from it even when it is
    // not attached.
    return LayoutInflater.from(context).inflate(id, this, attachToRoot)
}

/** Blurs the contents of the activity, behind the view */
fun BlurView.setBlurBackground(activity: Activity, radius: Float = 10f, isEnable: Boolean = true) {
    // Blurs the activity's content frame behind this view, clears each frame with the window
    // background, and keeps redrawing as the content changes.
    val rootView = activity.window.decorView
    val viewGroup = rootView.findViewById<View>(android.R.id.content) as ViewGroup
    val windowBackground = rootView.background
    this.setupWith(viewGroup)
        .setBlurEnabled(isEnable)
        .setFrameClearDrawable(windowBackground)
        .setBlurRadius(radius)
        .setBlurAutoUpdate(true)
}

/** Makes a view invisible. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isGoneOrInvisible(): Boolean {
    // False only for VISIBLE.
    return visibility == View.GONE || visibility == View.INVISIBLE
}

fun View.isVisible() = visibility == View.VISIBLE

/**
 * Change pressed state
 * @param block receives 1 when the view is pressed and 0 when it is released
 */
fun View.setPressedStateListener(block: (touchStatus: Int) -> Unit) {
    this.setOnTouchListener { v, e -> onPressedTouch(block, v, e) }
}

/**
 * DOWN reports 1 and sets pressed, and UP or CANCEL reports 0 and clears it. These are consumed,
 * so the view's own onTouchEvent never sees them; other actions return false.
 */
private fun onPressedTouch(block: (Int) -> Unit, v: View, e: MotionEvent): Boolean {
    when (e.action) {
        MotionEvent.ACTION_DOWN -> {
            block(1)
            v.isPressed = true
            return true
        }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            block(0)
            v.isPressed = false
            return true
        }
    }
    return false
}

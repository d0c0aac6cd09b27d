/*
 * Turns the loosely typed dialog arguments into one DialogSpec, then fills a dialog's views from
 * it. of() takes the first set value of each list, adds an OK label when no button has one and
 * moves stray callbacks onto labelled buttons. bindSpec() then shows or hides the title, messages,
 * buttons, close view and icon, resolving resource ids through the helpers below.
 */
package com.selnozo.companion.core.base.ui.widget.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show

/**
 * What an options dialog shows: a title, message lines, up to three buttons (single, secondary,
 * primary) and an icon. The dialogs' companions take these under many argument names and route
 * each name to its role here.
 */
internal class DialogSpec(
    val cancelable: Boolean = true,
    val title: Any? = null,
    val messages: List<Any> = emptyList(),
    val formatArgs: Any? = null,
    val labels: List<Any?> = listOf(null, null, null),
    val clicks: MutableList<(() -> Unit)?> = mutableListOf(null, null, null),
    val icon: Any? = null,
    val showClose: Boolean = false,
    val dismissOnClick: Boolean = true,
    val onClose: (() -> Unit)? = null,
    var onDismiss: (() -> Unit)? = null,
    val onCancel: (() -> Unit)? = null,
) {
    companion object {
        /** Button slots: 0 the single button, 1 the secondary, 2 the primary. */
        fun of(
            cancelable: Boolean?,
            required: Boolean?,
            showClose: Boolean?,
            dismissOnClick: Boolean?,
            titles: List<Any?> = emptyList(),
            messages: List<Any?> = emptyList(),
            neutral: List<Any?> = emptyList(),
            negative: List<Any?> = emptyList(),
            positive: List<Any?> = emptyList(),
            icons: List<Any?> = emptyList(),
            onNeutral: List<(() -> Unit)?> = emptyList(),
            onNegative: List<(() -> Unit)?> = emptyList(),
            onPositive: List<(() -> Unit)?> = emptyList(),
            onAny: List<(() -> Unit)?> = emptyList(),
            onClose: List<(() -> Unit)?> = emptyList(),
            onDismiss: List<(() -> Unit)?> = emptyList(),
            onCancel: List<(() -> Unit)?> = emptyList(),
            formatArgs: Any? = null,
        ): DialogSpec {
            // Unset messages are dropped, so the !! cannot fail; the list is mutable because the
            // title may be taken from its front.
            val msgs = messages.filter { it.isSet() }.map { it!! }.toMutableList()
            // Without a title, the first of two or more texts heads the dialog.
            val title = titles.firstOrNull { it.isSet() } ?: if (msgs.size > 1) msgs.removeAt(0) else null
            // Each slot takes the first set label of its own list; later entries are ignored, as
            // for the callbacks below.
            val labels = mutableListOf(neutral.firstOrNull { it.isSet() }, negative.firstOrNull { it.isSet() }, positive.firstOrNull { it.isSet() })
            val clicks = mutableListOf(onNeutral.firstOrNull { it != null }, onNegative.firstOrNull { it != null }, onPositive.firstOrNull { it != null })
            val close = onClose.firstOrNull { it != null }
            // With no label at all, the single slot gets the OK string, so every spec has a
            // labelled button.
            if (labels.all { it == null }) labels[0] = R.string.common_btn_ok
            // A callback whose button has no label, or that names no button, goes to a labelled
            // button that has none, the primary first.
            val spare = ArrayDeque<() -> Unit>()
            // Callbacks on unlabelled slots move to the spare queue and are cleared, so no
            // unlabelled slot keeps one.
            clicks.indices.filter { labels[it] == null }.forEach { i -> clicks[i]?.let { spare.add(it) }; clicks[i] = null }
            onAny.filterNotNull().forEach { spare.add(it) }
            // The close callback serves a labelled single button ahead of any spare; with only
            // onClose given, the OK button runs it.
            if (close != null && labels[0] != null && clicks[0] == null) clicks[0] = close
            // E.g. labels (null, "Cancel", "OK"), onNeutral [a], onAny [b]: a was moved to spare,
            // giving [a, b]; slot 2 takes a, slot 0 is skipped for lacking a label, slot 1 takes
            // b.
            for (i in listOf(2, 0, 1)) if (labels[i] != null && clicks[i] == null && spare.isNotEmpty()) clicks[i] = spare.removeFirst()
            // required true wins over cancelable; a null cancelable means cancellable.
            return DialogSpec(
                cancelable = if (required == true) false else cancelable ?: true,
                title = title,
                messages = msgs,
                formatArgs = formatArgs,
                labels = labels,
                clicks = clicks,
                icon = icons.firstOrNull { it.isSet() },
                showClose = showClose ?: false,
                dismissOnClick = dismissOnClick ?: true,
                onClose = close,
                onDismiss = onDismiss.firstOrNull { it != null },
                onCancel = onCancel.firstOrNull { it != null },
            )
        }

        /**
         * Null, the Int 0 (no resource id) and empty text count as not given.
         */
        private fun Any?.isSet() = this != null && this != 0 && !(this is CharSequence && this.isEmpty())

        /**
         * A Fragment gives its child manager; any other value, null included, throws.
         */
        fun fragmentManager(fm: Any?): FragmentManager = when (fm) {
            is FragmentManager -> fm
            is Fragment -> fm.childFragmentManager
            else -> throw IllegalArgumentException("No FragmentManager given")
        }
    }
}

/** A string resource id, or any text. */
internal fun Context.dialogText(value: Any?, formatArgs: Any? = null): CharSequence? = when (value) {
    // An Int is a string resource: getString formats it when there are format arguments, otherwise
    // getText keeps its styling; other objects use toString.
    null -> null
    is Int -> if (formatArgs == null) getText(value) else getString(value, *formatArgs.asArgs())
    is CharSequence -> value
    else -> value.toString()
}

/**
 * Format arguments may be one value, an array or a collection; listOf(3, "km") gives two
 * arguments, 5 gives one.
 */
private fun Any.asArgs(): Array<Any?> = when (this) {
    is Array<*> -> arrayOf(*this)
    is Collection<*> -> toTypedArray()
    else -> arrayOf(this)
}

internal fun TextView.showText(value: Any?, formatArgs: Any? = null) {
    val text = context.dialogText(value, formatArgs)
    if (text == null) gone() else { this.text = text; show() }
}

/** A drawable resource id or a Drawable. */
internal fun ImageView.showIcon(value: Any?) {
    when (value) {
        is Int -> { setImageResource(value); show() }
        is Drawable -> { setImageDrawable(value); show() }
        else -> gone()
    }
}

/** Fills the dialog's views from [spec]; every button runs its callback and closes the dialog. */
internal fun androidx.fragment.app.DialogFragment.bindSpec(
    spec: DialogSpec,
    title: TextView,
    messages: List<TextView>,
    buttons: List<TextView>,
    close: android.view.View,
    icon: ImageView?,
) {
    isCancelable = spec.cancelable
    title.showText(spec.title, spec.formatArgs)
    messages.forEachIndexed { i, view ->
        // Texts beyond the last message line join it.
        val value = if (i == messages.lastIndex && spec.messages.size > messages.size) {
            // E.g. two message views and four messages: view 0 shows the first, view 1 the other
            // three on separate lines.
            spec.messages.drop(i).joinToString("\n") { requireContext().dialogText(it).toString() }
        } else spec.messages.getOrNull(i)
        view.showText(value)
    }
    // Buttons match slots by position (single, secondary, primary), so the list holds at most
    // three.
    buttons.forEachIndexed { i, button ->
        button.showText(spec.labels[i])
        button.setOnClickListener {
            spec.clicks[i]?.invoke()
            // The callback runs first; with dismissOnClick false the dialog stays open.
            if (spec.dismissOnClick) dismissAllowingStateLoss()
        }
    }
    if (spec.showClose) close.show() else close.gone()
    // The close view dismisses whatever dismissOnClick says.
    close.setOnClickListener {
        spec.onClose?.invoke()
        dismissAllowingStateLoss()
    }
    icon?.showIcon(spec.icon)
}

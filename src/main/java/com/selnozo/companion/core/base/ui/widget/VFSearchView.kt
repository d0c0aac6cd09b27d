/*
 * The text lives in the inflated input. Every edit reports to the query listener. The search and
 * done keyboard actions, and setQuery with submit, both run submit, which sends the same text to
 * the query listener and to the include-empty callback, then drops the focus. The right button
 * does two jobs: with an empty field and a launcher set it starts voice search, otherwise it
 * clears the text. Clearing also fires the text watcher, so reset and collapse report an empty
 * query change.
 */
package com.selnozo.companion.core.base.ui.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.SearchView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.selnozo.companion.core.databinding.VfSearchViewInternalBinding

/**
 * The app's search field: a search icon, the text input and a clear / voice button. Text changes
 * and submits go to the [SearchView.OnQueryTextListener] that the screen sets.
 */
open class VFSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val viewBinding = VfSearchViewInternalBinding.inflateInto(LayoutInflater.from(context), this)
    private var queryTextListener: SearchView.OnQueryTextListener? = null
    private var onSubmitIncludeEmpty: ((String?) -> Unit)? = null
    private var voiceSearchLauncher: ActivityResultLauncher<*>? = null

    /** The fragment that hosts the field; the keyboard is hidden from its window. */
    @set:JvmName("assignCurrentFragment")
    var currentFragment: Fragment? = null

    /**
     * Never null: it is empty when the input has no text.
     */
    val query: CharSequence get() = viewBinding.inputText.text ?: ""

    init {
        orientation = HORIZONTAL
        // The match-count label starts hidden, and nothing here shows it.
        viewBinding.tvMatchedNo.visibility = View.GONE
        viewBinding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Every change reports, including setText and clearing. A null Editable is
                // reported as "".
                queryTextListener?.onQueryTextChange(s?.toString().orEmpty())
            }
        })
        // Only search and done are consumed. Other actions return false, so the input's default
        // handling still runs.
        viewBinding.inputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                submit()
                true
            } else false
        }
        viewBinding.rightButton.setOnClickListener {
            // An empty field with a launcher set starts voice search. Text such as "abc", or no
            // launcher, clears the field instead.
            if (query.isEmpty() && voiceSearchLauncher != null) startVoiceSearch() else clearQuery()
        }
    }

    /** Prepares the field for typing: empty, without focus. */
    fun setup() = reset()

    fun initView() = reset()

    fun setCurrentFragment(fragment: Fragment) {
        currentFragment = fragment
    }

    fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener?) {
        queryTextListener = listener
    }

    fun setOnSubmitSearchIncludeEmpty(onSubmit: (String?) -> Unit) {
        onSubmitIncludeEmpty = onSubmit
    }

    fun setOnClickSearchIconListener(onClick: () -> Unit) = viewBinding.icSearchLeft.setOnClickListener { onClick() }

    /**
     * The same listener goes on the container, the click overlay and the input, so a tap anywhere
     * on the field reaches it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        viewBinding.clickView.setOnClickListener(listener)
        viewBinding.inputText.setOnClickListener(listener)
    }

    fun setVoiceSearchResultLauncher(launcher: ActivityResultLauncher<*>) {
        voiceSearchLauncher = launcher
    }

    @Suppress("UNCHECKED_CAST")
    fun startVoiceSearch() {
        (voiceSearchLauncher as? ActivityResultLauncher<Unit?>)?.launch(null)
    }

    fun resetVoiceState() = Unit

    /** Puts [query] in the field, and submits it when [submit] is set. */
    fun setQuery(query: CharSequence?, submit: Boolean) {
        // setText fires the text watcher, so the listener sees the new query before any submit.
        viewBinding.inputText.setText(query)
        // Puts the caret after the last character; a null query gives position 0.
        viewBinding.inputText.setSelection(viewBinding.inputText.text?.length ?: 0)
        if (submit) submit()
    }

    fun clearQuery() = viewBinding.inputText.setText("")

    fun clearSearch() = clearQuery()

    fun setFocus() {
        // Focus is requested before the keyboard is asked for. If the InputMethodManager is
        // unavailable, the keyboard step is skipped.
        viewBinding.inputText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(viewBinding.inputText, 0)
    }

    /** Takes the focus from the field and hides the keyboard. */
    fun removeFocus() {
        // The keyboard is hidden using this view's own window token.
        viewBinding.inputText.clearFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    fun clearSearchFocus() = removeFocus()

    /** Reports each focus change of the text field. */
    fun setOnFocusChangedClickListener(listener: (Boolean) -> Unit) =
        viewBinding.inputText.setOnFocusChangeListener { _, hasFocus -> listener(hasFocus) }

    fun collapse() {
        // Same two steps as reset in the opposite order. Either way the query listener receives
        // "".
        removeFocus()
        clearQuery()
    }

    fun reset() {
        clearQuery()
        removeFocus()
    }

    private fun submit() {
        // The text is read once, so both callbacks get the same string, even when it is empty.
        val text = query.toString()
        queryTextListener?.onQueryTextSubmit(text)
        onSubmitIncludeEmpty?.invoke(text)
        // Focus is dropped only after both callbacks have run.
        removeFocus()
    }

    /** Asks the system speech recognizer for one phrase; the result is the text heard, or "". */
    class VoiceSearchActivityResultContract : ActivityResultContract<Unit?, String>() {
        /**
         * Uses the free-form language model and adds no language or prompt extras, so the
         * recognizer's defaults apply.
         */
        override fun createIntent(context: Context, input: Unit?): Intent =
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

        override fun parseResult(resultCode: Int, intent: Intent?): String =
            if (resultCode != Activity.RESULT_OK) "" else
                intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull().orEmpty()
    }
}

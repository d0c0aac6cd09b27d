/*
 * Edits one routine voice command in a dialog whose text field always begins with a fixed greeting
 * prefix followed by the command. showRoutineDialog fills the fields before showing the dialog,
 * and setupViews, run from onViewCreated, reads them and must set commandPrefix before anything
 * else uses it. Two input filters keep the prefix in place and refuse edits the validator rejects.
 * A text watcher copies each change into inputCommand and flags special characters as the user
 * types. Save checks the character set, the word count and duplicates before passing the command
 * to the caller and dismissing.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.adapter.dataInformation.TextInformationAdapter
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.VFTextUtils
import com.selnozo.companion.settingskit.data.util.RoutineCommandValidator
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentOptionsEditDialogForRoutineBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OptionsEditDialogFragmentForRoutine :
    Hilt_OptionsEditDialogFragmentForRoutine<FragmentOptionsEditDialogForRoutineBinding>(
        FragmentOptionsEditDialogForRoutineBinding::inflate,
    ) {
    private fun getCommandAdapter(): TextInformationAdapter {
        return binding.contentRecycler.adapter as TextInformationAdapter
    }

    /**
     * Counts words by splitting the trimmed text on single spaces, so "turn on lights" gives 3,
     * but "a  b" gives 3 because the empty token counts. A null command gives 0 and an empty one
     * gives 1. Global commands need 2 to 10 words, others 3 to 10. A non-alphanumeric result
     * returns false without setting a message here, because the text watcher already shows that
     * error.
     */
    private fun isWordCountValid(): Boolean {
        if (!isInputAlphanumeric()) {
            return false
        }
        val wordCount = inputCommand?.trim()?.split(" ")?.size ?: 0
        if (wordCount > 10) {
            showError(R.string.CA21910_invalid_command_word)
            return false
        }
        val isWordCountValid =
            if (isGlobal) {
                wordCount >= 2
            } else {
                wordCount >= 3
            }
        if (!isWordCountValid) {
            showError(R.string.CA21910_invalid_command_word)
            return false
        }
        return true
    }

    private fun isInputAlphanumeric(): Boolean {
        val textFullInput = inputCommand?.trim() ?: ""
        // substringAfter returns the whole string when the prefix is absent, which is the usual
        // case because inputCommand already has the prefix removed.
        val textInputToEn = VFTextUtils.convertToEnglish(textFullInput.trim()).substringAfter(commandPrefix.trim())
        Timber.tag("OptionsDialogFragmentForRoutine")
            .d("textFullInput: $textFullInput - textInputToEn: $textInputToEn")
        // The + requires at least one character, so an empty command fails, which also guarantees
        // inputCommand is non-null once isWordCountValid passes.
        return textInputToEn.matches("^[a-zA-Z0-9 ]+$".toRegex())
    }

    private var onSaveClickListener: ((String) -> Unit)? = null
    private var onCloseClickListener: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    private var lastCommand: String? = null
    private var isGlobal: Boolean = false
    private var inputCommand: String? = null
    /**
     * Assigned only in setupViews, so the filters, updateCommand and isInputAlphanumeric must not
     * run before onViewCreated.
     */
    private lateinit var commandPrefix: String
    private var fullInputText: String? = null
    /**
     * Compared against the trimmed, upper-cased input, so only upper-case entries can ever match.
     */
    private var listCommand: List<String> = emptyList()

    private fun saveCommand() {
        if (!isWordCountValid()) return

        val currentCommandName = inputCommand!!.trim().uppercase()
        if (listCommand.contains(currentCommandName)) {
            binding.tvError.show()
            binding.tvError.text = getString(R.string.CA21910_command_word_has)
            return
        }
        binding.tvError.gone()
        inputCommand?.let {
            // The caller receives the untrimmed command, not the upper-cased form used for the
            // duplicate check.
            onSaveClickListener?.invoke(it)
            dismiss()
        }
    }

    private fun showError(@StringRes errorText: Int) {
        binding.tvError.show()
        binding.tvError.text = getString(errorText)
    }

    private class RoutineCommandFilter(
        private val prefixLength: Int,
    ) : InputFilter {
        private val validator = RoutineCommandValidator()

        /**
         * An empty source is a pure deletion and is always accepted. Otherwise the text the edit
         * would produce is checked, and returning the replaced span of dest undoes the edit: an
         * insertion gets an empty span and a replacement keeps the old characters.
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            if (source.isEmpty()) return null

            val deletedText = buildResultingText(source.toString(), dest.toString(), dstart, dend, prefixLength)
            return if (validator.isValidCommand(deletedText)) null else dest.subSequence(dstart, dend)
        }

        /**
         * Applies the edit to a copy of the field, then drops its first prefix - 1 characters
         * before the text goes to the validator.
         */
        private fun buildResultingText(
            source: String,
            dest: String,
            dstart: Int,
            dend: Int,
            prefix: Int,
        ): String =
            StringBuilder(dest)
                .replace(dstart, dend, source)
                .replace(0, prefix - 1, "")
                .toString()
    }

    // Rejects edits that fall inside the command prefix.
    private class CommandInputFilter(
        private val prefixLength: Int,
    ) : InputFilter {
        /**
         * With a prefix of length 10, typing at index 4 returns the empty span dest[4, 4] and
         * inserts nothing. A deletion starting at index 8 returns the deleted text and keeps it,
         * even if it runs past the prefix.
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            return if (dstart >= prefixLength) {
                null
            } else {
                dest.subSequence(dstart, dend)
            }
        }
    }

    private fun updateCommand(editTextVal: String) {
        // replace removes every occurrence of the prefix, not only the leading one.
        inputCommand = editTextVal.replace(commandPrefix, "")
        fullInputText = editTextVal
    }

    private fun setupViews() {
        inputCommand = lastCommand
        commandPrefix = context?.getString(R.string.common_hey_selnozo).toString()
        fullInputText = commandPrefix + (inputCommand ?: "")

        binding.contentRecycler.adapter = TextInformationAdapter()

        val noteText =
            if (isGlobal) {
                DataTextInformation.parseBulletedText(getString(R.string.CA21910_va_rule_global))
            } else {
                DataTextInformation.parseBulletedText(getString(R.string.CA21910_note_no_special))
            }
        getCommandAdapter().submitList(noteText)

        binding.btnCancel.setDebouncedClickListener { dismiss() }
        binding.btnSave.setDebouncedClickListener { saveCommand() }
        binding.ivClose.setDebouncedClickListener {
            onCloseClickListener?.invoke()
            dismiss()
        }

        binding.editText.apply {
            // The text is set before the filters and the watcher are attached, so the initial
            // value is neither filtered nor sent through updateCommand; inputCommand already holds
            // lastCommand.
            setText(fullInputText)

            // TextView runs the filters in array order and passes each one's replacement to the
            // next. An edit rejected by the prefix filter therefore reaches RoutineCommandFilter
            // as an empty source and is let through unchanged.
            filters =
                arrayOf(
                    CommandInputFilter(commandPrefix.length),
                    RoutineCommandFilter(commandPrefix.length),
                )

            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {}

                    override fun afterTextChanged(s: Editable?) {
                        updateCommand(s.toString())
                        // Moves the cursor to the end after every change, so typing always
                        // continues after the last character.
                        setSelection(s.toString().length)
                        if (!isInputAlphanumeric()) {
                            showError(R.string.CA21910_no_special_character)
                        } else {
                            // Hiding here also clears any word-count or duplicate error left by a
                            // failed save.
                            binding.tvError.gone()
                        }
                    }
                },
            )
            setSelection(text.length)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every way the dialog closes: Cancel, the close icon and a successful save.
        onDismissListener?.invoke()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    companion object {
        /**
         * Sets the fields on a new instance before show, so they are in place when the view is
         * created and setupViews reads them. The returned fragment is the one already being shown.
         */
        fun showRoutineDialog(
            fm: FragmentManager,
            isGlobal: Boolean = false,
            lastCommand: String? = null,
            listCommand: List<String>,
            onSaveClick: ((String) -> Unit)? = null,
            onDismissListener: (() -> Unit)? = null,
        ): OptionsEditDialogFragmentForRoutine {
            return OptionsEditDialogFragmentForRoutine().apply {
                this.isGlobal = isGlobal
                this.lastCommand = lastCommand
                this.listCommand = listCommand
                this.onSaveClickListener = onSaveClick
                this.onDismissListener = onDismissListener
                show(fm, "OptionsDialogFragmentForRoutine")
            }
        }
    }
}

/*
 * Shows a six-digit PIN entry dialog. Keypad clicks go through handleKeyInput, which edits
 * enteredPin, copies it into pinDigits and refreshes PinPointAdapter, which draws one cell per
 * digit. When the sixth digit arrives, the verify callback gets the whole PIN. If the caller
 * rejects it, it calls showError, which sets hasError, turns the cells red and shakes the row.
 * While in that error state, the next digit starts a new PIN and backspace clears it.
 */
package com.selnozo.vehicle.caraccess

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewHorizontalSpacing
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.FragmentVefiryPinNumberBinding
import kotlin.math.roundToInt

class VerifyCodeDialogFragment :
    BaseDialogFragment<FragmentVefiryPinNumberBinding>({ FragmentVefiryPinNumberBinding.inflate(it) }) {
    // Gets the full PIN each time its length reaches pinLength. It stays null unless show assigns
    // it.
    private var verifyCodeListener: ((String) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    // Only decides whether tvErrorMessage appears. When false, showError still paints the cells
    // red and shakes the row.
    private var showErrorMessage: Boolean = false

    // Created in onViewCreated before setupViews runs, so the RecyclerView is attached to a real
    // adapter rather than null.
    private var pinAdapter: PinPointAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinAdapter = PinPointAdapter()
        setupViews()
    }

    override fun onDestroyView() {
        // Clean up RecyclerView
        binding.rcvListPinPoint.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        pinAdapter = null
        verifyCodeListener = null
        cancelListener = null
        super.onDestroy()
    }

    // Runs on back press or an outside touch, because setupViews makes the dialog cancelable. The
    // cancel button calls the listener itself, since dismiss does not route through onCancel.
    override fun onCancel(dialog: DialogInterface) {
        cancelListener?.invoke()
        super.onCancel(dialog)
    }

    // Sets both the number of cells the adapter shows and the length that triggers auto-submit.
    private val pinLength = 6
    // Never grows past pinLength, because a digit typed into a full PIN without an error is
    // ignored.
    private var enteredPin = ""
    private val pinDigits = Array(pinLength) { "" }
    // Only showError sets this. The next digit or backspace clears it, so the red state lasts
    // until the user types again.
    private var hasError = false

    private fun setupViews() {
        setCancelable(true)
        // Number keypad
        binding.btn0.setOnClickListener { onDigit0Click(it) }
        binding.btn1.setOnClickListener { onDigit1Click(it) }
        binding.btn2.setOnClickListener { onDigit2Click(it) }
        binding.btn3.setOnClickListener { onDigit3Click(it) }
        binding.btn4.setOnClickListener { onDigit4Click(it) }
        binding.btn5.setOnClickListener { onDigit5Click(it) }
        binding.btn6.setOnClickListener { onDigit6Click(it) }
        binding.btn7.setOnClickListener { onDigit7Click(it) }
        binding.btn8.setOnClickListener { onDigit8Click(it) }
        binding.btn9.setOnClickListener { onDigit9Click(it) }
        binding.btnClear.setOnClickListener { onBackspaceClick(it) }

        // Cancel button
        binding.btnCancel.setDebouncedClickListener { onCancelClick(it) }

        binding.rcvListPinPoint.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcvListPinPoint.addItemDecoration(
            RecyclerViewHorizontalSpacing(
                requireContext(),
                R.dimen.dimen10dp
            )
        )
        binding.rcvListPinPoint.adapter = pinAdapter
    }

    private fun onDigit0Click(view: View) {
        handleKeyInput("0")
    }

    private fun onDigit1Click(view: View) {
        handleKeyInput("1")
    }

    private fun onDigit2Click(view: View) {
        handleKeyInput("2")
    }

    private fun onDigit3Click(view: View) {
        handleKeyInput("3")
    }

    private fun onDigit4Click(view: View) {
        handleKeyInput("4")
    }

    private fun onDigit5Click(view: View) {
        handleKeyInput("5")
    }

    private fun onDigit6Click(view: View) {
        handleKeyInput("6")
    }

    private fun onDigit7Click(view: View) {
        handleKeyInput("7")
    }

    private fun onDigit8Click(view: View) {
        handleKeyInput("8")
    }

    private fun onDigit9Click(view: View) {
        handleKeyInput("9")
    }

    private fun onBackspaceClick(view: View) {
        handleKeyInput(isBackspace = true)
    }

    private fun onCancelClick(view: View) {
        cancelListener?.invoke()
        dismiss()
    }

    // Callers pass either a digit or isBackspace, never both. Example: with "123456" and no error,
    // another digit returns early and nothing is redrawn or resubmitted. After showError, pressing
    // "7" turns enteredPin into "7".
    private fun handleKeyInput(value: String? = null, isBackspace: Boolean = false) {
        if (value != null) {
            if (enteredPin.length >= pinLength) {
                if (hasError) {
                    enteredPin = value
                    hasError = false
                    updateErrorVisibility()
                } else return
            } else {
                // Every accepted digit hides any error message, because updateErrorVisibility
                // defaults to hiding.
                enteredPin += value
                hasError = false
                updateErrorVisibility()
            }
        }
        if (isBackspace) {
            if (enteredPin.isEmpty()) return
            else {
                // In the error state backspace clears the whole PIN. Otherwise it drops the last
                // digit, so "123" becomes "12".
                enteredPin = if (hasError) "" else enteredPin.substring(0, enteredPin.length - 1)
                hasError = false
                updateErrorVisibility()
            }
        }

        updatePinDisplay()

        // Auto submit when 6 digits entered
        if (enteredPin.length == pinLength) {
            // Fires once per completed PIN, because extra digits are ignored until an error resets
            // input. A PIN retyped after an error fires it again.
            verifyCodeListener?.invoke(enteredPin)
        }
    }

    // Rebuilds every slot from enteredPin. For "12" the slots become "1", "2" and four empty
    // strings, so stale digits left after a backspace are cleared.
    private fun updatePinDisplay() {
        // Update the pinDigits array
        for (i in pinDigits.indices) {
            pinDigits[i] = if (i < enteredPin.length) {
                enteredPin[i].toString()
            } else {
                ""
            }
        }

        // Notify adapter to update display
        pinAdapter?.notifyItemRangeChanged(
            0,
            pinLength
        )
    }

    // Meant to be called from outside after the verify callback rejects a PIN. It uses binding, so
    // it needs the dialog's view to exist. Cells keep their digits but are redrawn in the failure
    // style.
    fun showError() {
        hasError = true
        updateErrorVisibility(true)
        updatePinDisplay()
        binding.rcvListPinPoint.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.shake
            )
        )
    }

    // With the default false this always hides the message. Only showError passes true, and even
    // then the message shows only if showErrorMessage is set.
    private fun updateErrorVisibility(isShow: Boolean = false) {
        if (isShow && showErrorMessage) {
            binding.tvErrorMessage.visibility = View.VISIBLE
        } else {
            binding.tvErrorMessage.visibility = View.INVISIBLE
        }
    }

    override fun adjustDialogLayout() {
        // Makes the window match the visible display frame, which is the screen area not covered
        // by system windows. The 1.0f factor leaves both sizes as measured.
        dialog?.window?.apply {
            val displayMetrics = Rect()
            decorView.getWindowVisibleDisplayFrame(displayMetrics)
            val height = displayMetrics.height()
            val width = displayMetrics.width()

            attributes?.width = (width * 1.0f).roundToInt()
            attributes?.height = (height * 1.0f).roundToInt()
            // Assigning attributes back to itself pushes the changed width and height to the
            // window.
            attributes = attributes


            // Remove default background
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // RecyclerView Adapters
    inner class PinPointAdapter :
        RecyclerView.Adapter<PinPointViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PinPointViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pin_point, parent, false)
            return PinPointViewHolder(view)
        }

        /**
         * Chooses the style by priority. The error state paints every cell red with the failure
         * line, filled cells are white with the success line, and empty cells get the default line
         * with no text.
         */
        override fun onBindViewHolder(holder: PinPointViewHolder, position: Int) {
            val value: String
            val line: Int
            if (hasError) {
                holder.itemView.context?.run {
                    holder.valueView.setTextColor(getColor(R.color.color_CA50302_red))
                }
                line = R.drawable.bg_pin_fail

                // Empty cells in the error state still get the red color and failure line, so the
                // whole row reads as failed.
                value = pinDigits[position]
            } else if (pinDigits[position].isNotEmpty()) {
                holder.itemView.context?.run {
                    holder.valueView.setTextColor(getColor(R.color.white))
                }
                line = R.drawable.bg_pin_success
                value = pinDigits[position]
            } else {
                line = R.drawable.bg_pin_default
                value = ""
            }
            holder.valueView.text = value
            holder.bottomLine.setImageResource(line)
        }

        override fun getItemCount(): Int = pinLength
    }

    inner class PinPointViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val valueView: AppCompatTextView = itemView.findViewById(R.id.tvValue)
        val bottomLine: ImageView = itemView.findViewById(R.id.viewBottomLine)
    }

    companion object {
        /**
         * Commits the dialog before setting its callbacks. Because the show transaction is not run
         * immediately, the fields are normally set before the view is built. Keep the returned
         * instance so showError can be called on it later.
         */
        fun show(
            fragmentManager: FragmentManager,
            isShowErrorMessage: Boolean,
            verifyCodeSuccess: ((String) -> Unit)?,
            onCancelListener: (() -> Unit)?,
        ): VerifyCodeDialogFragment {
            val dialog = VerifyCodeDialogFragment()
            dialog.show(fragmentManager, "VerifyCodeDialogFragment")
            dialog.verifyCodeListener = verifyCodeSuccess
            dialog.cancelListener = onCancelListener
            dialog.showErrorMessage = isShowErrorMessage
            return dialog
        }
    }
}

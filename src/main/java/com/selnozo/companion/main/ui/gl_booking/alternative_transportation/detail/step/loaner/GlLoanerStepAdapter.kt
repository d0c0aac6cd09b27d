/*
 * Turns an ATDetailModel into a four-row timeline of loaner steps and shows it in a RecyclerView.
 * bindSteps builds the rows and rates each one against the model's loanerStep through
 * stepStatusFor. It then replaces the whole list and redraws every row. onBindViewHolder passes
 * each row to LoanerStepItemViewHolder, with a flag that marks the last row. The sign-agreement
 * row's action passes the model's signContractUrl to the listener.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step.loaner

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.ATMethod
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.ATDetailModel
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.BookingLoanerStep
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step.ATStepModel
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step.ATStepStatus
import com.selnozo.companion.services.R

/**
 * listener may be null, in which case row actions do nothing when clicked.
 */
class GlLoanerStepAdapter(private var listener: ItemListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface ItemListener {
        fun onUrlClicked(url: String?)
    }

    private val items = mutableListOf<ATStepModel>()

    /**
     * For any method other than ATMethod.Loan, newItems stays empty, so the list is cleared and no
     * rows are shown.
     */
    fun bindSteps(context: Context, data: ATDetailModel) {
        val newItems = mutableListOf<ATStepModel>()
        if (data.method == ATMethod.Loan) {
            // The first row's title reads processing while the row is Active and processed
            // otherwise. Only an Active row gets a description.
            val firstStepStatus = stepStatusFor(data, BookingLoanerStep.Processing)
            newItems.add(
                ATStepModel(
                    firstStepStatus,
                    title = context.getString(if (firstStepStatus == ATStepStatus.Active) R.string.CA70111_processing else R.string.CA70111_processed),
                    if (firstStepStatus == ATStepStatus.Active) context.getString(R.string.CA70111_we_are_drafting) else null
                )
            )
            // The action list always holds the listener callback, but actionTitle, which the
            // holder needs before it shows the button, is set only while this step is Active.
            val secondStepStatus = stepStatusFor(data, BookingLoanerStep.SignAgreement)
            newItems.add(
                ATStepModel(
                    secondStepStatus,
                    title = context.getString(R.string.CA70111_sign_agreement),
                    if (secondStepStatus == ATStepStatus.Active) context.getString(R.string.CA70111_please_check_and) else null,
                    if (secondStepStatus == ATStepStatus.Active) context.getString(R.string.CA70111_sign_agreement) else null,
                    listOf { listener?.onUrlClicked(data.signContractUrl) }
                )
            )
            val thirdStepStatus = stepStatusFor(data, BookingLoanerStep.UsingVehicle)
            newItems.add(
                ATStepModel(
                    thirdStepStatus,
                    title = context.getString(R.string.CA70111_use_the_vehicle),
                    if (thirdStepStatus == ATStepStatus.Active) context.getString(R.string.CA70111_you_can_use) else null
                )
            )
            val lastStepStatus = stepStatusFor(data, BookingLoanerStep.ReturnVehicle)
            newItems.add(
                ATStepModel(
                    lastStepStatus,
                    title = context.getString(R.string.CA70111_return_vehicle),
                )
            )
        }

        // The contents are replaced in place and notifyDataSetChanged rebinds every row, since no
        // per-item diff is done.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    private fun stepStatusFor(
        model: ATDetailModel,
        step: BookingLoanerStep
    ): ATStepStatus {
        // Steps are compared by the ordering of BookingLoanerStep. For example, with loanerStep
        // equal to SignAgreement, SignAgreement is Active, and each other step is Passed or
        // Upcoming depending on whether it compares lower or higher.
        return if (step < model.loanerStep) ATStepStatus.Passed
        else if (step == model.loanerStep) ATStepStatus.Active
        else ATStepStatus.Upcoming
    }

    override fun getItemCount(): Int = items.size

    /**
     * isLast lets the holder hide the connector line under the final row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoanerStepItemViewHolder -> {
                holder.bind(
                    items[position],
                    isLast = position == items.lastIndex
                )
            }
        }
    }

    /**
     * viewType is ignored because every row uses the same holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return LoanerStepItemViewHolder.create(parent)
    }
}

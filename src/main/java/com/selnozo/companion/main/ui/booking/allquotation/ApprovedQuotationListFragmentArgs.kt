/*
 * Holds the two navigation arguments of the approved quotation screen, an array of Quotation
 * objects and the total approved amount as text. fromBundle reads both keys from a Bundle and
 * throws IllegalArgumentException when either key is absent or holds null. equals, hashCode and
 * toString are written by hand so that they use the array's contents.
 */
package com.selnozo.companion.main.ui.booking.allquotation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selnozo.companion.serviceskit.domain.model.Quotation
import kotlin.jvm.JvmStatic

data class ApprovedQuotationListFragmentArgs(
    val ARGUMENTQUOTATIONS: Array<Quotation>,
    val ARGUMENTTOTALAPPROVEDAMOUNT: String
) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApprovedQuotationListFragmentArgs {
            // The class loader is set before reading so the parcelled Quotation objects can be
            // rebuilt with this app's classes.
            bundle.classLoader = ApprovedQuotationListFragmentArgs::class.java.classLoader
            val __quotations: Array<Quotation>?
            if (bundle.containsKey("ARGUMENT_QUOTATIONS")) {
                val __array = bundle.getParcelableArray("ARGUMENT_QUOTATIONS")
                // Each element is cast to Quotation, so a stored element of any other type throws
                // ClassCastException. A null array maps to null and is rejected just below.
                __quotations = __array?.map { it as Quotation }?.toTypedArray()
                if (__quotations == null) {
                    throw IllegalArgumentException("Argument \"ARGUMENT_QUOTATIONS\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ARGUMENT_QUOTATIONS\" is missing and does not have an android:defaultValue")
            }
            val __totalApprovedAmount: String?
            if (bundle.containsKey("ARGUMENT_TOTAL_APPROVED_AMOUNT")) {
                // The total is kept as a string exactly as stored, with no number parsing.
                __totalApprovedAmount = bundle.getString("ARGUMENT_TOTAL_APPROVED_AMOUNT")
                if (__totalApprovedAmount == null) {
                    throw IllegalArgumentException("Argument \"ARGUMENT_TOTAL_APPROVED_AMOUNT\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ARGUMENT_TOTAL_APPROVED_AMOUNT\" is missing and does not have an android:defaultValue")
            }
            return ApprovedQuotationListFragmentArgs(__quotations, __totalApprovedAmount)
        }
    }

    /**
     * Arrays in a data class would otherwise compare and print by identity, so these overrides use
     * contentToString, contentHashCode and contentEquals instead.
     */
    override fun toString(): String = buildString {
        append("ApprovedQuotationListFragmentArgs")
        append("(")
        append("ARGUMENTQUOTATIONS=")
        append(ARGUMENTQUOTATIONS.contentToString())
        append(", ")
        append("ARGUMENTTOTALAPPROVEDAMOUNT=")
        append(ARGUMENTTOTALAPPROVEDAMOUNT)
        append(")")
    }

    override fun hashCode(): Int =
        ARGUMENTQUOTATIONS.contentHashCode() * 31 + ARGUMENTTOTALAPPROVEDAMOUNT.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApprovedQuotationListFragmentArgs) return false
        if (!ARGUMENTQUOTATIONS.contentEquals(other.ARGUMENTQUOTATIONS)) return false
        if (ARGUMENTTOTALAPPROVEDAMOUNT != other.ARGUMENTTOTALAPPROVEDAMOUNT) return false
        return true
    }
}

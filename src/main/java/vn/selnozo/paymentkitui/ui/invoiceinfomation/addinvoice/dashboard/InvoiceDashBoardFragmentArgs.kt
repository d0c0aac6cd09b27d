/*
 * Turns a navigation argument Bundle into a typed holder for the optional invoice model that opens
 * the dashboard.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.paymentkitapi.models.InvoiceInformationModel

data class InvoiceDashBoardFragmentArgs(
    val invoiceInformation: InvoiceInformationModel?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceDashBoardFragmentArgs {
            // Sets the class loader before reading, so the model class can be unmarshalled from
            // the Bundle.
            bundle.classLoader = InvoiceDashBoardFragmentArgs::class.java.classLoader

            // The key itself is required, but its value may be null. A missing key throws, while a
            // key mapped to null yields null invoiceInformation.
            if (!bundle.containsKey("invoiceInformation")) {
                throw IllegalArgumentException("Required argument \"invoiceInformation\" is missing and does not have an android:defaultValue")
            }

            // The model class must be Parcelable or Serializable, or this throws
            // UnsupportedOperationException. A stored value of another type makes the cast throw
            // ClassCastException.
            val invoiceInformation = when {
                Parcelable::class.java.isAssignableFrom(InvoiceInformationModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(InvoiceInformationModel::class.java) -> {
                    @Suppress("DEPRECATION")
                    bundle.get("invoiceInformation") as InvoiceInformationModel?
                }

                else -> throw UnsupportedOperationException(
                    InvoiceInformationModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum."
                )
            }

            return InvoiceDashBoardFragmentArgs(invoiceInformation)
        }
    }
}

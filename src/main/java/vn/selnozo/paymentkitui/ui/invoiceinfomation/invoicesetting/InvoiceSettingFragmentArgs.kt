/*
 * Holds the single invoice-information navigation argument and rebuilds it from a Bundle stored
 * under the key invoiceInformation.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.invoicesetting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.paymentkitapi.models.InvoiceInformationModel

data class InvoiceSettingFragmentArgs(
    val invoiceInformation: InvoiceInformationModel?
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceSettingFragmentArgs {
            // Setting the class loader lets the bundle unparcel the model class before it is read.
            bundle.classLoader = InvoiceSettingFragmentArgs::class.java.classLoader
            // A missing key throws, but a key that holds null gives args with a null invoice.
            if (!bundle.containsKey("invoiceInformation")) {
                throw IllegalArgumentException("Required argument \"invoiceInformation\" is missing and does not have an android:defaultValue")
            }
            // The Parcelable or Serializable test is on the class itself, so it has the same
            // outcome on every call; the cast is unchecked, so a value of another type throws
            // ClassCastException.
            return InvoiceSettingFragmentArgs(if (Parcelable::class.java.isAssignableFrom(InvoiceInformationModel::class.java) || Serializable::class.java.isAssignableFrom(
                    InvoiceInformationModel::class.java
                )
            ) bundle.get("invoiceInformation") as InvoiceInformationModel? else throw UnsupportedOperationException(
                InvoiceInformationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
        }
    }
}

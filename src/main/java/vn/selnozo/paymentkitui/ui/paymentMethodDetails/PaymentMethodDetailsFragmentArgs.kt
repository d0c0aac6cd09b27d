/*
 * Holds the single required PaymentMethodModel argument of the payment method details screen and
 * rebuilds it from a navigation Bundle. fromBundle returns only when the bundle has a non-null
 * "model" entry and the model class is Parcelable or Serializable; otherwise it throws.
 */
package vn.selnozo.paymentkitui.ui.paymentMethodDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.paymentkitapi.models.PaymentMethodModel

data class PaymentMethodDetailsFragmentArgs(
  val model: PaymentMethodModel
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentMethodDetailsFragmentArgs {
      // Sets the class loader so a Parcelable model can be unmarshalled with this module's
      // classes.
      bundle.setClassLoader(PaymentMethodDetailsFragmentArgs::class.java.classLoader)
      val __model : PaymentMethodModel?
      if (bundle.containsKey("model")) {
        // The check looks at the declared class, not the stored value, so it gives the same answer
        // for every bundle.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
          __model = bundle.get("model") as PaymentMethodModel?
        } else {
          throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return PaymentMethodDetailsFragmentArgs(__model)
    }
  }
}

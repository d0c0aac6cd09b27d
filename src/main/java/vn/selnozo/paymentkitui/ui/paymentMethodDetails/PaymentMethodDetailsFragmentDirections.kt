/*
 * Describes the navigation action back to the payment methods list, which carries an optional
 * OnePayResultDTO under the key "result".
 */
package vn.selnozo.paymentkitui.ui.paymentMethodDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.model.OnePayResultDTO

class PaymentMethodDetailsFragmentDirections private constructor() {
  private data class BackToPaymentMethodsFragment(
    val result: OnePayResultDTO?
  ) : NavDirections {
    override val actionId: Int = R.id.back_to_PaymentMethodsFragment

    /**
     * A new Bundle is built on each read. The result is stored as Parcelable when the class is
     * one, otherwise as Serializable, and the bundle stays empty if it is neither; a null result
     * is still written under the key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OnePayResultDTO::class.java)) {
          result.putParcelable("result", this.result as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnePayResultDTO::class.java)) {
          result.putSerializable("result", this.result as Serializable?)
        }
        return result
      }
  }

  companion object {
  }
}

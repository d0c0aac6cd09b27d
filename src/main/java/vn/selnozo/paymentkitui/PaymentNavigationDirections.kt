/*
 * Builds the payment flow's navigation actions: each companion factory wraps its argument in a
 * private NavDirections data class that pairs a fixed action id with a Bundle. Object arguments go
 * in as Parcelable when the model class implements it, otherwise as Serializable, and otherwise
 * reading arguments throws.
 */
package vn.selnozo.paymentkitui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitui.model.OnePayResultDTO

/**
 * The private constructor leaves the companion factories as the only way to get a direction.
 */
class PaymentNavigationDirections private constructor() {
  private data class AddPaymentMethodSuccess(
    private val result: OnePayResultDTO
  ) : NavDirections {
    override val actionId: Int = R.id.add_payment_method_success

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check is on the class, not on the value, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(OnePayResultDTO::class.java)) {
          result.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnePayResultDTO::class.java)) {
          result.putSerializable("result", this.result as Serializable)
        } else {
          // Reached only if OnePayResultDTO implements neither interface; the error appears when
          // arguments is read, not when the direction is created.
          throw UnsupportedOperationException(OnePayResultDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class AnyToAddNewMethodFragment(
    private val typeMethod: Int
  ) : NavDirections {
    override val actionId: Int = R.id.any_to_addNewMethodFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("typeMethod", this.typeMethod)
        return result
      }
  }

  private data class GoToPaymentDetailsFragment(
    private val model: PaymentMethodModel
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_payment_details_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun addPaymentMethodSuccess(result: OnePayResultDTO): NavDirections =
        AddPaymentMethodSuccess(result)

    /**
     * Called without an argument, the direction still writes typeMethod, with the value -1.
     */
    fun anyToAddNewMethodFragment(typeMethod: Int = -1): NavDirections =
        AnyToAddNewMethodFragment(typeMethod)

    fun goToPaymentDetailsFragment(model: PaymentMethodModel): NavDirections =
        GoToPaymentDetailsFragment(model)
  }
}

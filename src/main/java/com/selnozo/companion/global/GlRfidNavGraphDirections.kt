/*
 * Builds the navigation requests for the RFID card screens, following the same pattern as the
 * payment directions. Each private NavDirections class has a fixed action id and writes its values
 * into a new Bundle whenever `arguments` is read, storing object values as Parcelable or
 * Serializable according to a run-time check on their declared class. The companion object is the
 * only way to create them, and its two functions take every value explicitly, with no defaults.
 * equals and hashCode cover every constructor value.
 */
package com.selnozo.companion.global

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.GLRfidCardModel
import java.io.Serializable

class GlRfidNavGraphDirections private constructor() {
  /**
   * Carries a required GLRfidCardModel, an optional GLCardInfoModel and a flag.
   */
  private class GlGoToRfidCardDetail(
    val model: GLRfidCardModel,
    val paymentMethod: GLCardInfoModel?,
    val isOnlyOne: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.gl_go_to_rfid_card_detail

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GLRfidCardModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GLRfidCardModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(GLRfidCardModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is written between the two object values. Bundle lookups are by key, so this
        // order has no effect on the reader, but a throw in the paymentMethod check below discards
        // the whole Bundle.
        result.putBoolean("isOnlyOne", this.isOnlyOne)
        if (Parcelable::class.java.isAssignableFrom(GLCardInfoModel::class.java)) {
          // A null paymentMethod is stored as a null entry under "paymentMethod" instead of being
          // left out.
          result.putParcelable("paymentMethod", this.paymentMethod as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GLCardInfoModel::class.java)) {
          result.putSerializable("paymentMethod", this.paymentMethod as Serializable?)
        } else {
          throw UnsupportedOperationException(GLCardInfoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GlGoToRfidCardDetail) {
        return false
      }
      if (model != other.model) {
        return false
      }
      if (paymentMethod != other.paymentMethod) {
        return false
      }
      if (isOnlyOne != other.isOnlyOne) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = model.hashCode()
      // A null paymentMethod adds 0. With isOnlyOne false, the result is 31 * (31 *
      // model.hashCode()) + 1237.
      result = 31 * result + (paymentMethod?.hashCode() ?: 0)
      result = 31 * result + isOnlyOne.hashCode()
      return result
    }

    override fun toString(): String {
      return "GlGoToRfidCardDetail(model=$model, paymentMethod=$paymentMethod, isOnlyOne=$isOnlyOne)"
    }
  }

  private class NavToAddNewRfidCardSuccess(
    val result: String,
  ) : NavDirections {
    override val actionId: Int = 0

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("result", this.result)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavToAddNewRfidCardSuccess) {
        return false
      }
      if (result != other.result) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = result.hashCode()
      return result
    }

    override fun toString(): String {
      return "NavToAddNewRfidCardSuccess(result=$result)"
    }
  }

  /**
   * Carries only the optional payment method, under the same "paymentMethod" key that the
   * card-detail class uses.
   */
  private class NavToAddNewRfidCard(
    val paymentMethod: GLCardInfoModel?,
  ) : NavDirections {
    override val actionId: Int = R.id.nav_to_add_new_rfid_card

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GLCardInfoModel::class.java)) {
          result.putParcelable("paymentMethod", this.paymentMethod as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GLCardInfoModel::class.java)) {
          result.putSerializable("paymentMethod", this.paymentMethod as Serializable?)
        } else {
          throw UnsupportedOperationException(GLCardInfoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavToAddNewRfidCard) {
        return false
      }
      if (paymentMethod != other.paymentMethod) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = paymentMethod?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "NavToAddNewRfidCard(paymentMethod=$paymentMethod)"
    }
  }

  companion object {
    /**
     * All three values are required here; there are no defaults, unlike the payment flow
     * factories.
     */
    public fun toGlGoToRfidCardDetail(
      model: GLRfidCardModel,
      paymentMethod: GLCardInfoModel?,
      isOnlyOne: Boolean,
    ): NavDirections = GlGoToRfidCardDetail(model, paymentMethod, isOnlyOne)

    public fun toNavToAddNewRfidCard(paymentMethod: GLCardInfoModel?): NavDirections =
        NavToAddNewRfidCard(paymentMethod)
  }
}

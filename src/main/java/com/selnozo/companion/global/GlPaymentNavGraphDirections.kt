/*
 * Builds the navigation requests for the payment screens. Each private class pairs one fixed
 * destination action id with the values it carries, and it packs those values into a Bundle only
 * when `arguments` is read. Callers reach these classes only through the companion functions,
 * which return them as plain NavDirections and fill in defaults. Object values are stored
 * according to whether their declared class implements Parcelable or Serializable, checked at run
 * time. A type that implements neither makes reading `arguments` throw, and that happens only when
 * the request is used, not when it is created.
 */
package com.selnozo.companion.global

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.global.payment.billingaddress.BillingAddress
import com.selnozo.companion.global.payment.billingaddress.BillingAddressItem
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.GLListCardInfoModel
import java.io.Serializable

/**
 * The private constructor keeps this class from being created; everything is reached through its
 * companion object.
 */
class GlPaymentNavGraphDirections private constructor() {
  /**
   * Carries an optional BillingAddressItem under the key "stateItem" for the
   * any_to_EUSelectCountryFragment action.
   */
  private class AnyToEUSelectCountryFragment(
    val stateItem: BillingAddressItem?,
  ) : NavDirections {
    override val actionId: Int = R.id.any_to_EUSelectCountryFragment

    override val arguments: Bundle
      /**
       * The suppressed warning covers the casts below; a cast only runs in the branch whose
       * isAssignableFrom check has already found that the declared type implements that interface.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, so changing the returned Bundle does not change
        // this object or later reads.
        val result = Bundle()
        // The check looks at the declared class and not at the value, so every instance takes the
        // same branch. A null stateItem still goes through the chosen put call and is stored as a
        // null entry. Parcelable is tried first, so a type that implements both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BillingAddressItem::class.java)) {
          result.putParcelable("stateItem", this.stateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillingAddressItem::class.java)) {
          result.putSerializable("stateItem", this.stateItem as Serializable?)
        } else {
          throw UnsupportedOperationException(BillingAddressItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is AnyToEUSelectCountryFragment) {
        return false
      }
      if (stateItem != other.stateItem) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // A null stateItem hashes to 0, which agrees with equals treating two null items as equal.
      var result = stateItem?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "AnyToEUSelectCountryFragment(stateItem=$stateItem)"
    }
  }

  /**
   * Matches the country class above, including the "stateItem" key, but targets the
   * any_to_GLSelectStateFragment action. Its equals only accepts its own class, so the two are
   * never equal to each other.
   */
  private class AnyToGLSelectStateFragment(
    val stateItem: BillingAddressItem?,
  ) : NavDirections {
    override val actionId: Int = R.id.any_to_GLSelectStateFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BillingAddressItem::class.java)) {
          result.putParcelable("stateItem", this.stateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillingAddressItem::class.java)) {
          result.putSerializable("stateItem", this.stateItem as Serializable?)
        } else {
          throw UnsupportedOperationException(BillingAddressItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is AnyToGLSelectStateFragment) {
        return false
      }
      if (stateItem != other.stateItem) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = stateItem?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "AnyToGLSelectStateFragment(stateItem=$stateItem)"
    }
  }

  /**
   * Carries an optional BillingAddress together with a flag that the companion defaults to false.
   */
  private class AnyToGLUpdateBillingAddressFragment(
    val billingAddress: BillingAddress?,
    val isTryToAddAddress: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.any_to_GLUpdateBillingAddressFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BillingAddress::class.java)) {
          result.putParcelable("billingAddress", this.billingAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillingAddress::class.java)) {
          result.putSerializable("billingAddress", this.billingAddress as Serializable?)
        } else {
          throw UnsupportedOperationException(BillingAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is written after the address, so if the address type check throws, no Bundle is
        // returned at all.
        result.putBoolean("isTryToAddAddress", this.isTryToAddAddress)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is AnyToGLUpdateBillingAddressFragment) {
        return false
      }
      if (billingAddress != other.billingAddress) {
        return false
      }
      if (isTryToAddAddress != other.isTryToAddAddress) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = billingAddress?.hashCode() ?: 0
      // With a null address and isTryToAddAddress true, this gives 31 * 0 + 1231 = 1231, because
      // true hashes to 1231 and false to 1237.
      result = 31 * result + isTryToAddAddress.hashCode()
      return result
    }

    override fun toString(): String {
      return "AnyToGLUpdateBillingAddressFragment(billingAddress=$billingAddress, isTryToAddAddress=$isTryToAddAddress)"
    }
  }

  private class GlAddPaymentMethodSuccess(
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
      if (other !is GlAddPaymentMethodSuccess) {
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
      return "GlAddPaymentMethodSuccess(result=$result)"
    }
  }

  /**
   * Both values are non-null here, so the casts below have no nullable marker, unlike the optional
   * values in the classes above.
   */
  private class GlGoToPaymentDetail(
    val model: GLCardInfoModel,
    val listCard: GLListCardInfoModel,
  ) : NavDirections {
    override val actionId: Int = R.id.gl_go_to_payment_detail

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GLCardInfoModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GLCardInfoModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(GLCardInfoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The card list is checked only after the model has been stored. If GLListCardInfoModel
        // fails its check, the call still throws and the partly filled Bundle is dropped.
        if (Parcelable::class.java.isAssignableFrom(GLListCardInfoModel::class.java)) {
          result.putParcelable("listCard", this.listCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GLListCardInfoModel::class.java)) {
          result.putSerializable("listCard", this.listCard as Serializable)
        } else {
          throw UnsupportedOperationException(GLListCardInfoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GlGoToPaymentDetail) {
        return false
      }
      if (model != other.model) {
        return false
      }
      if (listCard != other.listCard) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = model.hashCode()
      // The 31 multiplier makes field order count, so swapping model and listCard values usually
      // changes the hash.
      result = 31 * result + listCard.hashCode()
      return result
    }

    override fun toString(): String {
      return "GlGoToPaymentDetail(model=$model, listCard=$listCard)"
    }
  }

  /**
   * Carries the nullable redirect and transactionId strings plus a flag. putString stores a null
   * string as a null entry, so no type check is needed here.
   */
  private class GlToStripeFragment(
    val redirect: String?,
    val finishResult: Boolean,
    val transactionId: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.gl_to_stripeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("redirect", this.redirect)
        result.putBoolean("finishResult", this.finishResult)
        result.putString("transactionId", this.transactionId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GlToStripeFragment) {
        return false
      }
      if (redirect != other.redirect) {
        return false
      }
      if (finishResult != other.finishResult) {
        return false
      }
      if (transactionId != other.transactionId) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // With both strings null and finishResult false: 0, then 31 * 0 + 1237 = 1237, then 31 *
      // 1237 + 0 = 38347.
      var result = redirect?.hashCode() ?: 0
      result = 31 * result + finishResult.hashCode()
      result = 31 * result + (transactionId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "GlToStripeFragment(redirect=$redirect, finishResult=$finishResult, transactionId=$transactionId)"
    }
  }

  /**
   * Uses the same three keys as the Stripe class, so both destinations can read their arguments
   * the same way; only the action id differs.
   */
  private class GlToWorldLineFragment(
    val redirect: String?,
    val finishResult: Boolean,
    val transactionId: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.gl_to_worldLineFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("redirect", this.redirect)
        result.putBoolean("finishResult", this.finishResult)
        result.putString("transactionId", this.transactionId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GlToWorldLineFragment) {
        return false
      }
      if (redirect != other.redirect) {
        return false
      }
      if (finishResult != other.finishResult) {
        return false
      }
      if (transactionId != other.transactionId) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = redirect?.hashCode() ?: 0
      result = 31 * result + finishResult.hashCode()
      result = 31 * result + (transactionId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "GlToWorldLineFragment(redirect=$redirect, finishResult=$finishResult, transactionId=$transactionId)"
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries no values, so this destination gets an empty argument
     * Bundle.
     */
    public fun toAddUSNewMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.any_to_addUSNewMethodFragment)

    /**
     * If the flag is left out it is false, so callers must opt in to the add-address mode.
     */
    public fun toGLUpdateBillingAddressFragment(billingAddress: BillingAddress?,
        isTryToAddAddress: Boolean = false): NavDirections =
        AnyToGLUpdateBillingAddressFragment(billingAddress, isTryToAddAddress)

    public fun toGLSelectStateFragment(stateItem: BillingAddressItem?): NavDirections =
        AnyToGLSelectStateFragment(stateItem)

    public fun toEUSelectCountryFragment(stateItem: BillingAddressItem?): NavDirections =
        AnyToEUSelectCountryFragment(stateItem)

    public fun toGlGoToPaymentDetail(model: GLCardInfoModel, listCard: GLListCardInfoModel):
        NavDirections = GlGoToPaymentDetail(model, listCard)

    /**
     * If a string is left out, the default is an empty string rather than null. Passing null
     * explicitly stores a null entry instead.
     */
    public fun toGlToStripeFragment(
      redirect: String? = "",
      finishResult: Boolean = false,
      transactionId: String? = "",
    ): NavDirections = GlToStripeFragment(redirect, finishResult, transactionId)

    public fun toGlToWorldLineFragment(
      redirect: String? = "",
      finishResult: Boolean = false,
      transactionId: String? = "",
    ): NavDirections = GlToWorldLineFragment(redirect, finishResult, transactionId)
  }
}

/*
 * Holds the two required navigation arguments for the card details screen: the card to show and
 * the list of all cards. fromBundle rebuilds them from a Bundle. For each key it checks that the
 * key is present, that the model type is Parcelable or Serializable, and that the stored value is
 * non-null, and it throws on any failure instead of returning a partial object.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.GLListCardInfoModel
import java.io.Serializable

data class GLPaymentMethodDetailsFragmentArgs(
    val model: GLCardInfoModel, val listCard: GLListCardInfoModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLPaymentMethodDetailsFragmentArgs {
            // Uses this class's loader so the Bundle can unmarshal the globalkit model classes
            // when it reads them.
            bundle.classLoader = GLPaymentMethodDetailsFragmentArgs::class.java.classLoader
            val __model: GLCardInfoModel?
            if (bundle.containsKey("model")) {
                // The class check runs before the cast. A type that is neither Parcelable nor
                // Serializable fails with UnsupportedOperationException, not a cast error.
                if (Parcelable::class.java.isAssignableFrom(GLCardInfoModel::class.java) || Serializable::class.java.isAssignableFrom(
                        GLCardInfoModel::class.java
                    )
                ) {
                    __model = bundle.get("model") as GLCardInfoModel?
                } else {
                    throw UnsupportedOperationException(GLCardInfoModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, since
                // both properties are non-null.
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            val __listCard: GLListCardInfoModel?
            if (bundle.containsKey("listCard")) {
                if (Parcelable::class.java.isAssignableFrom(GLListCardInfoModel::class.java) || Serializable::class.java.isAssignableFrom(
                        GLListCardInfoModel::class.java
                    )
                ) {
                    __listCard = bundle.get("listCard") as GLListCardInfoModel?
                } else {
                    throw UnsupportedOperationException(GLListCardInfoModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__listCard == null) {
                    throw IllegalArgumentException("Argument \"listCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listCard\" is missing and does not have an android:defaultValue")
            }
            // Both values have passed the null checks at this point, so the constructor receives
            // non-null arguments.
            return GLPaymentMethodDetailsFragmentArgs(__model, __listCard)
        }
    }
}

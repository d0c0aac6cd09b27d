/*
 * Rebuilds the RFID card detail screen's navigation arguments from a Bundle. fromBundle treats
 * "model" and "paymentMethod" as required keys and throws IllegalArgumentException when either key
 * is absent. "isOnlyOne" is optional and defaults to false. "model" must also hold a non-null
 * value, while "paymentMethod" may be stored as null.
 */
package com.selnozo.companion.global.rfid.rfidCardDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.GLRfidCardModel
import java.io.Serializable

data class GLRfidCardDetailFragmentArgs(
    val model: GLRfidCardModel,
    val paymentMethod: GLCardInfoModel?,
    val isOnlyOne: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLRfidCardDetailFragmentArgs {
            // The bundle's class loader is set before any read, so parcelled values of the app's
            // model classes can be unmarshalled.
            bundle.classLoader = GLRfidCardDetailFragmentArgs::class.java.classLoader
            val model: GLRfidCardModel?
            if (bundle.containsKey("model")) {
                // This checks the declared class, not the stored value. A type that is neither
                // Parcelable nor Serializable fails with UnsupportedOperationException before
                // anything is read.
                if (Parcelable::class.java.isAssignableFrom(GLRfidCardModel::class.java) || Serializable::class.java.isAssignableFrom(GLRfidCardModel::class.java)) {
                    model = bundle.get("model") as GLRfidCardModel?
                } else {
                    throw UnsupportedOperationException(GLRfidCardModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (model == null) throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            // A missing key falls back to false rather than throwing.
            val isOnlyOne = if (bundle.containsKey("isOnlyOne")) bundle.getBoolean("isOnlyOne") else false
            val paymentMethod: GLCardInfoModel?
            if (bundle.containsKey("paymentMethod")) {
                if (Parcelable::class.java.isAssignableFrom(GLCardInfoModel::class.java) || Serializable::class.java.isAssignableFrom(
                        GLCardInfoModel::class.java
                    )
                ) {
                    paymentMethod = bundle.get("paymentMethod") as GLCardInfoModel?
                } else {
                    throw UnsupportedOperationException(GLCardInfoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
            }
            return GLRfidCardDetailFragmentArgs(model, paymentMethod, isOnlyOne)
        }
    }
}

/*
 * Defines the navigation action from the buy-package page to the package detail page and packs its
 * three arguments into a new Bundle each time arguments is read. The private data class pairs a
 * fixed action id with the product detail, its id and the openFromManage flag. The product detail
 * is stored through whichever of Parcelable or Serializable its class implements.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage.adapter.page

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shoppingKit.data.model.SotaProductDetail
import java.io.Serializable

class SmartFeatureBuyPackageFragmentDirections private constructor() {
  private data class ActionSmartFeatureBuyPackageFragmentToSmartFeatureDetailPackageFragment(
    private val packageDetail: SotaProductDetail?,
    private val packageID: String?,
    private val openFromManage: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_smartFeatureBuyPackageFragment_to_smartFeatureDetailPackageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not the value, so a null packageDetail still
        // goes down the matching branch and is stored as null. If the class implements neither
        // interface, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(SotaProductDetail::class.java)) {
          result.putParcelable("packageDetail", this.packageDetail)
        } else if (Serializable::class.java.isAssignableFrom(SotaProductDetail::class.java)) {
          result.putSerializable("packageDetail", this.packageDetail as Serializable?)
        } else {
          throw UnsupportedOperationException(SotaProductDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("packageID", this.packageID)
        result.putBoolean("openFromManage", this.openFromManage)
        return result
      }
  }

  companion object
}

/*
 * Builds the navigation action from the package list to the package detail screen, packing a
 * product detail, an optional package ID and an open-from-manage flag into a Bundle. The outer
 * constructor and the action class are both private, so the companion factory is the only way to
 * obtain it.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shoppingKit.data.model.SotaProductDetail
import java.io.Serializable

class SmartFeaturePackageFragmentDirections private constructor() {
  private data class ActionSmartFeaturePackageFragmentToSmartFeatureDetailPackageFragment(
    public val packageDetail: SotaProductDetail?,
    public val packageID: String?,
    public val openFromManage: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_smartFeaturePackageFragment_to_smartFeatureDetailPackageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on every read of arguments: Parcelable is tried first, then Serializable,
        // otherwise it throws. A null packageDetail is still stored under its key.
        if (Parcelable::class.java.isAssignableFrom(SotaProductDetail::class.java)) {
          result.putParcelable("packageDetail", this.packageDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SotaProductDetail::class.java)) {
          result.putSerializable("packageDetail", this.packageDetail as Serializable?)
        } else {
          throw UnsupportedOperationException(SotaProductDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null ID is stored as a null string value rather than being left out.
        result.putString("packageID", this.packageID)
        result.putBoolean("openFromManage", this.openFromManage)
        return result
      }
  }

  public companion object {
    public fun actionSmartFeaturePackageFragmentToSmartFeatureDetailPackageFragment(
      packageDetail: SotaProductDetail?,
      packageID: String?,
      openFromManage: Boolean,
    ): NavDirections =
        ActionSmartFeaturePackageFragmentToSmartFeatureDetailPackageFragment(packageDetail, packageID, openFromManage)
  }
}

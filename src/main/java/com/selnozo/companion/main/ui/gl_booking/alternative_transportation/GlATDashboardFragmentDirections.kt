/*
 * Builds the navigation action from the dashboard to the detail screen. The companion factory
 * wraps a detail id and an ATMethod in the private GoToDetail, whose arguments getter packs them
 * into a Bundle under "detailId" and "type" for action R.id.goToDetail.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import java.io.Serializable

class GlATDashboardFragmentDirections private constructor() {
  private data class GoToDetail(
    val detailId: String,
    val type: ATMethod,
  ) : NavDirections {
    override val actionId: Int = R.id.goToDetail

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built each time arguments is read.
        val result = Bundle()
        result.putString("detailId", this.detailId)
        // The check looks at the ATMethod class, not the instance. Parcelable is used if the class
        // implements it and Serializable is the fallback; a class implementing neither throws on
        // every read.
        if (Parcelable::class.java.isAssignableFrom(ATMethod::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ATMethod::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ATMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The only way to create GoToDetail from outside; the method parameter ends up under the
     * "type" key.
     */
    fun actionGlAtDashboardFragmentToGlATDetailFragment(detailId: String, method: ATMethod): NavDirections =
        GoToDetail(detailId, method)
  }
}

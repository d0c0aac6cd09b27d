/*
 * Holds this screen's navigation arguments, a default province and a default district, both
 * optional, and rebuilds them from a Bundle in fromBundle.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.selectplace

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectCityFragmentArgs(
    val defaultProvince: String?,
    val defaultDistrict: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCityFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.classLoader = SelectCityFragmentArgs::class.java.classLoader
            val defaultProvince: String?
            if (bundle.containsKey("defaultProvince")) {
                defaultProvince = bundle.getString("defaultProvince")
            } else {
                defaultProvince = null
            }
            val defaultDistrict: String?
            if (bundle.containsKey("defaultDistrict")) {
                defaultDistrict = bundle.getString("defaultDistrict")
            } else {
                defaultDistrict = null
            }
            return SelectCityFragmentArgs(
                defaultProvince,
                defaultDistrict
            )
        }
    }
}

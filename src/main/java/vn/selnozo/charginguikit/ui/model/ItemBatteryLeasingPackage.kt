/*
 * A list row for a battery-leasing package, with a DiffUtil callback that identifies rows by
 * itemTag and compares contents through isSameContent. The class is open, so subclasses can share
 * this callback.
 */
package vn.selnozo.charginguikit.ui.model

import android.text.SpannableString
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.utils.PackageTypeName
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingCurrentPackage
import vn.selnozo.chargingkitapi.models.batteryleasing.PackageState

open class ItemBatteryLeasingPackage(
    val itemTag : String = "",
    val packageType: PackageTypeName? = null,
    val packageName: String? = null,
    val description: SpannableString? = null,
    val price: SpannableString? = null,
    val packageState: PackageState,
    var position: Int? = null,
    val packageData: BatteryLeasingCurrentPackage? = null
){
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ItemBatteryLeasingPackage>() {
            override fun areItemsTheSame(
                oldItem: ItemBatteryLeasingPackage,
                newItem: ItemBatteryLeasingPackage
            ): Boolean {
                // Two rows with the default empty tag are treated as the same item.
                return oldItem.itemTag == newItem.itemTag
            }

            override fun areContentsTheSame(
                oldItem: ItemBatteryLeasingPackage,
                newItem: ItemBatteryLeasingPackage
            ): Boolean {
                return isSameContent(oldItem, newItem)
            }

        }

        /**
         * Compares the tag, type, name, description, price, state and package data with ==,
         * leaving out position. The SpannableString fields are compared with their own equals.
         */
        fun isSameContent(
            oldItem: ItemBatteryLeasingPackage,
            newItem: ItemBatteryLeasingPackage
        ): Boolean {
            return oldItem.itemTag == newItem.itemTag &&
                oldItem.packageType == newItem.packageType &&
                oldItem.packageName == newItem.packageName &&
                oldItem.description == newItem.description &&
                oldItem.price == newItem.price &&
                oldItem.packageState == newItem.packageState &&
                oldItem.packageData == newItem.packageData
        }
    }
}

/*
 * Holds the station filter choices in one process-wide mutable object that StationsRepository
 * reads when building a search, along with the option enums and their display resources. The
 * defaults select every power capacity and every parking fee with no province or district, and
 * reset restores exactly those values.
 */
package com.selnozo.companion.car.data.storage

import androidx.annotation.StringRes
import com.selnozo.companion.car.R

object LocalConfigs {
    var filter: Filter = Filter.Disabled
    var powerCapacities: List<FilterOption.PowerCapacity> = FilterOption.PowerCapacity.entries
    var parkingFees: List<FilterOption.ParkingFee> = FilterOption.ParkingFee.entries

    var province: String? = null
    var district: String? = null

    fun reset() {
        filter = Filter.Disabled
        powerCapacities = FilterOption.PowerCapacity.entries
        parkingFees = FilterOption.ParkingFee.entries

        province = null
        district = null
    }

    sealed interface FilterOption {
        /**
         * description is the displayed kW range. titleRes comes from the shared FilterOption
         * interface, so screens can list both option kinds the same way.
         */
        enum class PowerCapacity(override val titleRes: Int, val description: String): FilterOption {
            Standard(R.string.CA50303_standard_charging, "<20 kW"),
            Fast(R.string.CA50303_fast_charging, "20 kW - 100 kW"),
            SuperFast(R.string.CA50303_super_fast_charging, ">100 kW"),
            ;
            
            /**
             * The string the search request sends for this capacity in its wattage types list.
             */
            val rawValue: String
                get() {
                    return when (this) {
                        Standard -> "NORMAL"
                        Fast -> "FAST"
                        SuperFast -> "SUPER_FAST"
                    }
                }

        }

        enum class ParkingFee(override val titleRes: Int): FilterOption {
            Free(R.string.CA50303_free),
            Paid(R.string.CA50303_paid)
        }

        val titleRes: Int
    }

    /**
     * Disabled ignores every stored option, while Custom makes StationsRepository apply them. Each
     * case also supplies its map and filter screen titles.
     */
    enum class Filter {
        Disabled,
        Custom;

        @get:StringRes
        val mapScreenTitle: Int
            get() {
                return when (this) {
                    Disabled -> R.string.msg_aacp_nearby
                    Custom -> R.string.CA21604_filter
                }
            }

        @get:StringRes
        val filterScreenTitle: Int
            get() {
                return when (this) {
                    Disabled -> R.string.msg_aacp_no_filter
                    Custom -> R.string.msg_aacp_apply_filter
                }
            }
    }
}

/*
 * Enumerates depot states and resolves them from names.
 */
package vn.selnozo.chargingkitapi.models

enum class DepotStatus {
    Available,
    AllBusy,
    OutOfService,
    Maintaining,
    Planned;

    companion object {
        /**
         * Matches the exact, case-sensitive constant name; a null or unknown name yields
         * Maintaining.
         */
        fun findByName(value: String?): DepotStatus {
            return DepotStatus.values().find {
                it.name == value
            } ?: Maintaining
        }
    }
}

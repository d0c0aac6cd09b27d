/*
 * Mutable station search criteria whose fields all default to null; the companion hands out one
 * shared, lazily built empty filter.
 */
package vn.selnozo.chargingkitapi.models

/**
 * Filter criteria for searching stations
 */
data class StationSearchFilter(
    var district: String? = null,
    var parkingFee: Boolean? = null,
    var freeParking: Boolean? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var province: String? = null,
    var wattageTypes: List<String>? = null
) {
    companion object {
        /**
         * Built on the first empty() call under lazy's default synchronized mode; every later call
         * returns that same object, so its var fields are shared.
         */
        private val emptyFilterLazy = lazy { StationSearchFilter() }
        
        /**
         * Get the empty filter singleton instance
         */
        fun empty(): StationSearchFilter = emptyFilterLazy.value
    }
}

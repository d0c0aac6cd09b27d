/*
 * Lets callers obtain a booking-on-hold paging data source without knowing how it is built.
 */
package vn.selnozo.chargingkit.repositories.paging

import vn.selnozo.chargingkit.datasources.paging.BookingOnHoldDataSource

interface BookingOnHoldRepository {
    fun createDataSource(): BookingOnHoldDataSource
}

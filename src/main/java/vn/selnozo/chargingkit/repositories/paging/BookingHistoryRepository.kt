/*
 * Declares a contract with no members, so implementations have nothing to supply.
 */
package vn.selnozo.chargingkit.repositories.paging

interface BookingHistoryRepository {
}

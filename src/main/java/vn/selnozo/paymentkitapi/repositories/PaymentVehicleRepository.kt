/*
 * Returns vehicles synchronously as an untyped list, not as a reactive source.
 */
package vn.selnozo.paymentkitapi.repositories

interface PaymentVehicleRepository {
    fun getVehicles(): List<*>
}

/*
 * Enumerates the states a leasing package can be in.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

enum class PackageState {
    CURRENT,
    CHANGE,
    APPLY_PLAN,
    PROCESSING,
    UNDEFINE,
}

/*
 * Three report reasons; OTHER is the default ProblemReport uses when none is given.
 */
package vn.selnozo.chargingkitapi.models

enum class ReasonType {
    OCCUPIED,
    CHARGING_PROBLEM,
    OTHER
}

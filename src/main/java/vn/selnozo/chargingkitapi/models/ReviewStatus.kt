/*
 * Review state of a ProblemReport, which starts at DEFAULT unless given another.
 */
package vn.selnozo.chargingkitapi.models

enum class ReviewStatus  {
    ACCEPTED,
    REJECTED,
    DEFAULT
}

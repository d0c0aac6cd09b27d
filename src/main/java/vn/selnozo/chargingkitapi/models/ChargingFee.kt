/*
 * Declares an empty ChargingFee class with no fields or behavior.
 */
package vn.selnozo.chargingkitapi.models

class ChargingFee {
}

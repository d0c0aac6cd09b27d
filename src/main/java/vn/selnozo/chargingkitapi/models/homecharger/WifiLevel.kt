/*
 * Ranks Wi-Fi signal strength from STRONGEST down to BAD, plus OTHER.
 */
package vn.selnozo.chargingkitapi.models.homecharger

enum class WifiLevel(level: Int) {
    STRONGEST(1),
    STRONG(2),
    WEAK(3),
    BAD(4),
    OTHER(5)
}

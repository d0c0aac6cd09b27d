/*
 * Two-valued choice between AllPlugType and VFOnly, with no data or behavior.
 */
package com.selnozo.companion.map.filter.global

enum class PlugType {
    AllPlugType,
    VFOnly
}

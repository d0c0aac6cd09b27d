/*
 * Two-valued choice, All or Some, carrying no data or behavior.
 */
package com.selnozo.companion.map.filter.global

enum class AccessMediumType {
    All,
    Some
}

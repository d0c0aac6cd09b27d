/*
 * Lists the kinds of address the app distinguishes, plus UNKNOWN.
 */
package com.selnozo.companion.serviceskit.domain.model

enum class AddressType {
    PROVINCE,
    PROVINCE_TEST_DRIVE,
    DISTRICT_TOWN,
    UNKNOWN
}

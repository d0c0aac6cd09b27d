/*
 * Selects which row layout and view holder SelectCountryAdapter creates.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.selectcountry

enum class SelectCountryType {
    LeftRadio,
    RightRadioWithFlag
}

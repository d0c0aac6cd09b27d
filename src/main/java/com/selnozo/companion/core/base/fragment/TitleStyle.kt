/*
 * Two title sizes a toolbar configuration can hold; REGULAR is the default.
 */
package com.selnozo.companion.core.base.fragment

enum class TitleStyle {
    REGULAR,
    BIG
}

/*
 * Lists user ownership types; only A_DRIVER is defined.
 */
package com.selnozo.companion.core.base.ui.model

enum class GuideUserOwnerShipType {
    A_DRIVER
}

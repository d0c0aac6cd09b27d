/*
 * An empty object; it declares no members and holds no state.
 */
package com.selnozo.companion.core.constant

object TestDriveConstant

/*
 * Declares a singleton object that holds no members or state.
 */
package com.selnozo.companion.core.utils

object RsaRefreshKey

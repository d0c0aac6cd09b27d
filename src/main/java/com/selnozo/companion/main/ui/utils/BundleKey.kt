/*
 * Declares an empty singleton object with no members in this package.
 */
package com.selnozo.companion.main.ui.utils

object BundleKey

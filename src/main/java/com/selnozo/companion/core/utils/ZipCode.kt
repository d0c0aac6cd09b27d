/*
 * Declares an object with no members; it holds no state.
 */
package com.selnozo.companion.core.utils

object ZipCode

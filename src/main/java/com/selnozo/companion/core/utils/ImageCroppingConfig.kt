/*
 * Declares ImageCroppingConfig as a singleton object with no members here.
 */
package com.selnozo.companion.core.utils

object ImageCroppingConfig

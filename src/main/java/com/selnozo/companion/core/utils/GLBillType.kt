/*
 * Declares GLBillType as a singleton object that has no members here.
 */
package com.selnozo.companion.core.utils

object GLBillType

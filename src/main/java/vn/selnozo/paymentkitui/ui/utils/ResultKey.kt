/*
 * Declares ResultKey, a singleton object with no members.
 */
package vn.selnozo.paymentkitui.ui.utils

object ResultKey

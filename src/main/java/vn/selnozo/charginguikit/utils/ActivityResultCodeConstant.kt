/*
 * Declares an empty object with no constants or other members.
 */
package vn.selnozo.charginguikit.utils

object ActivityResultCodeConstant {
}

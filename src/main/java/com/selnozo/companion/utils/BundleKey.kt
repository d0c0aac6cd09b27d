/*
 * Empty holder object for bundle key constants; it declares no members.
 */
package com.selnozo.companion.utils

object BundleKey {

}

/*
 * Empty holder object for result code constants; it declares no members.
 */
package com.selnozo.companion.utils

object ResultCode {

}

/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.selnozo.companion.redeem

class RedeemFragmentDirections {
    companion object
}

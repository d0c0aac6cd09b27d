/*
 * Empty holder with a private constructor and a bare companion.
 */
package com.selnozo.companion.shopping.trackorder.carorder

class CarOrderFragmentDirections private constructor() {
    companion object
}

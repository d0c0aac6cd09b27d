/*
 * Declares no navigation actions and cannot be instantiated.
 */
package com.selnozo.companion.global.payment.billingaddress

class EUSelectCountryFragmentDirections private constructor() {
    companion object
}

/*
 * Declares no navigation actions: the private constructor and empty companion object expose
 * nothing.
 */
package com.selnozo.companion.global.payment.billingaddress

class GLSelectStateFragmentDirections private constructor() {
  companion object
}

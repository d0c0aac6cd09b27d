/*
 * Holds only an empty companion object, with no members or actions.
 */
package com.selnozo.companion.voucher.toapply

class VoucherToApplyFragmentDirections {
    companion object {
    }
}

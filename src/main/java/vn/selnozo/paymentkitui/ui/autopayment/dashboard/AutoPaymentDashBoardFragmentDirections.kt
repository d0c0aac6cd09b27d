/*
 * Empty holder for navigation directions; it defines no actions.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard

class AutoPaymentDashBoardFragmentDirections private constructor() {
    companion object {

    }
}

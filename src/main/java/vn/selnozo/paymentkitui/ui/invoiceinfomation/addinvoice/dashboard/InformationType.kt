/*
 * Lists the two kinds of invoice information a user can add, individual and business, and maps
 * each to its tab title string and a page fragment.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard

import android.content.Context
import androidx.fragment.app.Fragment
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.invocebusiness.InvoiceBusinessFragment
import vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.invoiceindividual.InvoiceIndividualFragment

enum class InformationType {
  Individual,
  Business;

  fun getTittle(context: Context): String = when (this) {
    Individual -> context.getString(R.string.CA20702_individual)
    Business -> context.getString(R.string.CA20702_business)
  }

  /**
   * Returns a new fragment on each call.
   */
  fun getFragment(): Fragment = when (this) {
    Individual -> InvoiceIndividualFragment.create()
    Business -> InvoiceBusinessFragment.create()
  }

}

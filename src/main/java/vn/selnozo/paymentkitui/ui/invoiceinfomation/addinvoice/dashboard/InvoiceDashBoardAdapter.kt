/*
 * Feeds a ViewPager2 one page per InformationType in enum order, so page position 0 is Individual
 * and position 1 is Business.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selnozo.companion.core.extensions.findFragmentAt

class InvoiceDashBoardAdapter(
  private val fragmentManager: FragmentManager, lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
  /**
   * Looks up an already created page through the fragment manager given to this adapter, and the
   * result may be null.
   */
  fun getFragmentAt(position: Int): Fragment? =
    findFragmentAt(fragmentManager, position)

  override fun getItemCount(): Int {
    return InformationType.values().size
  }

  override fun createFragment(position: Int): Fragment {
    return InformationType.values()[position].getFragment()
  }

}

/*
 * Supplies the two pages of the scan and entry screen to a view pager: index 0 is the QR scan
 * fragment and any other index is the EVSE ID entry fragment. It also records the container view
 * ID when pages are placed, along with the tab position the host fragment reports.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.inputevseid.GLInputEvseIdFragment
import vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.scanqr.GLScanQrCodeFragment

internal class GLScanQrPagerAdapter(private val fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {

    private var containerId: Int = 0
    private var position = 0

    override fun getCount(): Int = 2

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        containerId = container.id
        return super.instantiateItem(container, position)
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position is attached yet, so
     * new instances are not created on every swipe.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> GLScanQrCodeFragment()
            else -> GLInputEvseIdFragment()
        }
    }

    fun setPosition(position: Int) {
        this.position = position
    }
}

/*
 * Supplies the two add-driver pages: position 0 is the QR scanner page and every other position is
 * the email page. The page count is the list's size, and its items are never read.
 */
package com.selnozo.vehicle.caraccess.global.adddriver.page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GLPageAddDriverAdapter(
    private val typeAddDriver: List<Any?>,
    private val fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    var selectedPosition = 0

    override fun getCount(): Int = typeAddDriver.size

    override fun getItem(position: Int): Fragment =
        if (position == 0) GLPageAddDriverQRFragment() else GLPageAddDriverEmailFragment()
}

/*
 * Pages through a list of image URLs, inflating one layout per page and loading that page's URL
 * into its image view. Each page view is added to the container and is also returned as the page
 * key. That is why isViewFromObject compares a view with the key and destroyItem removes the key
 * itself.
 */
package com.selnozo.companion.main.ui.discover.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.selnozo.companion.core.extensions.getLayoutInflater
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.services.R

class ImagePageDiscoverAdapter(private var context: Context, private var images: List<String>) : PagerAdapter() {

    override fun getCount() = images.size

    /**
     * The cast expects the root of item_image_discover to be a FrameLayout, and destroyItem relies
     * on the same cast.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object` as FrameLayout

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = context.getLayoutInflater().inflate(R.layout.item_image_discover, container, false)
        val ivCar = view.findViewById<ImageView>(R.id.ivCar)
        ImageUtils.loadImageUrl(ivCar, images[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as FrameLayout)
    }
}

/*
 * A ConstraintLayout that shows a theft-alert image bundle as one primary image (carImage0) plus
 * up to four thumbnails, with a camera label and capture time for the primary image. Construction
 * reads the see-all attribute first, because it decides which layout is inflated. setImageBundle
 * stores the bundle and calls refreshViews. refreshViews assigns each image view the camera
 * position it shows as its tag, sets visibility, and loads each position's image into the view
 * found by that tag. Clicking a thumbnail swaps its tag with the primary's and refreshes, so the
 * images move between views through the tags alone.
 */
package com.selnozo.companion.notification.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.widget.LoadingImageView
import com.selnozo.companion.notification.R
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImagePosition

class ImageBundleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * These stay null when the inflated layout has no view with the matching id. Every access goes
     * through ?. so a missing view is skipped.
     */
    private var carImage0: LoadingImageView? = null
    private var carImage1: LoadingImageView? = null
    private var carImage2: LoadingImageView? = null
    private var carImage3: LoadingImageView? = null
    private var carImage4: LoadingImageView? = null
    private var primaryInfoLayout: View? = null
    private var nameText: TextView? = null
    private var timeText: TextView? = null
    private var seeAllButton: TextView? = null

    /**
     * A null bundle means nothing to show, and refreshViews hides everything except carImage0.
     */
    private var imageBundle: TheftAlertImageBundle? = null

    /**
     * Read in readAttributes before initViews runs. The value is not read again after inflation.
     */
    private var showSeeAllButton = false
    private var onSeeAllClickListener: (() -> Unit)? = null

    // Each image view is tagged with the camera position it shows; carImage0 is the primary image.
    private fun assignTagsToImages() {
        if (imageBundle == null) return
        // Tags come from imageType order only while the info layout is absent or hidden. After the
        // first non-null refresh makes it VISIBLE, later refreshes keep the swapped tags instead
        // of resetting them.
        if (primaryInfoLayout == null || (primaryInfoLayout?.visibility != VISIBLE)) {
            carImage0?.tag = imageBundle?.imageType?.getOrNull(0)
            carImage1?.tag = imageBundle?.imageType?.getOrNull(1)
            carImage2?.tag = imageBundle?.imageType?.getOrNull(2)
            carImage3?.tag = imageBundle?.imageType?.getOrNull(3)
            carImage4?.tag = imageBundle?.imageType?.getOrNull(4)
        }
    }

    private fun getPositionLabelRes(position: TheftAlertImagePosition?): Int {
        return when (position) {
            is TheftAlertImagePosition.Driver -> R.string.CA60204_driver_camera
            is TheftAlertImagePosition.Left -> R.string.CA60204_left_camera
            is TheftAlertImagePosition.Right -> R.string.CA60204_right_camera
            is TheftAlertImagePosition.Front -> R.string.CA60204_front_camera
            is TheftAlertImagePosition.Rear -> R.string.CA60204_rear_camera
            else -> R.string.CA60204_driver_camera
        }
    }

    private fun formatCaptureTime(position: TheftAlertImagePosition?): String? {
        // Returns null when there is no file for the position or it has no timestamp. The
        // relative-time text is then used as a String.format pattern, with the numeric time value
        // as its argument.
        val file = imageBundle?.files?.get(position)
        return file?.timestamp?.time?.let { timestamp ->
            String.format(TimeUtils.formatRelativeTime(context, timestamp, getLocale(context)), timestamp)
        }
    }

    private fun initViews(context: Context) {
        if (showSeeAllButton) {
            LayoutInflater.from(context).inflate(R.layout.image_bundle_has_see_all_layout, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.image_bundle_layout, this, true)
        }

        carImage0 = findViewById(R.id.imv_car_0)
        // carImage0 gets no click listener. Only thumbnails 1–4 trigger a swap.
        carImage1 = findViewById<LoadingImageView?>(R.id.imv_car_1)?.apply {
            setOnClickListener(::onCarImage1Click)
        }
        carImage2 = findViewById<LoadingImageView?>(R.id.imv_car_2)?.apply {
            setOnClickListener(::onCarImage2Click)
        }
        carImage3 = findViewById<LoadingImageView?>(R.id.imv_car_3)?.apply {
            setOnClickListener(::onCarImage3Click)
        }
        carImage4 = findViewById<LoadingImageView?>(R.id.imv_car_4)?.apply {
            setOnClickListener(::onCarImage4Click)
        }
        primaryInfoLayout = findViewById(R.id.layout_primary_image_info)
        nameText = findViewById(R.id.tv_name)
        timeText = findViewById(R.id.tv_time)
        seeAllButton = findViewById<TextView?>(R.id.btn_see_all)?.apply {
            setOnClickListener(::onSeeAllClick)
        }
    }

    private fun onCarImage1Click(view: View) {
        swapWithPrimaryImage(view)
    }

    private fun onCarImage2Click(view: View) {
        swapWithPrimaryImage(view)
    }

    private fun onCarImage3Click(view: View) {
        swapWithPrimaryImage(view)
    }

    private fun onCarImage4Click(view: View) {
        swapWithPrimaryImage(view)
    }

    private fun onSeeAllClick(view: View) {
        onSeeAllClickListener?.invoke()
    }

    private fun refreshViews() {
        // The bundle is checked once up front to set visibility. The tag-based loading below also
        // runs for a null bundle and then passes a null token.
        imageBundle.let {
            if (it == null) {
                primaryInfoLayout?.let { v -> v.visibility = GONE }

                carImage1?.let { v -> v.visibility = GONE }
                carImage2?.let { v -> v.visibility = GONE }
                carImage3?.let { v -> v.visibility = GONE }
                carImage4?.let { v -> v.visibility = GONE }

                seeAllButton?.let { v -> v.visibility = GONE }
            } else {
                // This must run before the info layout is made VISIBLE, or assignTagsToImages
                // would skip the first tagging.
                assignTagsToImages()
                primaryInfoLayout?.let { v -> v.visibility = VISIBLE }

                carImage1?.let { v -> v.visibility = VISIBLE }
                carImage2?.let { v -> v.visibility = VISIBLE }
                carImage3?.let { v -> v.visibility = VISIBLE }
                // The fifth image appears only when imageType has exactly five entries. With four,
                // carImage4 is GONE and its tag is null.
                carImage4?.let { v -> v.visibility = if (it.imageType?.size == 5) VISIBLE else GONE }

                seeAllButton?.let { v -> v.visibility = VISIBLE }
            }
        }

        // findViewWithTag matches this view or a descendant whose tag equals the position. For
        // example, after carImage2 (Left) is swapped with a Front primary, the Left file loads
        // into carImage0 and the Front file loads into carImage2.
        imageBundle?.files?.get(TheftAlertImagePosition.Driver).let { file ->
            findViewWithTag<LoadingImageView>(TheftAlertImagePosition.Driver)
                ?.setImageSource(file?.loadingToken)
        }
        imageBundle?.files?.get(TheftAlertImagePosition.Front).let { file ->
            findViewWithTag<LoadingImageView>(TheftAlertImagePosition.Front)
                ?.setImageSource(file?.loadingToken)
        }
        imageBundle?.files?.get(TheftAlertImagePosition.Left).let { file ->
            findViewWithTag<LoadingImageView>(TheftAlertImagePosition.Left)
                ?.setImageSource(file?.loadingToken)
        }
        imageBundle?.files?.get(TheftAlertImagePosition.Rear).let { file ->
            findViewWithTag<LoadingImageView>(TheftAlertImagePosition.Rear)
                ?.setImageSource(file?.loadingToken)
        }
        imageBundle?.files?.get(TheftAlertImagePosition.Right).let { file ->
            findViewWithTag<LoadingImageView>(TheftAlertImagePosition.Right)
                ?.setImageSource(file?.loadingToken)
        }

        nameText?.let {
            // The label and time always describe whatever position carImage0 is currently tagged
            // with.
            it.setText(getPositionLabelRes(carImage0?.tag as? TheftAlertImagePosition))
        }
        timeText?.let {
            it.text = formatCaptureTime(carImage0?.tag as? TheftAlertImagePosition)
        }
    }

    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ImageBundleView,
            defStyleAttr,
            defStyleRes
        ).apply {
            showSeeAllButton = getBoolean(R.styleable.ImageBundleView_IBV_seeAllButton, false)

            // The TypedArray must be recycled after reading. The flag defaults to false when the
            // attribute is unset.
            recycle()
        }
    }

    private fun swapWithPrimaryImage(view: View) {
        // No swap happens until the primary image has a tag. That means there has been no non-null
        // bundle, or imageType has no first entry.
        if (carImage0?.tag != null) {
            val clickedTheftAlertImagePosition = view.tag
            val currentPrimaryImage = carImage0?.tag

            // Only the tags are exchanged. The following refreshViews reloads both views' images
            // and the primary label from the new tags.
            carImage0?.tag = clickedTheftAlertImagePosition
            view.tag = currentPrimaryImage

            refreshViews()
        }
    }

    /**
     * This block sits after all property initializers so they run first. If it came earlier, the
     * initializers would reset showSeeAllButton and the view fields after they were set here.
     */
    init {
        readAttributes(context, attrs, defStyleAttr, defStyleRes)
        initViews(context)
    }

    /**
     * A null bundle hides the thumbnails, info layout and see-all button but keeps existing tags.
     */
    fun setImageBundle(latestImageBundle: TheftAlertImageBundle?) {
        this.imageBundle = latestImageBundle
        refreshViews()
    }

    fun setOnClickSeeAllListener(onClickSeeAllListener: () -> Unit) {
        // Replaces any earlier listener, because only one is kept.
        this.onSeeAllClickListener = onClickSeeAllListener
    }

    companion object
}

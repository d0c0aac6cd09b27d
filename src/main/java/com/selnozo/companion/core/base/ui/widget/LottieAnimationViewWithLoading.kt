package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.selnozo.companion.core.R

/**
 * This is a custom animated image view supports the loading state.
 * You can show an animation while loading (onLoading = true) and
 * show the src attribute when not loading (onLoading = false)
 *
 */
open class LottieAnimationViewWithLoading : LottieAnimationView {

    /**
     * Sets whether we are currently on loading state or not.
     */
    var onLoading = false
        set(value) {
            // Only a real change rebuilds the image. Assigning the same value again does not
            // replace the drawable.
            if (field != value) {
                field = value
                updateImage()
            }
        }

    /**
     * The `src` resource id specified in the XML layout for this view.
     *
     * This is used so that when we are in loadingState, we can toggle back to this resource when we
     * need to.
     */
    private var srcResId = -1

    /**
     * Resource id of loading animation.
     */
    private var loadingAnimationRes = R.raw.ic_loading_circle

    /**
     * attrs may be null, and then the defaults remain: not loading, with the default loading
     * animation.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            // Stays -1 when the layout gives no src. Leaving the loading state then keeps whatever
            // image is currently shown.
            srcResId = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android",
                "src",
                -1
            )
            // loadingAnimationRes and srcResId must be read before onLoading. Setting onLoading to
            // true runs updateImage, which uses both.
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.LottieAnimationViewWithLoading)

            // Set the loading animation
            loadingAnimationRes = typedArray.getResourceId(
                R.styleable.LottieAnimationViewWithLoading_loadingAnimationRes,
                loadingAnimationRes
            )
            // Get whether we are on loading state or not
            onLoading = typedArray.getBoolean(
                R.styleable.LottieAnimationViewWithLoading_onLoading,
                onLoading
            )

            typedArray.recycle()
        }
    }

    /**
     * Each switch into loading builds a new LottieDrawable from loadingAnimationRes. Switching
     * back restores the src only if one was recorded.
     */
    private fun updateImage() {
        if (onLoading) {
            val drawable = LottieDrawable()
            drawable.setComposition(
                LottieCompositionFactory.fromRawResSync(context, loadingAnimationRes).value as LottieComposition
            )
            drawable.setSpeed(1.0f)
            drawable.setRepeatCount(LottieDrawable.INFINITE)
            drawable.playAnimation()
            this.setImageDrawable(drawable)
        } else {
            if (srcResId != -1) {
                setImageResource(srcResId)
            }
        }
    }

    companion object
}

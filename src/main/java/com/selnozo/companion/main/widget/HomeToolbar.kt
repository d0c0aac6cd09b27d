package com.selnozo.companion.main.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setUpKeyboardHandling
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.LayoutHomeToolbarInternalBinding
import eightbitlab.com.blurview.BlurView

/**
 * View on home screen which contains user information.
 */
class HomeToolbar @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) : BlurView(
    context, attrs, defStyleAttr) {
    private var binding: LayoutHomeToolbarInternalBinding? = null

    private var userClickListener: (() -> Unit)? = null
    private var notificationClickListener: (() -> Unit)? = null

    /**
     * Setup widget
     *
     * @param activity
     */
    fun setUp(activity: Activity) {
        // The other setters do nothing until this has run, because they all go through binding.
        binding = LayoutHomeToolbarInternalBinding.inflate(LayoutInflater.from(context), this)
        val backgroundColor = ContextCompat.getColor(context, R.color.blur_color)
        setOverlayColor(backgroundColor)

        if (binding?.root != null) {
            setUpKeyboardHandling(this, activity)
            setBlurAutoUpdate(false)
        }

        // The listener is read when the click happens, so the click setters may be called before
        // or after setUp.
        binding?.llUserInfo?.setDebouncedClickListener(true) {
            userClickListener?.invoke()
        }

        binding?.layoutNotification?.apply {
            // Enlarges the notification icon's touch target by 8 on each side without changing its
            // layout size.
            expandTouchArea(8f, 8f, 8f, 8f)
            setDebouncedClickListener(true) {
                notificationClickListener?.invoke()
            }
        }
    }

    /**
     * Sets avatar url
     *
     * @param urlAvatar
     */
    fun setAvatar(urlAvatar: String?) {
        // Returns without loading if setUp has not inflated the layout yet.
        val ivAvatar = binding?.ivAvatar ?: return
        ImageUtils.loadImageResized(ivAvatar, urlAvatar, R.drawable.circle_background_avatar)
    }

    /**
     * Sets badge visible
     *
     * @param show
     */
    fun setBadgeVisible(show: Boolean) {
        // GONE also removes the badge from layout, so neighbouring views may shift when it
        // toggles.
        binding?.viewBadgeUnread?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Sets on click layout user listener
     *
     * @param listener
     */
    fun setOnClickLayoutUserListener(listener: () -> Unit) {
        userClickListener = listener
    }

    /**
     * Sets on click layout notification listener
     *
     * @param listener
     */
    fun setOnClickLayoutNotificationListener(listener: () -> Unit) {
        notificationClickListener = listener
    }

    /**
     * Blurs the content under the toolbar only while it can scroll behind it.
     */
    fun setOverScrollAllowed(allowed: Boolean) {
        setBlurEnabled(allowed)
    }

    /**
     * The layout shows no title text; the title names the user area for accessibility.
     */
    fun setTitle(title: String?) {
        binding?.llUserInfo?.contentDescription = title
    }
}

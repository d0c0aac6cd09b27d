/*
 * A WebView that passes each scroll change to an optional callback, together with whether the
 * bottom of the content has been reached. The check compares the bottom of the visible area plus a
 * small margin from a dimension resource with the content height converted to screen pixels.
 */
package com.selnozo.companion.core.base.ui.widget.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.getDimensionPixels
import timber.log.Timber
import kotlin.math.floor

class WebViewScroll @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    interface OnScrollChangedCallback {
        fun onWebViewScrolled(
            l: Int,
            t: Int,
            oldL: Int,
            oldT: Int,
            scrollEnd: Boolean
        )
    }

    /**
     * Only one listener is kept; setting another replaces it.
     */
    private var scrollCallback: OnScrollChangedCallback? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollCallback?.run {
            val webViewHeight = measuredHeight
            Timber.v("---> webViewHeight: $webViewHeight")
            val scrollY = scrollY
            Timber.v("---> scrollY: $scrollY")
            val totalHeightWebViewScroll =
                scrollY + webViewHeight + getDimensionPixels(context, R.dimen.dimen4dp)
            Timber.d("---> totalHeightWebViewScroll: $totalHeightWebViewScroll")

            // contentHeight is not in physical pixels, so it is scaled by the display density.
            // Example: 1000 at density 2.5 gives 2500, reached once scrollY plus view height plus
            // the margin is at least 2500.
            val heightContent =
                floor(contentHeight * resources.displayMetrics.density).toInt()
            Timber.d("---> heightContent: $heightContent")

            onWebViewScrolled(
                l, t, oldl, oldt, (totalHeightWebViewScroll >= heightContent)
            )
        }
    }

    fun setOnScrollChangedCallback(onScrollChangedCallback: OnScrollChangedCallback) {
        scrollCallback = onScrollChangedCallback
    }
}

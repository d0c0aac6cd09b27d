/*
 * A WebView that renders user guide pages with JavaScript, zoom and DOM storage enabled and
 * reports page events to a single Listener. Its client serves the font files a page requests from
 * bundled app resources. Links containing "detail?" are turned into a map of query parameters for
 * the listener, and every other link is opened in an external activity. Scroll changes and page
 * completion are forwarded the same way, and with no listener set they are ignored.
 */
package com.selnozo.companion.main.ui.userguide

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RawRes
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.startActivityWithCallback
import timber.log.Timber

class WebViewWrapper : WebView {

    interface Listener {

        fun onPageLoaded()

        fun onDetailLinkClicked(args: Map<String, String?>)

        fun onScrolled(scrollY: Int)
    }

    private var listener: Listener? = null

    /**
     * Every constructor runs initSettings, so the settings and the client are in place however the
     * view is created.
     */
    constructor(context: Context) : super(context) {
        initSettings()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initSettings()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSettings()
    }

    /**
     * Returns null if the raw resource can't be opened, and a null response lets the WebView fall
     * back to its normal load.
     */
    private fun createFontResponse(@RawRes fontRes: Int, mimeType: String): WebResourceResponse? {
        val stream = try {
            context.resources.openRawResource(fontRes)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return stream?.let { WebResourceResponse(mimeType, "UTF-8", it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initSettings() {
        requestFocus()

        settings.apply {

            javaScriptEnabled = true

            setSoundEffectsEnabled(true)

            builtInZoomControls = true
            displayZoomControls = false

            /* Enable retrieve location via Javascript */
            setGeolocationEnabled(true)

            setSupportZoom(true)

            // Pages loaded from file URLs may not use JavaScript to read other file URLs or
            // content from any other origin.
            setAllowFileAccessFromFileURLs(false)

            setAllowUniversalAccessFromFileURLs(false)

            setRendererPriorityPolicy(RENDERER_PRIORITY_IMPORTANT, true)

            loadsImagesAutomatically = true

            cacheMode = WebSettings.LOAD_DEFAULT

            databaseEnabled = true

            domStorageEnabled = true

            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        }

        isHorizontalScrollBarEnabled = false

        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webViewClient = getClient()
    }

    private fun getClient(): WebViewClient {
        return object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                listener?.onPageLoaded()
            }

            // Font files requested by the page are served from the bundled font resources
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
                // Any URL that contains a font extension anywhere, including in its query, is
                // handled here rather than by the default loader.
                request?.url?.toString()?.takeIf { url -> listOf(".ttf", ".ttc", ".otf").any { url.contains(it) } }?.let { url ->
                    val fileName = URLUtil.guessFileName(url, null, null)

                    // Unknown font names fall back to the medium weight, and the OTF name maps to
                    // the regular face.
                    @RawRes val fontRes: Int = when (fileName) {
                        "Muli-BoldItalic.ttf" -> R.font.mulish_bold_italic
                        "Muli-Bold.ttf" -> R.font.mulish_bold
                        "Muli-ExtraBold.ttf" -> R.font.mulish_extra_bold
                        "Muli-Italic.ttf" -> R.font.mulish_italic_variable_font_wght
                        "Muli-Regular.ttf" -> R.font.mulish_regular
                        "Muli-SemiBoldItalic.ttf" -> R.font.mulish_semi_bold_italic
                        "Muli-SemiBold.ttf" -> R.font.mulish_semi_bold
                        "MinionPro-Regular.otf" -> R.font.mulish_regular
                        else -> R.font.mulish_medium
                    }

                    // Every font, the OTF one included, is served with the same TrueType MIME type
                    // and UTF-8 encoding.
                    return createFontResponse(fontRes, "application/x-font-ttf")
                }

                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request?.url?.toString()?.contains("detail?", ignoreCase = true) == true) {
                    Timber.d("WEB@@: shouldOverrideUrlLoading ${request.url}")

                    // queryParameterNames holds each name once and getQueryParameter returns the
                    // first value, so "?lv3=a&lv3=b" maps lv3 to "a".
                    val args: Map<String, String?> = request.url.queryParameterNames.map { it to request.url.getQueryParameter(it) }.toMap()
                    val nestedValue = args["lv3"]

                    Timber.d("WEB@@: shouldOverrideUrlLoading $args, test: $nestedValue")

                    listener?.onDetailLinkClicked(args)

                    return true
                }

                // Any other link, external sites included, is handed to the system as a view
                // intent and never loads in this WebView.
                val intent = Intent(Intent.ACTION_VIEW, request?.url)
                startActivityWithCallback(context, intent, null)
                return true
            }
        }
    }

    /**
     * If the platform check throws, the view reports itself as a text editor instead of crashing.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return try {
            super.onCheckIsTextEditor()
        } catch (e: Throwable) {
            true
        }
    }

    /**
     * t is the new vertical scroll offset, and the listener receives it before the superclass
     * handles the change.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        listener?.onScrolled(t)

        super.onScrollChanged(l, t, oldl, oldt)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

}

/*
 * Shows a Compose notice dialog whose HTML text comes from the view model's state, and confirming
 * runs an optional callback passed to show() before closing the dialog.
 *
 * Renders the voice cloning notice as a rounded card with a title, a scrollable HTML body and a
 * full-width close button that invokes onClose. The public composable only forwards to the private
 * layout. The body is an Android WebView hosted through AndroidView. It is created once in the
 * factory and given the caller's HTML in update. Nothing here fetches the HTML: the caller
 * supplies the string and decides when the dialog goes away through onClose.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import android.graphics.Color
import android.webkit.WebView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.corecompose.collectState
import com.selnozo.companion.corecompose.compose.VFButton
import com.selnozo.companion.corecompose.ui.theme.ColorScheme
import com.selnozo.companion.corecompose.ui.theme.Typography
import com.selnozo.companion.corecompose.ui.theme.colorSchemeNeutral80
import com.selnozo.companion.corecompose.ui.theme.colorSchemeTextPrimary
import com.selnozo.companion.corecompose.ui.theme.h3Bold
import com.selnozo.settings.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VoiceCloningNoticeDialog : Hilt_VoiceCloningNoticeDialog() {

    /**
     * Set only by show(), so it stays null if the dialog is created another way, and confirming
     * then only dismisses.
     */
    private var onClose: (() -> Unit)? = null

    @Inject
    lateinit var iNavigator: INavigator

    private val viewModel: VoiceCloningNoticeDialogViewModel by viewModels()

    @Composable
    override fun composeContent() {
        val state by collectState(viewModel)

        VoiceCloningNoticeDialog(
            htmlContent = state.htmlContent,
            onClose = ::onConfirm
        )
    }

    private fun onConfirm() {
        // The callback runs before dismiss(), while the dialog is still showing.
        onClose?.invoke()
        dismiss()
    }

    override val navigator: INavigator get() = iNavigator

    companion object {
        fun show(fragmentManager: FragmentManager, onClose: (() -> Unit)? = null): VoiceCloningNoticeDialog {
            val dialog = VoiceCloningNoticeDialog()
            dialog.onClose = onClose
            // The fragment manager tracks the dialog under this tag.
            dialog.show(fragmentManager, "VoiceCloningNoticeDialog")
            return dialog
        }
    }

}

/**
 * Unlike the private layout, htmlContent has no default here, so every caller must pass the body
 * text explicitly.
 */
@Composable
fun VoiceCloningNoticeDialog(modifier: Modifier = Modifier, htmlContent: String, onClose: () -> Unit = {}) {
    VoiceCloningNoticeDialogContent(modifier = modifier, htmlContent = htmlContent, onClose = onClose)
}

@Composable
private fun VoiceCloningNoticeDialogContent(
    modifier: Modifier = Modifier,
    htmlContent: String = "",
    onClose: () -> Unit = {}
) {
    // Clip comes before background so the neutral fill is drawn inside the 16dp rounded corners;
    // reversing the order would paint square corners under the clip.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(color = ColorScheme.colorSchemeNeutral80)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.feature_voicecloning_089),
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorScheme.colorSchemeTextPrimary,
                    style = Typography.h3Bold
                )
            }

            // fillMaxHeight(0.7f) takes 70% of the maximum height this Box is offered, so an offer
            // of 500dp yields 350dp, of which the vertical padding removes 32dp before the body
            // panel.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f)
                    .padding(horizontal = 12.dp, vertical = 16.dp)
            ) {
                // The panel uses neutral10 at 12% alpha over the card's neutral80 fill, and its
                // 8dp clip rounds the WebView region inside it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .background(ColorScheme.colorSchemeNeutral10.copy(alpha = 0.12f))
                        .padding(12.dp)
                ) {
                    WebViewContent(htmlContent = htmlContent, modifier = Modifier.fillMaxSize())
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button's onClick is the only place in this layout that invokes onClose.
                VFButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    text = stringResource(R.string.common_btn_close),
                    onClick = onClose
                )
            }
        }
    }
}

/**
 * The factory runs when the view is first created, and update runs after it and again on
 * recompositions. The HTML is passed to loadDataWithBaseURL as text/html in UTF-8 with an empty
 * base URL and a null history URL.
 */
@Composable
private fun WebViewContent(htmlContent: String, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { ctx ->
            WebView(ctx).apply {
                // The transparent background lets the tinted panel behind the WebView show
                // through.
                setBackgroundColor(Color.TRANSPARENT)
                // getDimensionPixelSize turns the dimension resource into whole pixels, as the
                // scrollbarSize property expects.
                scrollBarSize = ctx.resources.getDimensionPixelSize(R.dimen.dimen2dp)
                // Apply custom scrollbar styling
                val thumbDrawable = AppCompatResources.getDrawable(ctx, R.drawable.custom_scrollbar_thumb)
                val trackDrawable = AppCompatResources.getDrawable(ctx, R.drawable.custom_scrollbar_track)
                // The vertical scrollbar uses these drawables for its thumb and track, replacing
                // the platform default look.
                verticalScrollbarThumbDrawable = thumbDrawable
                verticalScrollbarTrackDrawable = trackDrawable

                settings.apply {
                    // With JavaScript and DOM storage off, the HTML is shown as static markup and
                    // any scripts in it do not run.
                    javaScriptEnabled = false
                    domStorageEnabled = false
                }
            }
        },
        modifier = modifier,
        update = { webView ->
            webView.loadDataWithBaseURL("", htmlContent, "text/html", "UTF-8", null)
        }
    )
}

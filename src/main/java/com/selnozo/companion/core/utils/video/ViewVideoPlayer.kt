package com.selnozo.companion.core.utils.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Shows the player of a [VideoViewModel]; the player's full-screen button calls back the host.
 */
class ViewVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val playerView = PlayerView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    /** Creates the view model's player if it has none, shows it here and wires the full-screen button. */
    fun setLifeCycle(fragment: Fragment, viewModel: VideoViewModel, onFullScreen: () -> Unit) {
        if (viewModel.player.value == null) {
            viewModel.setPlayWhenReady(true)
            viewModel.startPlayback(simplePlayer = ExoPlayer.Builder(context).build())
        }
        viewModel.attachPlayerView(playerView)
        playerView.setFullscreenButtonClickListener { onFullScreen() }
        viewModel.player.observe(fragment.viewLifecycleOwner) { if (it != null) viewModel.attachPlayerView(playerView) }
    }
}

/*
 * Shows the shared video player full screen in landscape with the system bars hidden, then
 * restores portrait and the bars on exit. The player lives in the activity-scoped VideoViewModel.
 * This fragment builds one only when none exists, then moves the existing player onto its own
 * PlayerView through the player LiveData. initViews must run before observeViewModel, because the
 * observers use the lateinit views. Both the on-screen button and back go through exitFullScreen,
 * which sets gotoChangeState so that onPause can tell a deliberate exit from other pauses.
 */
package com.selnozo.companion.core.utils.video

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseVBFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToast
import com.selnozo.companion.core.databinding.FragmentVideoFullScreenBinding
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoFullScreenFragment : BaseVBFragment<FragmentVideoFullScreenBinding>({
    FragmentVideoFullScreenBinding.inflate(it)
}) {

    // Scoped to the activity rather than this fragment, so the player it holds outlives this
    // fragment's view and the navigation away from it.
    private val videoViewModel: VideoViewModel by activityViewModels()

    private lateinit var playerView: PlayerView
    private lateinit var muteButton: ImageView
    private lateinit var exitFullScreenButton: ImageView

    // Read at construction, when the fragment is usually not attached yet, so it is often null;
    // initViews fills it in before hideSystemUi changes the flags.
    private var savedSystemUiVisibility: Int? = activity?.window?.decorView?.systemUiVisibility

    override fun applyLayoutDecorations(view: View) {
        view.setBackgroundColor(requireContext().getColor(R.color.black))
    }

    override fun shouldNavigateUpOnBack(): Boolean = true
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun getViewModel(): BaseViewModel = videoViewModel

    // Order matters: initViews assigns the views the observers use, and initPlayer may set the
    // player LiveData, which the player observer answers by attaching playerView.
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        observeViewModel()
        initPlayer()
    }

    // Builds an ExoPlayer only when the view model has none; an existing player is reused and
    // attached by the player observer. Seek steps are 10000 ms in each direction.
    fun initPlayer() {
        if (videoViewModel.player.value == null) {
            val simplePlayer = ExoPlayer.Builder(requireContext())
                .setSeekForwardIncrementMs(10000)
                .setSeekBackIncrementMs(10000)
                .build()
            videoViewModel.startPlayback(simplePlayer = simplePlayer)
        }
    }

    fun initViews() {
        // Sensor landscape allows either landscape rotation; onResume checks for this exact value
        // before clearing the gotoChange flag.
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        // Captured before hideSystemUi runs, so exitFullScreen can restore the flags from before
        // full screen; a value already set is kept.
        if (savedSystemUiVisibility == null) savedSystemUiVisibility = requireActivity().window.decorView.systemUiVisibility
        hideSystemUi(requireActivity())

        playerView = viewBinding.root.findViewById(R.id.videoPlayerFullScreen)
        muteButton = viewBinding.root.findViewById(R.id.icMute)
        exitFullScreenButton = viewBinding.root.findViewById(R.id.ic_fullscreen)

        muteButton.expandTouchArea()
        exitFullScreenButton.expandTouchArea()

        muteButton.setOnClickListener {
            videoViewModel.toggleMute()
        }

        exitFullScreenButton.setDebouncedClickListener {
            exitFullScreen(requireActivity())
        }

        // Re-applies the immersive flags whenever the bars' visibility changes, so a swipe never
        // leaves the bars on screen. The listener is removed from the decor view in onDestroyView.
        requireActivity().window.decorView.setOnSystemUiVisibilityChangeListener {
           // requireActivity throws if the fragment is detached when the callback fires; the catch
           // keeps that from crashing the app.
           try {
                hideSystemUi(requireActivity())
           } catch (e: Exception) {
               e.printStackTrace()
           }
        }
    }

    fun observeViewModel() {
        // LiveData delivers its current value as soon as the view is created, so a player that
        // already existed is moved onto this view at once.
        videoViewModel.player.observe(viewLifecycleOwner) { player ->
            if (player != null) {
                videoViewModel.attachPlayerView(playerView)
            }
        }
        // muteState starts as false, so the un-mute icon shows until toggleMute is used.
        videoViewModel.muteState.observe(viewLifecycleOwner) { isMute ->
            if (isMute != null) {
                if (isMute) {
                    muteButton.setImageResource(R.drawable.ic_mute)
                } else {
                    muteButton.setImageResource(R.drawable.ic_un_mute)
                }
            }
        }

        // Each error is shown once: clearError sets the LiveData back to null, and the null check
        // then skips it.
        videoViewModel.errorEvent.observe(viewLifecycleOwner) {
            it?.also {
                it.message?.apply {
                    requireContext().showStyledToast(this, ToastType.BottomFailed)
                    videoViewModel.clearError()
                }
            }
        }
        videoViewModel.currentVideo.observe(viewLifecycleOwner) {

        }
        // Keeps the screen awake only while the player is actually playing.
        videoViewModel.isPlaying.observe(viewLifecycleOwner) { isPlaying ->
            if (isPlaying != null) {
                playerView.keepScreenOn = isPlaying
            }
        }
    }

    // Below Android R the decor view's flag bits are written, and IMMERSIVE_STICKY lets a swipe
    // show the bars only briefly. From R on, the insets controller hides both bars and lets a
    // swipe bring them back only transiently.
    private fun hideSystemUi(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            activity.window?.decorView?.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                    or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        } else {
            val controller = ViewCompat.getWindowInsetsController(viewBinding.root)
            controller?.apply {
                systemBarsBehavior = androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    // Posts the exit event, brings the bars back, sets gotoChangeState, forces portrait and
    // navigates up; nothing here releases the view model's player.
    private fun exitFullScreen(activity: Activity) {
        videoViewModel.requestFullScreenExit()
        // Flags are restored only below R, since only that branch of hideSystemUi wrote these flags;
        // from R on the bars are shown again through the insets controller.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            savedSystemUiVisibility?.let {
                activity.window?.decorView?.systemUiVisibility = it
            }
        } else {
            ViewCompat.getWindowInsetsController(viewBinding.root)?.show(WindowInsetsCompat.Type.systemBars())
        }
        videoViewModel.setGotoChange(true)
        activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        findNavController().navigateUp()
    }

    // Back goes through the same exit path as the button and ignores navigateUp, so the bars and
    // orientation are restored either way.
    override fun handleBack(navigateUp: Boolean) {
        exitFullScreen(requireActivity())
    }

    override fun onPause() {
        // Playback keeps running only while gotoChangeState is true; a false or null value, such
        // as when the app goes to the background, pauses the player.
        if (videoViewModel.gotoChangeState.value != true) {
            videoViewModel.pausePlayer()
        }
        super.onPause()
    }

    override fun onResume() {
        // Being in sensor landscape on resume means full screen is showing again, so the flag set
        // on exit is cleared and later pauses stop playback again.
        if (requireActivity().requestedOrientation == SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            videoViewModel.setGotoChange(false)
        }
        super.onResume()
    }

    override fun onDestroyView() {
        // Removes the decor-view listener so it stops hiding the bars after this view is gone and
        // no longer refers to this fragment.
        activity?.window?.decorView?.setOnSystemUiVisibilityChangeListener(null)
        super.onDestroyView()
    }
}

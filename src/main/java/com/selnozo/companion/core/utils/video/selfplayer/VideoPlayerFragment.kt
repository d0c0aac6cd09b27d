/*
 * Plays the single video passed in the host activity's intent, and navigates to the full screen
 * destination when the player view asks for it. On view creation it first wires the player to this
 * fragment and the activity-scoped VideoViewModel. It then reads the intent extras and hands the
 * model a one-element list, or closes the activity when the url is missing or empty.
 */
package com.selnozo.companion.core.utils.video.selfplayer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.databinding.FragmentSelfVideoPlayerBinding
import com.selnozo.companion.core.utils.video.VideoViewModel
import com.selnozo.companion.core.utils.video.model.Video

class VideoPlayerFragment : BaseFragment<FragmentSelfVideoPlayerBinding>(
    FragmentSelfVideoPlayerBinding::inflate
) {
    /**
     * Scoped to the activity, so it outlives this fragment and is shared with any other fragment
     * of the same activity.
     */
    private val videoViewModel by activityViewModels<VideoViewModel>()

    private fun setupPlayer() {
        viewBinding.viewPlayer.setLifeCycle(this, videoViewModel) {
            navigateToFullScreen()
        }
    }

    private fun navigateToFullScreen() {
        findNavController().navigate(R.id.videoFullScreenFragment)
    }

    /**
     * Order matters: the player is bound to the model before the model receives its video list.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupPlayer()
        loadVideoFromIntent()
    }

    private fun loadVideoFromIntent() {
        val videoUrl = requireActivity().intent.extras?.getString("video_url")
        val titleVideo = requireActivity().intent.extras?.getString("title_value")

        // finish does not return early, so the title step below still runs. With a null or empty
        // url the model is never given a list.
        if (videoUrl.isNullOrEmpty()) {
            requireActivity().finish()
        } else {
            videoViewModel.setVideoListDefault(arrayListOf(Video(videoUrl)))
        }

        if (titleVideo != null) {
            getToolbar()?.setTitleText(titleVideo)
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setEnabled(true).setHasRefreshLayout(false).build()
    }

    override fun getViewModel(): BaseViewModel = videoViewModel

    override fun onDestroy() {
        // Reports the activity's requested orientation to the model unless gotoChangeState holds
        // true. A null value counts as not true.
        if (videoViewModel.gotoChangeState.value != true) videoViewModel.onOrientationChanged(requireActivity().requestedOrientation)
        super.onDestroy()
    }

    companion object
}

/*
 * Owns a single ExoPlayer and the list of videos it plays, and publishes playback state such as
 * current video, aspect ratio, mute, playing and errors as LiveData that screens observe. A screen
 * builds the player and passes it to startPlayback, which adds a listener that feeds those
 * LiveData and loads the list from currentIndex. applyVideoList replaces or extends the list on
 * the running player. attachPlayerView moves the player to another view without recreating it.
 * resetState, reached through onOrientationChanged, saves the position and releases the player, so
 * the next startPlayback resumes where playback stopped.
 */
package com.selnozo.companion.core.utils.video

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.utils.video.model.Video
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class VideoViewModel @Inject constructor(

) : BaseViewModel() {
    /* Player state */
    val player = MutableLiveData<ExoPlayer?>(null)
    /**
     * The view the player currently renders into; attachPlayerView passes it as the old target so
     * the player is detached from it.
     */
    private var playerView: PlayerView? = null

    /* Video list state */
    private var currentIndex: Int = 0
    /**
     * Saved by resetState and used by the next startPlayback, which seeks there and then sets it
     * back to 0.
     */
    private var playbackPosition: Long = 0L
    /**
     * Applied to each newly prepared list; false by default, so a loaded list does not start by
     * itself unless setPlayWhenReady(true) was called first.
     */
    private var playWhenReady: Boolean = false
    private val videoList = MutableLiveData<ArrayList<Video>>(arrayListOf())
    val videoRatio = MutableLiveData<Float?>(null)
    val currentVideo = MutableLiveData<Video?>(null)
    val errorEvent = MutableLiveData<PlaybackException?>(null)
    val muteState = MutableLiveData(false)
    val isPlaying = MutableLiveData<Boolean?>(null)

    /* Ui state */
    val videoWidth = MutableLiveData<Int?>(null)

    /* Goto new activity or fragment */
    val gotoChangeState = MutableLiveData(false)

    /* Fullscreen exit request event */
    val singleEvent = SingleLiveData<Boolean>()

    /**
     * Landscape orientations keep the list, current video and UI state so the same videos continue
     * after rotation; any other orientation clears them too. In both cases the position is saved,
     * the player is released and the player LiveData is set synchronously to null, so the next
     * screen builds a new player.
     */
    private fun resetState(orientation: Int) {
        if (orientation != SCREEN_ORIENTATION_LANDSCAPE &&
            orientation != SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            videoList.postValue(arrayListOf())
            videoRatio.postValue(null)
            currentVideo.postValue(null)
            errorEvent.postValue(null)
            videoWidth.postValue(null)
            muteState.postValue(false)
            playerView = null
        }
        // Read before releasePlayer, so the position comes from the live player.
        playbackPosition = player.value?.currentPosition ?: 0L
        Timber.d("Get current position $playbackPosition")
        releasePlayer()
        player.setValue(null)
        isPlaying.postValue(false)
        gotoChangeState.postValue(false)
    }

    private fun releasePlayer() {
        player.value?.release()
    }

    /**
     * Posted, so gotoChangeState.value changes only after the main looper runs the post.
     */
    fun setGotoChange(gotoChange: Boolean) {
        gotoChangeState.postValue(gotoChange)
    }

    /**
     * Any volume other than 0 counts as unmuted: a volume of 0.5 becomes 0 and muteState becomes
     * true. A null player also takes that branch, so only muteState changes, because the volume
     * writes are null-safe.
     */
    fun toggleMute() {
        player.value.also { playerState ->
            if (playerState?.volume != 0f) {
                playerState?.volume = 0f
                muteState.postValue(true)
            } else {
                playerState?.volume = 1f
                muteState.postValue(false)
            }
        }
    }

    fun clearError() {
        errorEvent.postValue(null)
    }

    /**
     * The player is set with setValue so player.value can be read right below. A startIndex of -1
     * keeps the saved currentIndex, and any index of 0 or more replaces it. With an empty list
     * nothing is loaded, but the listener and audio settings are still applied.
     */
    fun startPlayback(
        startIndex: Int = -1,
        simplePlayer: ExoPlayer,
        repeatModeExo: Int = Player.REPEAT_MODE_OFF,
    ) {
        player.setValue(simplePlayer)
        player.value?.also { playerState ->
            playerState.addListener(object : Player.Listener {
                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    // startPlayback and applyVideoList tag each item with its Video, so the tag
                    // tells which video is now playing.
                    mediaItem?.localConfiguration?.tag?.let {
                        val video = it as? Video
                        if (video != null) {
                            currentVideo.postValue(video)
                            // Follows the player's own item changes. The index is kept when the
                            // video is not in the list.
                            indexOfVideo(video).takeIf { index -> index >= 0 }?.let { index -> currentIndex = index }
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    Timber.e("Play video error: $error")
                    errorEvent.postValue(error)
                }

                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    super.onVideoSizeChanged(videoSize)
                    Timber.d("onVideoSizeChanged ${videoSize.width} ---- ${videoSize.height}" )
                    // Width divided by height: 1920 by 1080 gives about 1.78, and a height of 0
                    // gives a float Infinity or NaN rather than an exception.
                    videoRatio.postValue(videoSize.width.toFloat()/videoSize.height.toFloat())
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    this@VideoViewModel.isPlaying.postValue(isPlaying)
                }
            })
            playerState.setRepeatMode(repeatModeExo)
            // Passing true lets the player handle audio focus; becoming noisy, for example when
            // headphones are unplugged, pauses playback.
            playerState.setAudioAttributes(playerState.audioAttributes, true)
            playerState.setHandleAudioBecomingNoisy(true)

            if (videoList.value?.isNotEmpty() == true) {
                val mediaItems = videoList.value!!.map { video ->
                    MediaItem.Builder()
                        .setUri(video.url)
                        .setTag(video)
                        .build()
                }
                playerState.setMediaItems(mediaItems)
                if (startIndex >= 0) {
                    currentIndex = startIndex
                }
                // Seeks to the item first, then after prepare to the saved position inside it:
                // currentIndex 2 with playbackPosition 45000 resumes the third video at 45 s.
                playerState.seekTo(currentIndex, 0L)
                currentVideo.postValue(videoList.value!![currentIndex])

                playerState.prepare()
                playerState.playWhenReady = playWhenReady
                Timber.d("Seek to old position:  $playbackPosition")
                playerState.seekTo(playbackPosition)
                playbackPosition = 0L
            }
        }
    }

    fun onOrientationChanged(orientation: Int) {
        resetState(orientation)
        releasePlayer()
    }

    /**
     * Matches by videoId and returns the first match's position; returns -1 when nothing matches
     * or the list is null.
     */
    fun indexOfVideo(currentVideo: Video): Int {
        var index = -1
        videoList.value?.forEach {
            if (it.videoId == currentVideo.videoId) {
                return videoList.value!!.indexOf(it)
            }
        }
        return index
    }

    fun pausePlayer() {
        player.value?.pause()
    }

    /**
     * Posts true to singleEvent; the full-screen fragment calls this first when it exits.
     */
    fun requestFullScreenExit() {
        singleEvent.postValue(true)
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
    }

    /**
     * Does nothing without a player, so playerView changes only once a player exists.
     */
    fun attachPlayerView(newPlayerView: PlayerView) {
        player.value?.also { playerState ->
            PlayerView.switchTargetView(playerState, playerView, newPlayerView)
            playerView = newPlayerView
        }
    }


    /**
     * setValue stores the list synchronously so that startPlayback, run below when no video is
     * current, reads the new list. If the current video is still in the new list, the player is
     * left as it is. Otherwise isAdd true swaps the items in place, while isAdd false clears them,
     * rewinds to the first item, posts it as current and prepares again.
     */
    fun applyVideoList(
        lstVideo: ArrayList<Video>,
        isAdd: Boolean = false,
    ) {
        videoList.setValue(lstVideo)

        /* Check if the current list is update */
        var isNewList = true
        currentVideo.value?.also { currentPlaying ->
            isNewList = !Video.containsVideo(lstVideo, currentPlaying)
        }?: run {
            player.value?.also { playerState ->
                startPlayback(0, playerState)
            }
        }

        /* Submit the current list */
        if (isNewList) {
            player.value?.also { playerState ->
                val mediaItems = lstVideo.map {
                    MediaItem.Builder()
                        .setUri(it.url)
                        .setTag(it)
                        .build()
                }
                if (isAdd) {
                    playerState.setMediaItems(mediaItems)
                } else {
                    playerState.clearMediaItems()
                    playerState.setMediaItems(mediaItems)
                    currentIndex = 0
                    playerState.seekTo(currentIndex, 0L)
                    currentVideo.postValue(lstVideo.getOrNull(currentIndex))
                    playerState.prepare()
                    playerState.playWhenReady = playWhenReady
                }
            }
        }
    }

    /**
     * Same as applyVideoList with isAdd false.
     */
    fun setVideoListDefault(lstVideo: ArrayList<Video>) = applyVideoList(lstVideo)

    fun setVideoWidth(width: Int) {
        videoWidth.postValue(width)
    }
}

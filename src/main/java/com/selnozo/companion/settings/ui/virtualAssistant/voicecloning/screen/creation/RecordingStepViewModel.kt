/*
 * Drives the voice-cloning recording step: a three-second countdown, then up to thirty seconds of
 * microphone recording to a temp file, playback of the take, and upload of the file as a sample.
 * Every change goes through process, which turns an action into new state or events. Timers,
 * recorder and player callbacks feed back in by dispatching more actions. The view model owns one
 * MediaRecorder, one ExoPlayer and one CountDownTimer at a time, and stopAll must run before a new
 * take starts or the step ends so that none of them is left running.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.toRoute
import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.settings.ui.virtualAssistant.navigator.VirtualAssistantRoute
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.widget.RecordingState
import com.selnozo.companion.settingskit.data.repository.IVoiceCloningRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

@HiltViewModel
class RecordingStepViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context,
    private val voiceCloningRepository: IVoiceCloningRepository,
) : BaseViewModel<RecordingStepAction, RecordingStepState, RecordingStepEvent>(
    initialState = RecordingStepState()
) {
    /**
     * Fires OnTimerTick once per second while recording; it is null when no take is being timed.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Only the recorder and player for the current take are kept here, and both are set back to
     * null once released so later calls skip them.
     */
    private var recorder: MediaRecorder? = null
    private var player: ExoPlayer? = null

    /**
     * The running three-second countdown, if any; a new countdown cancels the earlier one.
     */
    private var countDownJob: Job? = null

    init {
        // Phrase id and text come from the navigation route stored in the saved state, so they are
        // present when the view model is built.
        val route = checkNotNull(savedStateHandle.toRoute<VirtualAssistantRoute.VoiceCloningCreateRecording>())

        println("====> #init.RecordingStepViewModel called: selectedPhrase = ${route.phraseId}")
        // Loading the phrase also starts the first countdown, because OnDataLoaded dispatches an
        // IDLE state change.
        dispatch(RecordingStepAction.OnDataLoaded(route.phraseId, route.phraseText))
    }

    companion object {}

    override fun RecordingStepAction.reduce(state: RecordingStepState): Flow<BaseResult> = process(this, state)

    private fun process(
        action: RecordingStepAction,
        state: RecordingStepState
    ): Flow<BaseResult> {

        return when (action) {
            is RecordingStepAction.OnRecordingStateChange -> flow {
                when (action.state) {
                    // IDLE means start over: release any recorder or player, delete the previous
                    // take, start the countdown and restore the 3-second and 30-second budgets.
                    RecordingState.IDLE -> {
                        stopAll()

                        state.audioFilePath?.let { path ->
                            File(path).delete()
                        }

                        startCountDown()

                        emit(
                            state.copy(
                                recordingState = action.state,
                                remainingCountDownBeforeRecording = 3, //3s
                                remainingRecordingTimeSeconds = 30, //30s
                                audioFilePath = null
                            )
                        )
                    }

                    RecordingState.RECORDING -> {
                        // A take that has no recording time left is ignored, and the state is
                        // passed on unchanged.
                        if (!state.hasTimeRemaining()) {
                            emit(state)
                            return@flow
                        }

                        // Releasing first ensures a second RECORDING action never leaves two
                        // recorders or a playing take competing for the file.
                        stopAll()

                        val tempFile = createTempRecordingFile()
                        configureRecorder(tempFile.absolutePath)

                        recorder?.apply {
                            prepare()
                            start()
                        }

                        emit(
                            state.copy(
                                recordingState = action.state,
                                audioFilePath = tempFile.absolutePath,
                                playbackState = PlaybackState.IDLE
                            )
                        )
                        // The timer starts only after the recorder has started and the new path
                        // has been emitted, so every tick refers to the current take.
                        startTimer()
                    }

                    RecordingState.STOPPED -> {
                        stopAll()

                        emit(
                            state.copy(
                                recordingState = action.state
                            )
                        )
                    }
                }
            }

            RecordingStepAction.OnPlayOrStopAudio -> {
                // The button toggles: it plays only when a take exists and nothing is playing, and
                // it stops when something is playing. Otherwise the state is left unchanged.
                if (state.hasRecordedAudio() && !state.isPlaying()) {
                    playAudio(state)
                } else if (state.isPlaying()) {
                    stopAudio(state)
                } else flowOf(state)
            }

            RecordingStepAction.OnStopAudio -> stopAudio(state)

            RecordingStepAction.OnComplete -> {
                // The recorder must be stopped so the file is finalized before it is read for
                // upload.
                stopAll()

                val audioPath = state.audioFilePath
                if (audioPath != null && File(audioPath).exists()) {
                    val file = File(audioPath)
                    val requestFile = file.asRequestBody("audio/wav".toMediaTypeOrNull())
                    // The take is sent as a multipart part named "file", together with the
                    // selected phrase id.
                    val multipartFile = MultipartBody.Part.createFormData(
                        name = "file",
                        filename = file.name,
                        body = requestFile
                    )

                    voiceCloningRepository.uploadSample(multipartFile, state.selectedPhraseId)
                        .handleResult()
                        .map { voice ->
                            Timber.d("Voice processing successful: ${voice.id}")
                            // On success the server's voice id is passed on to the next step.
                            RecordingStepEvent.NavigateToNextStep(voice.id)
                        }
                        .asLoadingEventWithoutFlag()
                } else {
                    flowOf(RecordingStepEvent.ShowError("No audio recording found"))
                }
            }

            is RecordingStepAction.OnTimerTick -> {
                // Ticks that arrive when not recording, or after the budget is spent, are dropped.
                // Ticks that would raise the time left, such as the 30,000 ms tick that resetTimer
                // sends, are dropped too.
                if (state.isRecording() && state.remainingRecordingTimeSeconds > 0 &&
                    action.millisRemaining / 1000 <= state.remainingRecordingTimeSeconds
                ) {
                    // Integer division rounds down, so 29,400 ms left shows as 29 seconds.
                    val secondsLeft = action.millisRemaining / 1000

                    // A zero tick comes from the timer's onFinish or from the recorder's
                    // max-duration callback. Either way the recorder is released and
                    // RecordingCompleted is sent along with the STOPPED state.
                    if (secondsLeft <= 0) {
                        releaseRecorder()
                        flowOf(
                            state.copy(
                                recordingState = RecordingState.STOPPED,
                                remainingRecordingTimeSeconds = 0,
                            ),
                            RecordingStepEvent.RecordingCompleted
                        )
                    } else {
                        flowOf(
                            state.copy(
                                remainingRecordingTimeSeconds = secondsLeft
                            )
                        )
                    }
                } else {
                    flowOf(state)
                }
            }

            is RecordingStepAction.OnDataLoaded -> flow {
                dispatcher.invoke(RecordingStepAction.OnRecordingStateChange(RecordingState.IDLE))

                emit(
                    state.copy(
                        selectedPhraseId = action.phraseId,
                        selectedPhraseText = action.phraseText
                    )
                )
            }

            is RecordingStepAction.OnRecordingError -> {
                releaseRecorder()
                flowOf(
                    state.copy(
                        recordingState = RecordingState.IDLE
                    ),
                    RecordingStepEvent.ShowError(action.message)
                )
            }

            is RecordingStepAction.OnPlaybackError -> flowOf(
                state.copy(
                    playbackState = PlaybackState.IDLE
                ),
                RecordingStepEvent.ShowError(action.message)
            )

            is RecordingStepAction.OnCountDownBeforeRecordingTick -> flow {
                // The zero tick, the fourth and last, starts recording three seconds after the
                // countdown began.
                if (action.secondsLeft == 0) {
                    dispatcher.invoke(RecordingStepAction.OnRecordingStateChange(RecordingState.RECORDING))
                }
                emit(
                    state.copy(
                        remainingCountDownBeforeRecording = action.secondsLeft
                    )
                )
            }
        }
    }

    private fun playAudio(
        state: RecordingStepState
    ) = flow {
        try {
            // A missing path is thrown so that it takes the same error path as a player failure.
            val path = state.audioFilePath ?: throw IllegalStateException("No audio file to play")

            startPlayer(path)
            player?.play()

            emit(state.copy(playbackState = PlaybackState.PLAYING))
        } catch (e: Exception) {
            // On failure nothing is emitted here. The dispatched OnPlaybackError resets playback
            // to IDLE and shows the message.
            Timber.e(e, "Failed to play audio")
            releasePlayer()
            dispatch(RecordingStepAction.OnPlaybackError("Failed to play audio: ${e.localizedMessage}"))
        }
    }

    private fun stopAudio(
        state: RecordingStepState
    ) = flow {
        try {
            releasePlayer()
        } catch (e: Exception) {
            Timber.e(e, "Failed to stop audio")
        } finally {
            // Playback is reported as IDLE even if releasing the player threw, so the UI never
            // stays stuck in PLAYING.
            emit(state.copy(playbackState = PlaybackState.IDLE))
        }
    }

    private fun stopAll() {
        releaseRecorder()
        releasePlayer()
    }

    private fun releasePlayer() {
        try {
            player?.let { p ->
                if (p.isPlaying) p.pause()
                // Releasing also frees the decoder, so a released player cannot be reused;
                // startPlayer always builds a new one.
                p.release()
            }
        } catch (e: Exception) {
            Timber.e(e, "Error stopping ExoPlayer")
        } finally {
            // Clearing the field in finally ensures a player whose release threw is still not used
            // again.
            player = null
        }
    }

    private fun releaseRecorder() {
        try {
            recorder?.apply {
                // MediaRecorder.stop throws if the recorder never started or captured no data. The
                // catch keeps that from escaping, and release still runs in that case.
                try {
                    stop()
                } finally {
                    release()
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error stopping MediaRecorder")
        } finally {
            recorder = null
            // Every recorder release also cancels the recording timer.
            resetTimer()
        }
    }

    private fun startPlayer(audioPath: String) {
        // Only one player exists at a time, because any earlier one is released before a new one
        // is built.
        releasePlayer()

        player = ExoPlayer.Builder(context).build().apply {
            val mediaItem = MediaItem.fromUri("file://$audioPath")
            setMediaItem(mediaItem)
            prepare()

            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // When playback reaches the end, the player is released through the same path
                    // as a manual stop, and the state returns to IDLE.
                    if (playbackState == Player.STATE_ENDED) {
                        dispatch(RecordingStepAction.OnStopAudio)
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    Timber.e(error, "ExoPlayer error")
                    dispatch(RecordingStepAction.OnPlaybackError("Playback failed: ${error.localizedMessage}"))
                }
            })
        }
    }

    private fun createTempRecordingFile(): File {
        // File.createTempFile adds random characters to the prefix and places the file in the
        // default temp directory, so each take gets its own file.
        return File.createTempFile(
            "voice_cloning_${System.currentTimeMillis()}",
            ".wav"
        )
    }

    private fun configureRecorder(outputPath: String) {
        // Any earlier recorder is released before it is replaced.
        recorder?.release()

        // The Context constructor is used on Android 12 (API 31) and above; older releases only
        // have the no-argument one.
        val newRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }

        newRecorder.apply {
            // MediaRecorder needs this order: audio source, then output format, then output file
            // and encoder, all before prepare.
            setAudioSource(MediaRecorder.AudioSource.MIC)

            setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
            setOutputFile(outputPath)

            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioSamplingRate(24000)
            setAudioChannels(1)
            // This hard limit matches the 30-second timer, so the take ends even if timer ticks
            // are late.
            setMaxDuration(30_000)

            setOnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    dispatch(RecordingStepAction.OnTimerTick(0))
                }
            }

            setOnErrorListener { _, what, extra ->
                Timber.e("MediaRecorder error: what=$what, extra=$extra")

                // Recording errors set the state back to IDLE and show an error, but they do not
                // restart the countdown.
                dispatch(RecordingStepAction.OnRecordingError("Recording failed"))
            }
        }

        recorder = newRecorder
    }

    fun startTimer() {
        countDownTimer?.cancel()

        val millisTarget: Long = 30_000L

        // This ticks every 1,000 ms over 30,000 ms. Each tick sends the milliseconds left, and
        // onFinish sends 0 to stop the take.
        countDownTimer = object : CountDownTimer(millisTarget, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                dispatcher.invoke(RecordingStepAction.OnTimerTick(millisUntilFinished.toInt()))
            }

            override fun onFinish() {
                dispatcher.invoke(RecordingStepAction.OnTimerTick(0))
            }
        }.also { it.start() }
    }

    fun resetTimer() {
        countDownTimer?.cancel()

        // A full 30,000 ms tick is dispatched. It only changes state if a recording is still
        // marked as active with time left.
        dispatcher.invoke(RecordingStepAction.OnTimerTick(30_000))

        countDownTimer = null
    }

    private fun startCountDown() {
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            // Four ticks go out at about 0, 1, 2 and 3 seconds, carrying 3, 2, 1 and 0. The
            // coroutine runs in viewModelScope, so it ends when the view model is cleared.
            for (i in 3 downTo 0) {
                dispatcher.invoke(RecordingStepAction.OnCountDownBeforeRecordingTick(i))

                delay(1000)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The recorder and player are released here so the microphone and decoder are not held
        // after the screen is gone.
        stopAll()
    }
}

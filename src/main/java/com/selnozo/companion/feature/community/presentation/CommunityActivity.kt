/*
 * Hosts the community feature. It reads a post id and a notification id from the launching intent
 * and passes them to CommunityViewModel, then draws one of three screens from the view model's
 * state. Loading shows a Lottie animation, Error shows an empty view with a retry button, and
 * Success provides the injected user through LocalUser and shows the nav graph at the state's
 * route. One-shot effects from the view model become navigation calls on the current
 * NavHostController. createIntent builds the launch intent with the same extra keys that
 * handleIntent reads.
 */
package com.selnozo.companion.feature.community.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selnozo.companion.corecompose.compose.Button
import com.selnozo.companion.corecompose.compose.Scaffold
import com.selnozo.companion.corecompose.compose.WithViewEffect
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.data.common.CommunityUserProvider
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityNavGraph
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityRoute
import com.selnozo.companion.feature.community.presentation.utils.provider.LocalUser
import com.selnozo.companion.feature.community.presentation.utils.ui.EmptyView

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommunityActivity : Hilt_CommunityActivity() {

    /**
     * Filled in by Hilt field injection. It is read only in the Success branch, to supply
     * LocalUser.
     */
    @Inject
    lateinit var userProvider: CommunityUserProvider

    private val viewModel: CommunityViewModel by viewModels()

    @Composable
    override fun renderContent() {
        val navController = LocalNavHostController.current
        val state = viewModel.state
        // Effects are collected from inside composition, so navigation uses whatever controller
        // LocalNavHostController supplies at that point.
        WithViewEffect(viewModel.effects) { effect ->
            handleEffect(navController, effect)
        }

        // The when covers all three states. Only Success wraps its content in LocalUser, so only
        // the nav graph screens can read the user, and getUser is called again whenever that
        // branch recomposes.
        when (state) {
            is CommunityViewModel.State.Loading -> showLoadingScreen()
            is CommunityViewModel.State.Error -> showEmptyScreen()
            is CommunityViewModel.State.Success -> CompositionLocalProvider(
                LocalUser provides userProvider.user,
                content = { showSuccessContent(state = state) }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh launch is reported with isTriggerNotification left false.
        handleIntent(intent = intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An existing instance lands here when it is relaunched, for example through the
        // single-top flags set in createIntent. The new intent is passed on directly because
        // super.onNewIntent does not replace getIntent. The call is marked as a notification
        // trigger.
        handleIntent(intent = intent, isTriggerNotification = true)
    }

    private fun handleIntent(intent: Intent, isTriggerNotification: Boolean = false) {
        // getStringExtra returns null when an extra is missing, and both values reach the view
        // model as-is.
        val postId = intent.getStringExtra(POST_ID)
        val notificationId = intent.getStringExtra(NOTIFICATION_ID)
        viewModel.handleIntent(postId = postId, notificationId = notificationId, isTriggerNotification = isTriggerNotification)
    }

    @Composable
    private fun showSuccessContent(state: CommunityViewModel.State.Success) {
        CommunityNavGraph(startDestination = state.route)
    }

    private fun handleEffect(navController: NavHostController, effect: CommunityViewModel.Effect) {
        when (effect) {
            is CommunityViewModel.Effect.NavigateToPostDetail -> {
                // The route path is built from the post id carried by the effect.
                navController.navigate(CommunityRoute.PostDetail.buildPath(effect.postID))
            }
        }
    }

    @Composable
    private fun showLoadingScreen() {
        // The composition loads asynchronously, so its value stays null until ready and the
        // animation draws nothing until then.
        val loadingComposition = rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.ic_loading_progress_dialog)
        )
        // The top bar's leading action closes the activity even while loading is still in
        // progress.
        Scaffold(
            topBarContent = stringResource(com.selnozo.companion.feature.community.R.string.feature_vf_care_share),
            onLeadingClick = ::finishOnLoading
        ) { paddingValues ->
            showLoadingContent(loadingComposition, paddingValues)
        }
    }

    private fun finishOnLoading() {
        finish()
    }

    @Composable
    private fun showLoadingContent(
        loadingComposition: LottieCompositionResult,
        paddingValues: PaddingValues
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The animation restarts whenever it plays again and runs at one and a half times
            // normal speed.
            LottieAnimation(
                composition = loadingComposition.value,
                restartOnPlay = true,
                speed = 1.5f
            )
        }
    }

    @Composable
    private fun showEmptyScreen() {
        Scaffold(
            topBarContent = stringResource(com.selnozo.companion.feature.community.R.string.feature_vf_care_share),
            onLeadingClick = ::finishActivity
        ) { paddingValues ->
            showEmptyScaffoldContent(paddingValues)
        }
    }

    private fun finishActivity() {
        finish()
    }

    @Composable
    private fun showEmptyScaffoldContent(paddingValues: PaddingValues) {
        EmptyView(
            message = stringResource(R.string.common_something_wrong_retry),
            action = {
                showRetryButton()
            }
        )
    }

    @Composable
    private fun showRetryButton() {
        // Tapping try again finishes the activity; it does not ask the view model to reload.
        Button(
            modifier = Modifier.padding(top = 12.dp),
            text = stringResource(R.string.common_try_again),
            onClick = ::finishOnRetry
        )
    }

    private fun finishOnRetry() {
        finish()
    }

    companion object {
        private const val POST_ID: String = "postID"
        private const val NOTIFICATION_ID: String = "notificationID"

        fun createIntent(context: Context, postId: String?, notificationId: String?): Intent {
            val intent = Intent(context, CommunityActivity::class.java)
            intent.apply {
                // With CLEAR_TOP and SINGLE_TOP, an instance already in the task has the
                // activities above it cleared. That instance then receives onNewIntent instead of
                // a new one being created.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Null ids are stored as null extras, which handleIntent reads back as null.
                putExtra(POST_ID, postId)
                putExtra(NOTIFICATION_ID, notificationId)
            }
            return intent
        }
    }
}

/*
 * Wraps content in a Material 3 pull-to-refresh container whose spinner runs on local state rather
 * than on a flag from the caller. A pull calls the refresh action, which sets isRefreshing, runs
 * onRefresh and starts a coroutine that clears the flag after a fixed delay. The box and its
 * indicator read the same state object and flag, so they stay in step.
 */
package com.selnozo.companion.corecompose.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.R
import com.selnozo.companion.corecompose.ui.theme.resolveThemeColor

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefresh(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    var isRefreshing by remember { mutableStateOf(false) }
    val pullRefreshState = rememberPullToRefreshState()
    val coroutineScope = rememberCoroutineScope()
    // Keying on onRefresh rebuilds the action when the caller passes a new lambda, so a stale one
    // is never called.
    val onRefreshAction: () -> Unit = remember(onRefresh, coroutineScope) {
        {
            isRefreshing = true
            onRefresh()
            coroutineScope.launch {
                // The spinner hides 1332 ms after the pull, whether or not work started by
                // onRefresh has finished.
                delay(1332L)
                isRefreshing = false
            }
            // Makes Unit the lambda's last value instead of the Job returned by launch.
            Unit
        }
    }

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefreshAction,
        modifier = modifier,
        state = pullRefreshState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullRefreshState,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = Color.White,
                color = resolveThemeColor(R.attr.colorAccent),
                maxDistance = 50.dp
            )
        },
        content = { content() }
    )
}

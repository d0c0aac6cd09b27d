package com.selnozo.companion.feature.community.presentation.home

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.presentation.home.feed.FeedScreen
import com.selnozo.companion.feature.community.presentation.home.myposts.MyPostScreen

/** The community home's tabs in pager order: the feed, then the user's own and saved posts. */
enum class TabItem(@StringRes val title: Int, val content: @Composable () -> Unit) {
    Feed(R.string.feature_careshare_tab_feed, { FeedScreen() }),
    MyPost(R.string.feature_careshare_tab_my_post, { MyPostScreen() })
}

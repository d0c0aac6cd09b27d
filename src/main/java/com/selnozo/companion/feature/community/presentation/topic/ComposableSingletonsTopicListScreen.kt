/*
 * Stores one lazy-list item lambda that ignores its Int argument and draws a TopicShimmerItem
 * inside a Column. getLambda returns that same instance each time.
 */
package com.selnozo.companion.feature.community.presentation.topic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selnozo.companion.feature.community.presentation.utils.ui.TopicShimmerItem

internal object ComposableSingletonsTopicListScreen {
    private var `lambda-994`: @Composable LazyItemScope.(Int) -> Unit = { _: Int ->
        Column {
            TopicShimmerItem()
        }
    }

    @JvmName(name = "getLambda-994")
    public fun getLambda() = `lambda-994`
}

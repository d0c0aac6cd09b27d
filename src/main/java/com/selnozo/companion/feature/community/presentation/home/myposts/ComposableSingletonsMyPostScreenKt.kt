/*
 * Holds composable lambdas with a LazyItemScope receiver, so lazy-list builders can reuse one
 * instance each. Every lambda forwards to a private extension that draws one list entry: a shimmer
 * placeholder row, the empty-state view, or the filter bar.
 */
package com.selnozo.companion.feature.community.presentation.home.myposts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.presentation.utils.ui.EmptyView
import com.selnozo.companion.feature.community.presentation.utils.ui.PostShimmerItem

internal object ComposableSingletonsMyPostScreenKt {
  /**
   * Takes the item index so it fits an indexed items call, yet every index draws the same shimmer
   * row, so a run of placeholders looks uniform.
   */
  val indexedPostItemContent: @Composable (LazyItemScope.(Int) -> Unit) = { it: Int -> indexedPostItem(it) }

  val postItemContent: @Composable (LazyItemScope.() -> Unit) = { postItem() }

  val emptyViewContent: @Composable (LazyItemScope.() -> Unit) = { emptyView() }

  val myPostScreenContent: @Composable (LazyItemScope.() -> Unit) = { myPostScreen() }

  @Composable
  private fun LazyItemScope.indexedPostItem(index: Int) {
    PostShimmerItem()
  }

  @Composable
  private fun LazyItemScope.postItem() {
    PostShimmerItem()
  }

  @Composable
  private fun LazyItemScope.emptyView() {
    // The 200 dp top padding drops the no-post image well below the list top, and the title string
    // is resolved during composition.
    EmptyView(
      modifier = Modifier.padding(top = 200.dp),
      image = R.drawable.image_no_post,
      title = stringResource(R.string.feature_careshare_023),)
  }

  @Composable
  private fun LazyItemScope.myPostScreen() {
    Filter()
  }
}

package com.selnozo.companion.core.base.ui.widget.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Asks for the next page once the list is scrolled down to its last items. One request runs at a
 * time: the next one waits for [setLoaded] (or [onLoadCompleted]); [reset] starts over for a new
 * first page.
 */
abstract class EndlessScrollDownListener(
    private val layoutManager: RecyclerView.LayoutManager,
) : RecyclerView.OnScrollListener() {

    private var loading = false

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || loading) return
        val lastVisible = when (val lm = layoutManager) {
            is LinearLayoutManager -> lm.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> lm.findLastVisibleItemPositions(null).maxOrNull() ?: 0
            else -> lm.childCount - 1
        }
        if (lastVisible + VISIBLE_THRESHOLD >= layoutManager.itemCount) {
            loading = true
            onLoadMore()
        }
    }

    fun setLoaded() {
        loading = false
    }

    fun onLoadCompleted() = setLoaded()

    fun reset() {
        loading = false
    }

    fun resetState() = reset()

    private companion object {
        const val VISIBLE_THRESHOLD = 2
    }
}

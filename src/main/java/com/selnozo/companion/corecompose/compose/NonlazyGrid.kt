/*
 * Lays out a known number of items as an eagerly composed grid, built as a Column of Rows with
 * `columns` equal-width cells in each row. Every item is composed at once rather than on scroll.
 * The default row modifier sizes each Row to its tallest cell's intrinsic height, and every cell
 * fills that height. NonLazyGrid puts an extra Box carrying itemModifier around the same content.
 */
package com.selnozo.companion.corecompose.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun NonlazyGrid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    rowModifier: Modifier = Modifier.height(IntrinsicSize.Max),
    content: @Composable BoxScope.(Int) -> Unit,
) {
    Column(modifier = modifier) {
        // Ceiling division, so columns must be above zero. With 7 items and 3 columns, 7 / 3 = 2
        // and 7 mod 3 = 1, which gives 3 rows.
        var rows = itemCount / columns
        // A partially filled last row still needs a row of its own
        if (itemCount.mod(columns) > 0) rows++
        for (rowId in 0 until rows) {
            Row(
                modifier = rowModifier
            ) {
                for (columnId in 0 until columns) {
                    // Items go in row-major order, so row 2, column 0 of a 3-column grid is item
                    // 6.
                    val itemId = (rowId * columns) + columnId
                    Box(modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)) {
                        // Cells past the last item stay empty but keep their weight, so item 6 in
                        // that example still takes one third of its row.
                        if (itemId < itemCount) content(itemId)
                    }
                }
            }
        }
    }
}

/**
 * [NonlazyGrid] under the name the home screen uses; [itemModifier] applies to each cell.
 */
@Composable
fun NonLazyGrid(
    columns: Int,
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier,
    itemCount: Int,
    content: @Composable BoxScope.(Int) -> Unit,
) = NonlazyGrid(columns = columns, itemCount = itemCount, modifier = modifier) { index ->
    Box(modifier = itemModifier) { content(index) }
}

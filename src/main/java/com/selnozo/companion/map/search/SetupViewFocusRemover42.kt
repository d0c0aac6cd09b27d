/*
 * Every invocation clears focus on the stored VFSearchView by calling removeFocus; the view is
 * fixed at construction.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.core.base.ui.widget.VFSearchView

@Suppress("UNCHECKED_CAST")
internal class SetupViewFocusRemover42(
    private val searchView: VFSearchView,
) : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke() = searchView.removeFocus()
}

/*
 * Renders one lazy-list row per topic: a TopicSingleSelectItem, marked selected when its id
 * matches the id of selectedTopic, followed by a divider. onTopicSelected is passed through
 * unchanged.
 */
package com.selnozo.companion.feature.community.presentation.post

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.selnozo.companion.corecompose.ui.theme.ColorSchemeKt
import com.selnozo.companion.feature.community.domain.model.Topic
import com.selnozo.companion.feature.community.presentation.utils.ui.TopicSingleSelectItem

class ChooseTopicItemContent(
    private val topics: List<Topic>,
    private val selectedTopic: Topic?,
    private val onTopicSelected: (Topic) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var changed = flags
        // The flags are widened the same way as in AttachmentItemContent: bits 6 and 48 are tested
        // for scope and index, and each check runs only while its bits are zero.
        if (flags and 6 == 0) {
            changed =
                flags or if (composer.r(scope)) 4 else 2
        }
        if (flags and 48 == 0) {
            changed = changed or if (composer.w(index)) 32 else 16
        }
        if (composer.e(changed and 147 != 146, changed and 1)) {
            if (ComposerKt.P()) {
                ComposerKt.Y(
                    802480018,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // An index outside topics throws here, before anything is emitted.
            val topic = topics[index]
            composer.s(1430359856)
            // If selectedTopic is null, selectedTopic?.id is null, so a topic counts as selected
            // only if its own id is null; several topics that share the selected id would all show
            // as selected.
            TopicSingleSelectItem(
                topic,
                topic.id == selectedTopic?.id,
                onTopicSelected,
                composer,
                0,
                0
            )
            DividerKt.b(
                PaddingKt.p(
                    Modifier.u,
                    Dp.g(16f),
                    0.0f,
                    2,
                    null
                ),
                0.0f,
                ColorSchemeKt.k(ColorSchemeKt.j(composer, 0)),
                composer,
                6,
                2
            )
            composer.p()
            if (ComposerKt.P())
                ComposerKt.X()
        } else {
            // composer.m() runs instead of the row when composer.e returns false.
            composer.m()
        }
    }
}

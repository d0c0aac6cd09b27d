/*
 * Renders one lazy-list row per attachment path: a box holding the image at that path, plus a
 * close icon whose click calls onRemove with that same path. The flags argument is widened into
 * changed before anything is drawn. The interaction source and the click action are kept in
 * composer slots, so later passes can reuse them.
 */
package com.selnozo.companion.feature.community.presentation.post

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RippleKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp

import com.selnozo.companion.corecompose.extensions.ModifierExtensionKt
import com.selnozo.companion.corecompose.ui.theme.ColorSchemeKt
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.presentation.utils.ui.RoundedImage

class AttachmentItemContent(
    private val attachments: List<String>,
    private val onRemove: (String) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var changed = flags
        // A check runs only while its bits are zero in flags: from flags 0, changed takes 4 or 2
        // from the scope check, then 32 or 16 from the index check, for example 2 or 16 = 18.
        if (flags and 6 == 0) {
            changed =
                flags or if (composer.r(scope)) 4 else 2
        }
        if (flags and 48 == 0) {
            changed = changed or if (composer.w(index)) 32 else 16
        }
        // 147 is 128 + 16 + 2 + 1, so the first argument is false only when changed has 2, 16 and
        // 128 set and 1 clear; for 18, 18 and 147 gives 18, not 146, so it is true.
        if (composer.e(changed and 147 != 146, changed and 1)) {
            if (ComposerKt.P()) {
                ComposerKt.Y(
                    802480018,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // The index must lie within attachments, or this lookup throws before anything is
            // emitted.
            val path = attachments[index]
            composer.s(272472434)

            // Box node: measure policy, composition locals, composite key hash and modifier
            val alignment: Alignment = Alignment.a.n()
            val modifier = Modifier.u
            val measurePolicy: MeasurePolicy = BoxKt.i(alignment, false)
            val compositeKeyHash = ComposablesKt.b(composer, 0).hashCode()
            val localMap: CompositionLocalMap = composer.f()
            val materialized: Modifier = ComposedModifierKt.e(composer, modifier)
            val nodeCompanion = ComposeUiNode.F
            val factory = nodeCompanion.a()
            if (composer.A() == null) {
                ComposablesKt.d()
            }
            composer.k()
            if (composer.y()) {
                composer.S(factory)
            } else {
                composer.g()
            }
            val updater: Composer = Updater.b(composer)
            Updater.g(updater, measurePolicy, nodeCompanion.c())
            Updater.g(updater, localMap, nodeCompanion.e())
            val setCompositeKeyHash = nodeCompanion.b()
            // The hash is written only when updater.y() is true or updater.M() returns a different
            // value, so an unchanged hash is not stored again.
            if (updater.y() || updater.M() != compositeKeyHash) {
                updater.F(compositeKeyHash)
                updater.c(compositeKeyHash, setCompositeKeyHash)
            }
            Updater.g(updater, materialized, nodeCompanion.d())

            val imageModifier = SizeKt.v(modifier, Dp.g(80f), Dp.g(80f))
            RoundedImage(
                BackgroundKt.d(
                    ModifierExtensionKt.C(
                        PaddingKt.r(imageModifier, 0.0f, Dp.g(8f), Dp.g(8f), 0.0f, 9, null),
                        Dp.g(8f)
                    ),
                    ColorSchemeKt.c(ColorSchemeKt.j(composer, 0)),
                    null,
                    2,
                    null
                ),
                path,
                Dp.g(8f),
                null,
                composer,
                384,
                8
            )
            // The interaction source is created only when the slot read by composer.M() holds the
            // value Composer.a.a() returns, and it is then stored with composer.F; later passes
            // read it back and cast it.
            var remembered = composer.M()
            val empty = Composer.a
            if (remembered == empty.a()) {
                remembered = InteractionSourceKt.a()
                composer.F(remembered)
            }
            val interactionSource = remembered as MutableInteractionSource
            val indication: IndicationNodeFactory = RippleKt.c(false, 0.0f, 0L, 6, null)
            // The infix or evaluates both composer.r calls every time, so the second is not
            // skipped when the first returns true.
            val invalid = composer.r(onRemove) or composer.r(path)
            var onClick = composer.M()
            // A new RemoveAttachmentAction bound to the current onRemove and path replaces the
            // stored one when invalid is true or the slot still holds the Composer.a.a() value;
            // otherwise the stored action, bound to the earlier arguments, is reused.
            if (invalid || onClick == empty.a()) {
                onClick = RemoveAttachmentAction(onRemove, path)
                composer.F(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickModifier = ClickableKt.f(
                modifier,
                interactionSource,
                indication,
                false,
                null,
                null,
                onClick as () -> Unit,
                28,
                null
            )
            androidx.compose.foundation.ImageKt.c(
                PainterResources_androidKt.c(R.drawable.ic_close_white, composer, 0),
                null,
                clickModifier,
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                120
            )
            composer.i()
            composer.p()
            if (ComposerKt.P())
                ComposerKt.X()
        } else {
            // When composer.e returns false, the whole row, image and icon included, is skipped
            // for this pass.
            composer.m()
        }
    }
}

/*
 * Caches three composable lambdas that each take PaddingValues and fill a placeholder screen: an
 * icon with a "Content Coming Soon" caption, a list of four SettingItem rows, and a scrolling list
 * of four NoteCard entries. Each method first folds whether the padding changed into its dirty
 * flags and skips through skipToGroupEnd when nothing calls for work. Otherwise it builds its
 * nodes by hand: prepareNode, create or reuse the node, push measure policy, locals, key and
 * modifier through the updater, emit children, then endNode. The caller's padding always goes on
 * the outermost node's modifier.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.*
import unnamed.ColumnAlignments as AlignmentHelper
import unnamed.Arrangement
import unnamed.BoxLayout
import unnamed.BoxScopeProvider
import unnamed.ColorFunctions
import unnamed.ColumnScope2
import unnamed.ComposableLambdas
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import androidx.compose.runtime.Composer
import unnamed.ComposerUpdater
import unnamed.ComposedModifier
import unnamed.ComingSoonIcons
import unnamed.CacheIcons
import unnamed.Dp
import unnamed.FairPlayIcons
import unnamed.FontWeightHelper
import unnamed.IconComposables
import unnamed.IconPainterHolder
import unnamed.Modifier
import unnamed.PaddingModifiers
import unnamed.PaddingValues
import unnamed.PrivacyIcons
import unnamed.RowColumnHelper
import unnamed.RuleIcons
import unnamed.ScrollModifiers
import unnamed.SizeModifiers
import unnamed.SpacerComposables
import unnamed.SupportIcons
import unnamed.TextComposables
import unnamed.TextUnitHelper
import unnamed.ThemeIcons
import unnamed.UpdateIcons
import unnamed.VersionIcons
import unnamed.WithdrawalIcons

/** Cached composable lambdas used by the placeholder screens. */
object ComposableSingletonsNewPlaceholderScreens {
    /**
     * Only the Function3 raw type is checked by these casts, because the PaddingValues, Composer
     * and Int type arguments are erased.
     */
    internal val `lambda$1887347865`: Function3<PaddingValues, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(
            1887347865,
            false,
            this::ComingSoonPlaceholder,
        ) as Function3<PaddingValues, Composer, Int, Unit>

    internal val `lambda$23793952`: Function3<PaddingValues, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(
            23793952,
            false,
            this::SettingsItemsList,
        ) as Function3<PaddingValues, Composer, Int, Unit>

    internal val `lambda$-963683948`: Function3<PaddingValues, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(
            -963683948,
            false,
            this::NoteCardsList,
        ) as Function3<PaddingValues, Composer, Int, Unit>

    /**
     * Compares the padding with changedValue when bits 1–2 of changed are zero, adding 4 if it
     * differs and 2 if not. The body runs unless dirty & 19 equals 18. Example: changed = 16 with
     * equal padding gives dirty 18 and a skip; new padding gives 20, and 20 & 19 = 16, so it runs.
     */
    @JvmStatic
    fun ComingSoonPlaceholder(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changedValue(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1887347865,
                    dirty,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}NewPlaceholderScreensKt.lambda${'$'}1887347865.<anonymous> (NewPlaceholderScreens.kt:60)",
                )
            }
            // The modifier chain is full width first, then the caller's padding, so the box keeps
            // to the insets it was handed.
            val modifier = PaddingModifiers.paddingValues(
                SizeModifiers.fillMaxWidth(
                    Modifier.companion,
                    0.0f,
                    1,
                    null,
                ),
                paddingValues,
            )
            // One alignment holder supplies both the outer box's top-start alignment and the inner
            // node's horizontal alignment.
            val alignments = AlignmentHelper.companion
            val measurePolicy = BoxLayout.boxMeasurePolicy(alignments.topStart(), false)
            val currentComposition = ComposeHelpers.compositeKeyHash(composer, 0)
            val locals = composer.currentCompositionLocalMap()
            val materialized = ComposedModifier.materialize(composer, modifier)
            val nodeFactory = ComposeNode.companion
            val constructor = nodeFactory.nodeConstructor()
            if (composer.currentRecomposeScope() == null) {
                ComposeHelpers.throwNotStarted()
            }
            composer.prepareNode()
            if (composer.inserting()) {
                composer.createNode(constructor)
            } else {
                composer.useExistingNode()
            }
            val updater = ComposerUpdater.updaterFor(composer)
            ComposerUpdater.set(updater, measurePolicy, nodeFactory.setMeasurePolicy())
            ComposerUpdater.set(updater, locals, nodeFactory.setCompositionLocals())
            val keyUpdate = nodeFactory.setKeyBlock()
            if (updater.inserting() || updater.rememberedValue() != currentComposition) {
                updater.updateKey(currentComposition)
                updater.updateNodeKey(currentComposition, keyUpdate)
            }
            ComposerUpdater.set(updater, materialized, nodeFactory.setModifier())
            val boxScope = BoxScopeProvider.instance
            val horizontal = alignments.horizontalAlignment()
            // 48 is 0b110000, which sets slot 1 (the horizontal alignment) to 3 and leaves the
            // arrangement slot at zero.
            val columnMeasurePolicy = RowColumnHelper.policy(Arrangement.companion.top(), horizontal, composer, 48)
            // The inner node repeats the outer sequence with its own key hash, locals and a bare
            // modifier. Because it is created before the outer endNode, it becomes the box's
            // child.
            val columnComposition = ComposeHelpers.compositeKeyHash(composer, 0)
            val columnLocals = composer.currentCompositionLocalMap()
            val columnModifier = ComposedModifier.materialize(composer, Modifier.companion)
            val columnConstructor = nodeFactory.nodeConstructor()
            if (composer.currentRecomposeScope() == null) {
                ComposeHelpers.throwNotStarted()
            }
            composer.prepareNode()
            if (composer.inserting()) {
                composer.createNode(columnConstructor)
            } else {
                composer.useExistingNode()
            }
            val columnUpdater = ComposerUpdater.updaterFor(composer)
            ComposerUpdater.set(columnUpdater, columnMeasurePolicy, nodeFactory.setMeasurePolicy())
            ComposerUpdater.set(columnUpdater, columnLocals, nodeFactory.setCompositionLocals())
            val columnKeyUpdate = nodeFactory.setKeyBlock()
            if (columnUpdater.inserting() || columnUpdater.rememberedValue() != columnComposition) {
                columnUpdater.updateKey(columnComposition)
                columnUpdater.updateNodeKey(columnComposition, columnKeyUpdate)
            }
            ComposerUpdater.set(columnUpdater, columnModifier, nodeFactory.setModifier())
            val columnScope = ColumnScope2.instance
            // The icon has no description, is 80 dp square and is tinted with the primary colour.
            // The same colour holder later supplies the caption's secondary colour.
            val painter: IconPainterHolder = ComingSoonIcons.painter(ThemeIcons.instance.iconSet())
            val colors = ColorFunctions.companion
            val tint = colors.primary()
            IconComposables.icon(
                painter,
                null,
                SizeModifiers.size(
                    Modifier.companion,
                    Dp.of(80.0f),
                ),
                tint,
                composer,
                3504,
                0,
            )
            // 6 marks the spacer's only argument, the 16 dp height modifier, with value 3 in slot
            // 0.
            SpacerComposables.spacer(
                SizeModifiers.height(
                    Modifier.companion,
                    Dp.of(16.0f),
                ),
                composer,
                6,
            )
            val fontSize = TextUnitHelper.spOf(18)
            val fontWeight = FontWeightHelper.companion.bold()
            // The flags 200070 and 131026 mark text, colour, size and weight as supplied and
            // static; all other arguments keep their defaults.
            TextComposables.text(
                "Content Coming Soon",
                null,
                colors.secondary(),
                fontSize,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200070,
                0,
                131026,
            )
            // The first endNode closes the inner node and the second closes the outer box,
            // matching the two prepareNode calls above. Dropping either leaves the node tree
            // unbalanced.
            composer.endNode()
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    /**
     * Uses the same padding check and skip rule as ComingSoonPlaceholder. When it runs, it builds
     * one node holding four SettingItem rows.
     */
    @JvmStatic
    fun SettingsItemsList(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changedValue(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    23793952,
                    dirty,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}NewPlaceholderScreensKt.lambda${'$'}23793952.<anonymous> (NewPlaceholderScreens.kt:42)",
                )
            }
            // The chain adds full width, then the caller's insets, then 16 dp on every side.
            val modifier = PaddingModifiers.paddingAll(
                PaddingModifiers.paddingValues(
                    SizeModifiers.fillMaxWidth(
                        Modifier.companion,
                        0.0f,
                        1,
                        null,
                    ),
                    paddingValues,
                ),
                Dp.of(16.0f),
            )
            // Children are spaced 12 dp apart. Flags 6 give the arrangement slot value 3 and leave
            // the alignment slot at zero.
            val measurePolicy = RowColumnHelper.policy(
                Arrangement.companion.spacedBy(Dp.of(12.0f)),
                AlignmentHelper.companion.centerVertically(),
                composer,
                6,
            )
            val currentComposition = ComposeHelpers.compositeKeyHash(composer, 0)
            val locals = composer.currentCompositionLocalMap()
            val materialized = ComposedModifier.materialize(composer, modifier)
            val nodeFactory = ComposeNode.companion
            val constructor = nodeFactory.nodeConstructor()
            if (composer.currentRecomposeScope() == null) {
                ComposeHelpers.throwNotStarted()
            }
            composer.prepareNode()
            if (composer.inserting()) {
                composer.createNode(constructor)
            } else {
                composer.useExistingNode()
            }
            val updater = ComposerUpdater.updaterFor(composer)
            ComposerUpdater.set(updater, measurePolicy, nodeFactory.setMeasurePolicy())
            ComposerUpdater.set(updater, locals, nodeFactory.setCompositionLocals())
            val keyUpdate = nodeFactory.setKeyBlock()
            if (updater.inserting() || updater.rememberedValue() != currentComposition) {
                updater.updateKey(currentComposition)
                updater.updateNodeKey(currentComposition, keyUpdate)
            }
            ComposerUpdater.set(updater, materialized, nodeFactory.setModifier())
            val columnScope = ColumnScope2.instance
            val icons = ThemeIcons.instance
            // 54 is 0b110110: slots 0 and 1 (the two strings) get value 3, and the painter's slot
            // 2 stays zero. The same flags are used for every row.
            SettingItem(
                "App Version",
                "v2.1.0 (Latest)",
                VersionIcons.painter(icons.iconSet()),
                composer,
                54,
            )
            SettingItem(
                "Clear Cache",
                "Free up space by deleting temporary files",
                CacheIcons.painter(icons.iconSet()),
                composer,
                54,
            )
            SettingItem(
                "Check for Updates",
                "Check if a newer version is available",
                UpdateIcons.painter(icons.iconSet()),
                composer,
                54,
            )
            SettingItem(
                "Privacy Policy",
                "Read our data usage policy",
                PrivacyIcons.painter(icons.iconSet()),
                composer,
                54,
            )
            // A single endNode closes the one node this method opened.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    /**
     * Uses the same padding check and skip rule as the other two methods. When it runs, it builds
     * one vertically scrolling node holding four NoteCard entries.
     */
    @JvmStatic
    fun NoteCardsList(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changedValue(paddingValues)) 4 else 2)
        }
        if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -963683948,
                    dirty,
                    -1,
                    "com.jalneto.madhurbazardgd8sara.ui.screens.ComposableSingletons${'$'}NewPlaceholderScreensKt.lambda${'$'}-963683948.<anonymous> (NewPlaceholderScreens.kt:24)",
                )
            }
            // Vertical scrolling is applied last, over the padded full-width chain. Its state is
            // created with initial offset 0 from this composer.
            val modifier = ScrollModifiers.verticalScroll(
                PaddingModifiers.paddingAll(
                    PaddingModifiers.paddingValues(
                        SizeModifiers.fillMaxWidth(
                            Modifier.companion,
                            0.0f,
                            1,
                            null,
                        ),
                        paddingValues,
                    ),
                    Dp.of(16.0f),
                ),
                ScrollModifiers.rememberScrollState(0, composer, 0, 1),
                false,
                null,
                false,
                14,
                null,
            )
            // The cards are spaced 16 dp apart, with the same flags, 6, as the settings list.
            val measurePolicy = RowColumnHelper.policy(
                Arrangement.companion.spacedBy(Dp.of(16.0f)),
                AlignmentHelper.companion.centerVertically(),
                composer,
                6,
            )
            val currentComposition = ComposeHelpers.compositeKeyHash(composer, 0)
            val locals = composer.currentCompositionLocalMap()
            val materialized = ComposedModifier.materialize(composer, modifier)
            val nodeFactory = ComposeNode.companion
            val constructor = nodeFactory.nodeConstructor()
            if (composer.currentRecomposeScope() == null) {
                ComposeHelpers.throwNotStarted()
            }
            composer.prepareNode()
            if (composer.inserting()) {
                composer.createNode(constructor)
            } else {
                composer.useExistingNode()
            }
            val updater = ComposerUpdater.updaterFor(composer)
            ComposerUpdater.set(updater, measurePolicy, nodeFactory.setMeasurePolicy())
            ComposerUpdater.set(updater, locals, nodeFactory.setCompositionLocals())
            val keyUpdate = nodeFactory.setKeyBlock()
            if (updater.inserting() || updater.rememberedValue() != currentComposition) {
                updater.updateKey(currentComposition)
                updater.updateNodeKey(currentComposition, keyUpdate)
            }
            ComposerUpdater.set(updater, materialized, nodeFactory.setModifier())
            val columnScope = ColumnScope2.instance
            val icons = ThemeIcons.instance
            // Each card gets a fixed title, body text and a painter drawn from
            // ThemeIcons.instance's icon set. Flags 54 mark the title and body slots with value 3.
            NoteCard(
                "Rule 1",
                "All bids placed on the app are final. Please check your numbers carefully before submitting.",
                RuleIcons.painter(icons.iconSet()),
                composer,
                54,
            )
            NoteCard(
                "Withdrawal",
                "Withdrawal requests are processed between 10 AM to 6 PM daily. Minimum withdrawal is ₹500.",
                WithdrawalIcons.painter(icons.iconSet()),
                composer,
                54,
            )
            NoteCard(
                "Support",
                "For any issues, contact us via WhatsApp only. Response time is usually 30-60 minutes.",
                SupportIcons.painter(icons.iconSet()),
                composer,
                54,
            )
            NoteCard(
                "Fair Play",
                "Any attempt to use scripts or bots will result in a permanent ban of your account and funds.",
                FairPlayIcons.painter(icons.iconSet()),
                composer,
                54,
            )
            // Closes the scrolling node, the only node opened in this method.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}

/*
 * Renders a screen that lists Starline bids for one chosen day. It has a top bar, a tappable
 * session-date card that opens a date picker, and a body showing a spinner, an error, an empty
 * message or a list of bid cards. StarlineBidHistoryScreen collects the bids, loading, error and
 * selectedDate flows from StarlineBidHistoryViewModel as Compose state, builds a DatePickerDialog
 * whose listener returns the picked day through onDateSet into model.setDate, and passes
 * everything to a Scaffold. The Scaffold's top bar goes through ScreenContent to TopBarContent,
 * and its body goes through BidHistoryContent to SessionDateContent and, for a non-empty list, to
 * addBidItems, while StarlineHistCard, StarlineHistCardContent and PointsText draw a single bid.
 * Each composable here takes the Composer and a changed bitmask, emits layout nodes in matched
 * start and end pairs, and registers an update function so it can be recomposed alone.
 */
package com.jalneto.madhurbazardgd8sara.ui.screens

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavController

import com.jalneto.madhurbazardgd8sara.data.model.StarlineBidItem
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraBg
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraGold
import com.jalneto.madhurbazardgd8sara.ui.theme.SaraText
import com.jalneto.madhurbazardgd8sara.viewmodel.StarlineBidHistoryViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import unnamed.*
import unnamed.AlignmentHelper
import unnamed.Arrangement
import unnamed.BackgroundModifiers
import unnamed.BoxLayout
import unnamed.BoxScopeProvider
import unnamed.CardLayout
import unnamed.CardStyleDefaults
import androidx.compose.ui.graphics.Color
import unnamed.ColorFactories
import unnamed.ColorFunctions
import unnamed.ColumnScope
import unnamed.ColumnScopeImpl
import unnamed.ComposableLambdas
import unnamed.Composable
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import unnamed.ComposedModifier
import androidx.compose.runtime.Composer
import unnamed.ComposerUpdater
import unnamed.ComposerUtils
import unnamed.ContentPadding
import unnamed.CoroutineErrors
import unnamed.CreationExtras
import unnamed.DividerLayout
import unnamed.Dp
import unnamed.EmptyHistoryIcon
import unnamed.FontWeightHelper
import unnamed.IconButtonLayout
import unnamed.IconComposables
import unnamed.IconPainterHolder
import unnamed.InsetsPadding
import unnamed.LazyColumnLayout
import unnamed.LazyListBuilder
import unnamed.LocalStoreOwner
import unnamed.Modifier
import unnamed.MutableStateFactory
import unnamed.ObservedState
import unnamed.PaddingModifiers
import unnamed.ProgressIndicator
import unnamed.RecomposeScope
import unnamed.RowColumnHelper
import unnamed.RowLayouts
import unnamed.RowScopeImpl
import unnamed.ScaffoldLayout
import unnamed.SessionDateIcon
import unnamed.ShapeFactories
import unnamed.SizeModifiers
import unnamed.SpacerComposables
import unnamed.SurfaceLayout
import unnamed.TextAlignment
import unnamed.TextComposables
import unnamed.TextUnitHelper
import unnamed.ThemeIcons
import unnamed.ViewModelHelper
import unnamed.WeightModifiers

/**
 * Entry composable for the screen. The changed mask holds bits per parameter: the low bit forces
 * execution, the bits worth 2 and 4 describe controller (2 = known same, 4 = changed), and the
 * bits worth 16 and 32 describe model. Bit 2 of the defaults mask means the caller left model to
 * its default, and then a StarlineBidHistoryViewModel is obtained from the current
 * ViewModelStoreOwner. The body builds the date dialog and the Scaffold; when every parameter is
 * known unchanged and nothing forces a run, it skips to the end of its group.
 */
@Composable
fun StarlineBidHistoryScreen(controller: NavController, model: StarlineBidHistoryViewModel, composer: Composer, changed: Int, defaults: Int) {
    // dirty starts as the caller's flags and gains bits for each parameter whose state was not
    // supplied, so the skip test below works on complete information.
    var dirty: Int = changed
    // Opens a restart group keyed by a fixed integer; it is closed by endRestartGroup at the
    // bottom, which lets recomposition re-run this function on its own.
    val screenComposer: Composer = composer.startRestartGroup(-1971209479)
    // Only when the caller left the controller bits at zero is the instance compared by identity;
    // a different instance sets 4 and the same one sets 2.
    if ((changed and 6) == 0) {
        dirty = (if (screenComposer.changedInstance(controller)) 4 else 2) or changed
    }
    var screenModel: StarlineBidHistoryViewModel
    // Same check for model at the bits worth 16 and 32; when the default is in use the passed
    // value is not compared and the bits are set to 16.
    if ((changed and 48) == 0) {
        val modelFlag: Int
        if ((defaults and 2) == 0) {
            screenModel = model
            modelFlag = if (screenComposer.changedInstance(model)) 32 else 16
        } else {
            screenModel = model
            modelFlag = 16
        }
        dirty = dirty or modelFlag
    } else {
        screenModel = model
    }
    // Example: controller same (2) and model same (16) give dirty 18, and 18 and 19 is 18, so the
    // first argument is false and the body may be skipped; a changed parameter or the forced low
    // bit makes it true.
    if (screenComposer.shouldExecute(((dirty and 19) != 18), (dirty and 1))) {
        // Default arguments are resolved between startDefaults and endDefaults so the composer can
        // tell whether they must be computed again.
        screenComposer.startDefaults()
        // On a forced restart with valid defaults the earlier model is kept; whenever the default
        // is in use, mask 112 clears the model's bits so it no longer counts as a compared
        // parameter.
        if ((changed and 1) != 0 && !screenComposer.defaultsInvalid) {
            screenComposer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 112.inv()
            }
        } else if ((defaults and 2) != 0) {
            // Reads the ViewModelStoreOwner from composition locals; without one no model can be
            // created.
            val owner = LocalStoreOwner.current(screenComposer, 6)
            if (owner == null) {
                // Reports the missing owner and returns before any UI is drawn.
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            // Owners that supply default creation extras pass them on; any other owner falls back
            // to CreationExtras.b.c.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.b.c
            // Gets the model through ViewModelHelper.viewModel with the owner and the extras
            // chosen above.
            screenModel = ViewModelHelper.viewModel(StarlineBidHistoryViewModel::class, owner, null, null, extras, screenComposer, 0, 0) as StarlineBidHistoryViewModel
            dirty = dirty and 112.inv()
        }
        screenComposer.endDefaults()
        // Trace events are emitted only while a trace is being recorded, and each start is paired
        // with the end after the Scaffold.
        if (isTraceInProgress()) {
            traceEventStart(-1971209479, dirty, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.StarlineBidHistoryScreen (StarlineBidHistoryScreen.kt:35)")
        }
        // The Android Context from LocalContext is needed to construct the DatePickerDialog below.
        val context: Context = screenComposer.consume(LocalContext)
        val sara_gold = SaraGold
        val sara_bg = SaraBg
        // Each model flow is collected into Compose state; reading .value later ties the reading
        // scope to new emissions, so only the parts that read a value recompose.
        val bids: ObservedState<List<StarlineBidItem>> = MutableStateFactory.collectAsState(screenModel.bids, null, screenComposer, 0, 1)
        val loading: ObservedState<Boolean> = MutableStateFactory.collectAsState(screenModel.loading, null, screenComposer, 0, 1)
        val error: ObservedState<String?> = MutableStateFactory.collectAsState(screenModel.error, null, screenComposer, 0, 1)
        val selectedDate: ObservedState<Calendar> = MutableStateFactory.collectAsState(screenModel.selectedDate, null, screenComposer, 0, 1)
        // The date-set listener sits in a remembered slot and is rebuilt only when the model
        // instance changes or the slot is still empty, so the dialog always reports to the current
        // model.
        val modelChanged: Boolean = screenComposer.changedInstance(screenModel)
        var listenerSlot: Any? = screenComposer.rememberedValue()
        if (modelChanged || listenerSlot == Composer.Empty) {
            val dateModel: StarlineBidHistoryViewModel = screenModel
            // The lambda captures dateModel rather than the mutable screenModel variable, which
            // fixes the target model when the listener is created.
            listenerSlot = DatePickerDialog.OnDateSetListener { picker, year, month, day -> onDateSet(dateModel, picker, year, month, day) }
            screenComposer.updateRememberedValue(listenerSlot)
        }
        val listener: DatePickerDialog.OnDateSetListener = listenerSlot as DatePickerDialog.OnDateSetListener
        // A new dialog is built on every run of this body, preset to the selected day; Calendar
        // fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, which match what
        // DatePickerDialog takes.
        val datePickerDialog: DatePickerDialog = DatePickerDialog(context, listener, bidsCalendar(selectedDate).get(1), bidsCalendar(selectedDate).get(2), bidsCalendar(selectedDate).get(5))
        // Caps the picker at the current moment so no future day can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis())
        // The top-bar slot is a remembered composable lambda under a fixed key; it draws
        // ScreenContent with the nav controller.
        val topBar = ComposableLambdas.rememberLambda(971703229, true, { barComposer: Composer, barChanged: Int ->
            ScreenContent(controller, barComposer, barChanged)
        }, screenComposer, 54)
        val contentModel: StarlineBidHistoryViewModel = screenModel
        // The Scaffold gets the SaraBg background as raw color bits. Its content lambda receives
        // the inner padding and renders BidHistoryContent with the dialog, the state holders and
        // SaraGold as the accent.
        ScaffoldLayout.scaffold(null, topBar, null, null, null, 0, sara_bg.value.toLong(), 0L, null, ComposableLambdas.rememberLambda(1971909000, true, { padding: ContentPadding, contentComposer: Composer, contentChanged: Int ->
            BidHistoryContent(datePickerDialog, bids, sara_gold.value.toLong(), contentModel, loading, error, padding, contentComposer, contentChanged)
        }, screenComposer, 54), screenComposer, 806879280, 445)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        screenComposer.skipToGroupEnd()
    }
    // If a restart scope is returned, updateScope lets the runtime call this function again with
    // the same arguments.
    val restartScope: RecomposeScope? = screenComposer.endRestartGroup()
    if (restartScope != null) {
        val restartModel: StarlineBidHistoryViewModel = screenModel
        // The restart goes through updateStarlineBidHistoryScreen, which sets the low bit of
        // changed so the re-run is forced rather than skipped.
        restartScope.updateScope { scopeComposer: Composer, scopeChanged: Int ->
            updateStarlineBidHistoryScreen(controller, restartModel, changed, defaults, scopeComposer, scopeChanged)
        }
    }
}

/**
 * Returns the current bid list from its state; a read during composition or inside a lazy list
 * builder ties that scope to later updates.
 */
private fun bidsOf(state: ObservedState<List<StarlineBidItem>>): List<StarlineBidItem> {
    return state.value
}

/**
 * Current loading flag; true puts BidHistoryContent into the spinner branch ahead of any error or
 * list.
 */
private fun isLoading(state: ObservedState<Boolean>): Boolean {
    return state.value
}

/**
 * Current error text; null or empty means no error is shown.
 */
private fun errorOf(state: ObservedState<String?>): String? {
    return state.value
}

/**
 * Current selected calendar, used to preset the dialog's year, month and day.
 */
private fun bidsCalendar(state: ObservedState<Calendar>): Calendar {
    return state.value
}

/**
 * Draws one bid as a full-width card with 20dp rounded corners, the panel color and 1dp elevation,
 * and leaves the inner layout to StarlineHistCardContent. The item is compared by equality into
 * bit 2 or 4 and accentColor into bit 16 or 32; when both are reported the same and the force bit
 * is clear, the card is skipped.
 */
@Composable
fun StarlineHistCard(item: StarlineBidItem, accentColor: Long, composer: Composer, changed: Int) {
    var dirty: Int = changed
    val cardComposer: Composer = composer.startRestartGroup(-342777021)
    if ((changed and 6) == 0) {
        dirty = (if (cardComposer.changed(item)) 4 else 2) or changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (cardComposer.changed(accentColor)) 32 else 16)
    }
    if (cardComposer.shouldExecute(((dirty and 19) != 18), (dirty and 1))) {
        if (isTraceInProgress()) {
            traceEventStart(-342777021, dirty, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.StarlineHistCard (StarlineBidHistoryScreen.kt:154)")
        }
        // Shape, colors and elevation are recomputed on each run of the body; only the card's
        // content lambda is remembered.
        val shape = ShapeFactories.rounded(Dp.of(20.0f))
        val containerColor = ColorFunctions.Companion.panelColor()
        val stableFlags: Int = CardStyleDefaults.stableFlags
        // cardColors receives only the container color; the three 0L arguments with mask 14 leave
        // the other colors at their defaults.
        val colors = CardStyleDefaults.cardColors(containerColor, 0L, 0L, 0L, cardComposer, (stableFlags shl 12) or 6, 14)
        val elevation = CardStyleDefaults.cardElevation(Dp.of(1.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, cardComposer, (stableFlags shl 18) or 6, 62)
        // The content lambda receives the card's ColumnScope and captures item and accentColor, so
        // the remembered lambda draws the current values.
        CardLayout.card(SizeModifiers.fillMaxWidth(Modifier, 0.0f, 1, null), shape, colors, elevation, null, ComposableLambdas.rememberLambda(416589237, true, { column: ColumnScope, contentComposer: Composer, contentChanged: Int ->
            StarlineHistCardContent(accentColor, item, column, contentComposer, contentChanged)
        }, cardComposer, 54), cardComposer, 196614, 16)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        cardComposer.skipToGroupEnd()
    }
    // Same restart registration as the screen: the card re-runs through updateStarlineHistCard
    // with the force bit set.
    val restartScope: RecomposeScope? = cardComposer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { scopeComposer: Composer, scopeChanged: Int ->
            updateStarlineHistCard(item, accentColor, changed, scopeComposer, scopeChanged)
        }
    }
}

/**
 * Feeds the lazy list. It reads the bid list from the state once, registers bids.size entries, and
 * gives StarlineBidHistoryContentTypeAt and StarlineBidHistoryRows the same list object so their
 * indexes refer to the same bids; with three bids, indexes 0 to 2 map to the same three items in
 * both. The accent is turned back from raw bits into a Color for the rows.
 */
fun addBidItems(bidsState: ObservedState<List<StarlineBidItem>>, accentColor: Long, listScope: LazyListBuilder) {
    val bids: List<StarlineBidItem> = bidsOf(bidsState)
    val defaultContentType = StarlineBidHistoryNullContentType
    listScope.items(bids.size, null,
        StarlineBidHistoryContentTypeAt(defaultContentType, bids),
        ComposableLambdas.lambdaInstance(-632812321, true,
            StarlineBidHistoryRows(bids, Color(accentColor.toULong()))))
}

/**
 * Turns the picker's year, zero-based month and day into a Calendar and hands it to the model.
 * Calendar.getInstance starts at the current moment in the default zone, and set(year, month, day)
 * replaces only the date fields, so the current hour, minute, second and millisecond stay in the
 * value passed to setDate.
 */
fun onDateSet(model: StarlineBidHistoryViewModel, picker: DatePicker, year: Int, month: Int, day: Int) {
    val instance: Calendar = Calendar.getInstance()
    instance.set(year, month, day)
    model.setDate(instance)
}

/**
 * Inner layout of a bid card. A padded column holds a header row (a title column with the
 * uppercased game name and the formatted creation time, then a points badge), a spacer, a faint
 * divider, another spacer, and a details row (a column with DIGIT and TYPE rows, and an
 * end-aligned GAME TIME column). It skips only when changed and 17 equals 16 and the force bit is
 * clear.
 */
fun StarlineHistCardContent(accentColor: Long, item: StarlineBidItem, column: ColumnScope, composer: Composer, changed: Int) {
    if (composer.shouldExecute(((changed and 17) != 16), (changed and 1))) {
        if (isTraceInProgress()) {
            traceEventStart(416589237, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.StarlineHistCard.<anonymous> (StarlineBidHistoryScreen.kt:161)")
        }
        val modifier: Modifier = Modifier
        // 16dp inner padding on every side of the card content.
        val cardPadding: Modifier = PaddingModifiers.padding(modifier, Dp.of(16.0f))
        val arrangement = Arrangement.instance
        val topArrangement = arrangement.h()
        val alignment = AlignmentHelper.Companion
        // Each node below repeats one emission sequence: build its measure policy, capture the key
        // hash, the composition locals and the materialized modifier, then start a reusable node.
        val outerPolicy = RowColumnHelper.columnMeasurePolicy(topArrangement, alignment.start(), composer, 0)
        val outerKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
        val outerLocals = composer.currentCompositionLocalMap
        val outerModifier = ComposedModifier.materializeModifier(composer, cardPadding)
        val node = ComposeNode.Companion
        val outerFactory = node.nodeConstructor()
        // Without an applier the composer cannot attach nodes, so invalidApplier is called before
        // any emission.
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        // Each startReusableNode must be closed by exactly one endNode in order; these pairs form
        // the layout tree, so moving an endNode reparents everything after it.
        composer.startReusableNode()
        // On first insertion a new node is built from the factory; on later passes the existing
        // node is reused and only updated.
        if (composer.inserting) {
            composer.createNode(outerFactory)
        } else {
            composer.useNode()
        }
        val outerUpdater: Composer = ComposerUpdater.of(composer)
        // Measure policy and locals go through the updater, which writes them only when they
        // differ from the stored values.
        ComposerUpdater.set(outerUpdater, outerPolicy, node.setMeasurePolicy())
        ComposerUpdater.set(outerUpdater, outerLocals, node.setCompositionLocalMap())
        val outerSetHash = node.setCompositeKeyHash()
        // The composite key hash is written only on insertion or when it differs from the
        // remembered one, which avoids a node write on every pass.
        if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerKeyHash) {
            outerUpdater.updateRememberedValue(outerKeyHash)
            outerUpdater.apply(outerKeyHash, outerSetHash)
        }
        ComposerUpdater.set(outerUpdater, outerModifier, node.setModifier())
        val columnScope = ColumnScopeImpl
        // The header row spans the card width, centers children vertically and spaces the title
        // column and the badge with arrangement.e().
        val headerModifier: Modifier = SizeModifiers.fillMaxWidth(modifier, 0.0f, 1, null)
        val headerPolicy = RowLayouts.rowMeasurePolicy(arrangement.e(), alignment.centerVertically(), composer, 54)
        val headerKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
        val headerLocals = composer.currentCompositionLocalMap
        val headerMaterialized = ComposedModifier.materializeModifier(composer, headerModifier)
        val headerFactory = node.nodeConstructor()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(headerFactory)
        } else {
            composer.useNode()
        }
        val headerUpdater: Composer = ComposerUpdater.of(composer)
        ComposerUpdater.set(headerUpdater, headerPolicy, node.setMeasurePolicy())
        ComposerUpdater.set(headerUpdater, headerLocals, node.setCompositionLocalMap())
        val headerSetHash = node.setCompositeKeyHash()
        if (headerUpdater.inserting || headerUpdater.rememberedValue() != headerKeyHash) {
            headerUpdater.updateRememberedValue(headerKeyHash)
            headerUpdater.apply(headerKeyHash, headerSetHash)
        }
        ComposerUpdater.set(headerUpdater, headerMaterialized, node.setModifier())
        val rowScope = RowScopeImpl
        // Title column with default vertical arrangement and start alignment, stacking the name
        // over the time.
        val titlePolicy = RowColumnHelper.columnMeasurePolicy(arrangement.h(), alignment.start(), composer, 0)
        val titleKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
        val titleLocals = composer.currentCompositionLocalMap
        val titleModifier = ComposedModifier.materializeModifier(composer, modifier)
        val titleFactory = node.nodeConstructor()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(titleFactory)
        } else {
            composer.useNode()
        }
        val titleUpdater: Composer = ComposerUpdater.of(composer)
        ComposerUpdater.set(titleUpdater, titlePolicy, node.setMeasurePolicy())
        ComposerUpdater.set(titleUpdater, titleLocals, node.setCompositionLocalMap())
        val titleSetHash = node.setCompositeKeyHash()
        if (titleUpdater.inserting || titleUpdater.rememberedValue() != titleKeyHash) {
            titleUpdater.updateRememberedValue(titleKeyHash)
            titleUpdater.apply(titleKeyHash, titleSetHash)
        }
        ComposerUpdater.set(titleUpdater, titleModifier, node.setModifier())
        // Locale.ROOT makes uppercasing independent of the device language, so the game name
        // converts the same way on every device.
        val locale: Locale = Locale.ROOT
        val gamename: String = item.gamename.uppercase(locale)
        val titleSize = TextUnitHelper.sp(16)
        val weights = FontWeightHelper.Companion
        val titleWeight = weights.bold()
        val colors = ColorFunctions.Companion
        TextComposables.text(gamename, null, colors.primaryTextColor(), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
        // A null, empty or unparseable createdAt shows as an empty line rather than failing.
        val createdAt: String = formatStarlineDate(item.createdAt)
        val dateSize = TextUnitHelper.sp(11)
        TextComposables.text(createdAt, null, colors.secondaryTextColor(), dateSize, null, weights.medium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
        // Closes the title column; the endNode after the badge closes the header row.
        composer.endNode()
        // The badge background is the accent with alpha 0.1; mask 14 leaves the color channels as
        // they were.
        val badgeColor = ColorFunctions.copy(accentColor, 0.1f, 0.0f, 0.0f, 0.0f, 14, null)
        SurfaceLayout.surface(null, ShapeFactories.rounded(Dp.of(12.0f)), badgeColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(-1621882326, true, { pointsComposer: Composer, pointsChanged: Int ->
            PointsText(item, accentColor, pointsComposer, pointsChanged)
        }, composer, 54), composer, 12582912, 121)
        composer.endNode()
        // Spacer, divider and spacer give 16dp on each side of a 0.5dp line in the muted color at
        // alpha 0.1.
        SpacerComposables.spacer(SizeModifiers.height(modifier, Dp.of(16.0f)), composer, 6)
        val dividerColor = ColorFunctions.copy(colors.mutedColor(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null)
        DividerLayout.divider(null, Dp.of(0.5f), dividerColor, composer, 432, 1)
        SpacerComposables.spacer(SizeModifiers.height(modifier, Dp.of(16.0f)), composer, 6)
        val detailsModifier: Modifier = SizeModifiers.fillMaxWidth(modifier, 0.0f, 1, null)
        // The details row spans the width and aligns its children by their bottom edges, so the
        // labels column and the time column end level.
        val detailsPolicy = RowLayouts.rowMeasurePolicy(arrangement.e(), alignment.bottom(), composer, 54)
        val detailsKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
        val detailsLocals = composer.currentCompositionLocalMap
        val detailsMaterialized = ComposedModifier.materializeModifier(composer, detailsModifier)
        val detailsFactory = node.nodeConstructor()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(detailsFactory)
        } else {
            composer.useNode()
        }
        val detailsUpdater: Composer = ComposerUpdater.of(composer)
        ComposerUpdater.set(detailsUpdater, detailsPolicy, node.setMeasurePolicy())
        ComposerUpdater.set(detailsUpdater, detailsLocals, node.setCompositionLocalMap())
        val detailsSetHash = node.setCompositeKeyHash()
        if (detailsUpdater.inserting || detailsUpdater.rememberedValue() != detailsKeyHash) {
            detailsUpdater.updateRememberedValue(detailsKeyHash)
            detailsUpdater.apply(detailsKeyHash, detailsSetHash)
        }
        ComposerUpdater.set(detailsUpdater, detailsMaterialized, node.setModifier())
        // The labels column spaces its two rows 4dp apart through arrangement.o.
        val labelsPolicy = RowColumnHelper.columnMeasurePolicy(arrangement.o(Dp.of(4.0f)), alignment.start(), composer, 6)
        val labelsKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
        val labelsLocals = composer.currentCompositionLocalMap
        val labelsModifier = ComposedModifier.materializeModifier(composer, modifier)
        val labelsFactory = node.nodeConstructor()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(labelsFactory)
        } else {
            composer.useNode()
        }
        val labelsUpdater: Composer = ComposerUpdater.of(composer)
        ComposerUpdater.set(labelsUpdater, labelsPolicy, node.setMeasurePolicy())
        ComposerUpdater.set(labelsUpdater, labelsLocals, node.setCompositionLocalMap())
        val labelsSetHash = node.setCompositeKeyHash()
        if (labelsUpdater.inserting || labelsUpdater.rememberedValue() != labelsKeyHash) {
            labelsUpdater.updateRememberedValue(labelsKeyHash)
            labelsUpdater.apply(labelsKeyHash, labelsSetHash)
        }
        ComposerUpdater.set(labelsUpdater, labelsModifier, node.setModifier())
        val digitAlignment = alignment.centerVertically()
        // DIGIT row: a fixed label and the value, centered vertically.
        val digitPolicy = RowLayouts.rowMeasurePolicy(arrangement.g(), digitAlignment, composer, 48)
        val digitKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
        val digitLocals = composer.currentCompositionLocalMap
        val digitModifier = ComposedModifier.materializeModifier(composer, modifier)
        val digitFactory = node.nodeConstructor()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(digitFactory)
        } else {
            composer.useNode()
        }
        val digitUpdater: Composer = ComposerUpdater.of(composer)
        ComposerUpdater.set(digitUpdater, digitPolicy, node.setMeasurePolicy())
        ComposerUpdater.set(digitUpdater, digitLocals, node.setCompositionLocalMap())
        val digitSetHash = node.setCompositeKeyHash()
        if (digitUpdater.inserting || digitUpdater.rememberedValue() != digitKeyHash) {
            digitUpdater.updateRememberedValue(digitKeyHash)
            digitUpdater.apply(digitKeyHash, digitSetHash)
        }
        ComposerUpdater.set(digitUpdater, digitModifier, node.setModifier())
        TextComposables.text("DIGIT: ", null, colors.secondaryTextColor(), TextUnitHelper.sp(13), null, weights.medium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        val digit: String? = item.digit
        // A missing digit shows as "-" so the row never shows the label alone.
        val digitText: String = digit ?: "-"
        val digitWeight = weights.semiBold()
        TextComposables.text(digitText, null, colors.primaryTextColor(), TextUnitHelper.sp(14), null, digitWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
        composer.endNode()
        val typeAlignment = alignment.centerVertically()
        val typePolicy = RowLayouts.rowMeasurePolicy(arrangement.g(), typeAlignment, composer, 48)
        val typeKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
        val typeLocals = composer.currentCompositionLocalMap
        val typeModifier = ComposedModifier.materializeModifier(composer, modifier)
        val typeFactory = node.nodeConstructor()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(typeFactory)
        } else {
            composer.useNode()
        }
        val typeUpdater: Composer = ComposerUpdater.of(composer)
        ComposerUpdater.set(typeUpdater, typePolicy, node.setMeasurePolicy())
        ComposerUpdater.set(typeUpdater, typeLocals, node.setCompositionLocalMap())
        val typeSetHash = node.setCompositeKeyHash()
        if (typeUpdater.inserting || typeUpdater.rememberedValue() != typeKeyHash) {
            typeUpdater.updateRememberedValue(typeKeyHash)
            typeUpdater.apply(typeKeyHash, typeSetHash)
        }
        ComposerUpdater.set(typeUpdater, typeModifier, node.setModifier())
        TextComposables.text("TYPE: ", null, colors.secondaryTextColor(), TextUnitHelper.sp(13), null, weights.medium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        // Underscores become spaces before uppercasing; for example "single_pana" becomes "SINGLE
        // PANA".
        val gameType: String = item.gameType.replace("_", " ").uppercase(locale)
        val typeWeight = weights.semiBold()
        TextComposables.text(gameType, null, colors.primaryTextColor(), TextUnitHelper.sp(13), null, typeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
        // The first endNode closes the TYPE row and the second closes the labels column.
        composer.endNode()
        composer.endNode()
        // The time column aligns its texts to the end, so they sit at the row's right edge in a
        // left-to-right layout.
        val timeAlignment = alignment.end()
        val timePolicy = RowColumnHelper.columnMeasurePolicy(arrangement.h(), timeAlignment, composer, 48)
        val timeKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
        val timeLocals = composer.currentCompositionLocalMap
        val timeModifier = ComposedModifier.materializeModifier(composer, modifier)
        val timeFactory = node.nodeConstructor()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(timeFactory)
        } else {
            composer.useNode()
        }
        val timeUpdater: Composer = ComposerUpdater.of(composer)
        ComposerUpdater.set(timeUpdater, timePolicy, node.setMeasurePolicy())
        ComposerUpdater.set(timeUpdater, timeLocals, node.setCompositionLocalMap())
        val timeSetHash = node.setCompositeKeyHash()
        if (timeUpdater.inserting || timeUpdater.rememberedValue() != timeKeyHash) {
            timeUpdater.updateRememberedValue(timeKeyHash)
            timeUpdater.apply(timeKeyHash, timeSetHash)
        }
        ComposerUpdater.set(timeUpdater, timeModifier, node.setModifier())
        TextComposables.text("GAME TIME", null, colors.secondaryTextColor(), TextUnitHelper.sp(10), null, weights.bold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        val time: String? = item.time
        // The time text uses the accent color directly; a null time shows "-".
        TextComposables.text(time ?: "-", null, accentColor, TextUnitHelper.sp(14), null, weights.bold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
        // Three closes, in order: the time column, the details row and the outer card column.
        composer.endNode()
        composer.endNode()
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Content of the session-date surface: a padded row with a 40dp tinted circle around a 20dp icon,
 * a 16dp gap, and a column showing the "SESSION DATE" label over model.displayDate. The date text
 * comes from the model property, not from the selectedDate state collected by the screen.
 */
fun SessionDateContent(accentColor: Long, model: StarlineBidHistoryViewModel, composer: Composer, changed: Int) {
    if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
        if (isTraceInProgress()) {
            traceEventStart(-61334617, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.StarlineBidHistoryScreen.<anonymous>.<anonymous>.<anonymous> (StarlineBidHistoryScreen.kt:107)")
        }
        val modifier: Modifier = Modifier
        val rowPadding: Modifier = PaddingModifiers.padding(modifier, Dp.of(16.0f))
        val alignment = AlignmentHelper.Companion
        val verticalCenter = alignment.centerVertically()
        val arrangement = Arrangement.instance
        val rowPolicy = RowLayouts.rowMeasurePolicy(arrangement.g(), verticalCenter, composer, 48)
        val rowKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = ComposedModifier.materializeModifier(composer, rowPadding)
        val node = ComposeNode.Companion
        val rowFactory = node.nodeConstructor()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater: Composer = ComposerUpdater.of(composer)
        ComposerUpdater.set(rowUpdater, rowPolicy, node.setMeasurePolicy())
        ComposerUpdater.set(rowUpdater, rowLocals, node.setCompositionLocalMap())
        val rowSetHash = node.setCompositeKeyHash()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetHash)
        }
        ComposerUpdater.set(rowUpdater, rowModifier, node.setModifier())
        val rowScope = RowScopeImpl
        // Size is applied before background, so the accent fill at alpha 0.1 covers exactly a 40dp
        // circle.
        val iconBoxModifier: Modifier = BackgroundModifiers.background(SizeModifiers.size(modifier, Dp.of(40.0f)), ColorFunctions.copy(accentColor, 0.1f, 0.0f, 0.0f, 0.0f, 14, null), ShapeFactories.circle())
        // The box centers the icon; the false argument goes to BoxLayout.measurePolicy unchanged.
        val boxPolicy = BoxLayout.measurePolicy(alignment.center(), false)
        val boxKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = ComposedModifier.materializeModifier(composer, iconBoxModifier)
        val boxFactory = node.nodeConstructor()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        val boxUpdater: Composer = ComposerUpdater.of(composer)
        ComposerUpdater.set(boxUpdater, boxPolicy, node.setMeasurePolicy())
        ComposerUpdater.set(boxUpdater, boxLocals, node.setCompositionLocalMap())
        val boxSetHash = node.setCompositeKeyHash()
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, boxSetHash)
        }
        ComposerUpdater.set(boxUpdater, boxModifier, node.setModifier())
        val boxScope = BoxScopeProvider
        IconComposables.icon(SessionDateIcon.get(ThemeIcons.Defaults), null, SizeModifiers.size(modifier, Dp.of(20.0f)), accentColor, composer, 3504, 0)
        // Closes the icon box before the spacer, so the spacer and the text column become siblings
        // in the row.
        composer.endNode()
        SpacerComposables.spacer(SizeModifiers.width(modifier, Dp.of(16.0f)), composer, 6)
        val columnPolicy = RowColumnHelper.columnMeasurePolicy(arrangement.h(), alignment.start(), composer, 0)
        val columnKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = ComposedModifier.materializeModifier(composer, modifier)
        val columnFactory = node.nodeConstructor()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater: Composer = ComposerUpdater.of(composer)
        ComposerUpdater.set(columnUpdater, columnPolicy, node.setMeasurePolicy())
        ComposerUpdater.set(columnUpdater, columnLocals, node.setCompositionLocalMap())
        val columnSetHash = node.setCompositeKeyHash()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetHash)
        }
        ComposerUpdater.set(columnUpdater, columnModifier, node.setModifier())
        val columnScope = ColumnScopeImpl
        val colors = ColorFunctions.Companion
        val labelColor = colors.secondaryTextColor()
        val labelSize = TextUnitHelper.sp(11)
        val weights = FontWeightHelper.Companion
        TextComposables.text("SESSION DATE", null, labelColor, labelSize, null, weights.medium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        // Read once per run, so the shown date changes only when this composable runs again.
        val displayDate: String = model.displayDate
        val dateWeight = weights.semiBold()
        TextComposables.text(displayDate, null, colors.primaryTextColor(), TextUnitHelper.sp(15), null, dateWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
        composer.endNode()
        // Closes the text column and then the row, in that order.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Restart entry for the screen: ORing 1 into changed sets the force bit, and updateChangedFlags
 * adjusts the flags before the screen runs again with the same controller, model and defaults.
 */
fun updateStarlineBidHistoryScreen(controller: NavController, model: StarlineBidHistoryViewModel, changed: Int, defaults: Int, composer: Composer, scopeChanged: Int) {
    StarlineBidHistoryScreen(controller, model, composer, ComposerUtils.updateChangedFlags((changed or 1)), defaults)
}

/**
 * Top bar row. It fills the width below the status bar inset with symmetric 4dp and 6dp padding,
 * and holds a 40dp back button, a centered title that takes the remaining width, and a 40dp
 * trailing spacer. The spacer matches the button's width, so the title is centered across the
 * whole bar rather than only in the space after the button.
 */
private fun TopBarContent(controller: NavController, composer: Composer, changed: Int) {
    if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
        if (isTraceInProgress()) {
            traceEventStart(1677058840, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.StarlineBidHistoryScreen.<anonymous>.<anonymous> (StarlineBidHistoryScreen.kt:63)")
        }
        val modifier: Modifier = Modifier
        // statusBarsPadding comes after fillMaxWidth and before the symmetric padding, so the
        // inset lies outside the 4dp and 6dp padding.
        val barModifier: Modifier = PaddingModifiers.paddingSymmetric(InsetsPadding.statusBarsPadding(SizeModifiers.fillMaxWidth(modifier, 0.0f, 1, null)), Dp.of(4.0f), Dp.of(6.0f))
        val verticalCenter = AlignmentHelper.Companion.centerVertically()
        val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.instance.g(), verticalCenter, composer, 48)
        val rowKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = ComposedModifier.materializeModifier(composer, barModifier)
        val node = ComposeNode.Companion
        val rowFactory = node.nodeConstructor()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater: Composer = ComposerUpdater.of(composer)
        ComposerUpdater.set(rowUpdater, rowPolicy, node.setMeasurePolicy())
        ComposerUpdater.set(rowUpdater, rowLocals, node.setCompositionLocalMap())
        val rowSetHash = node.setCompositeKeyHash()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetHash)
        }
        ComposerUpdater.set(rowUpdater, rowModifier, node.setModifier())
        val rowScope = RowScopeImpl
        // The back-click handler is remembered per controller instance; a new controller rebuilds
        // it so the click always reaches the current controller.
        val controllerChanged: Boolean = composer.changedInstance(controller)
        var backSlot: Any? = composer.rememberedValue()
        if (controllerChanged || backSlot == Composer.Empty) {
            backSlot = { navigateBack(controller) }
            composer.updateRememberedValue(backSlot)
        }
        // The button's icon comes from a shared singleton lambda, so it is not re-created on each
        // composition.
        IconButtonLayout.iconButton(backSlot as () -> Unit, SizeModifiers.size(modifier, Dp.of(40.0f)), false, null, null, ComposableSingletonsStarlineBidHistoryScreen.`getLambda$_186551689$app_release`(), composer, 196656, 28)
        val titleSize = TextUnitHelper.sp(16)
        val titleWeight = FontWeightHelper.Companion.extraBold()
        val titleColor = SaraText
        // weight(1.0f) from the row scope makes the text take all the width left between the
        // button and the spacer, and center alignment places it in the middle of that width.
        TextComposables.text("Starline Bid History", with(rowScope) { modifier.weight(1.0f) }, titleColor.value.toLong(), titleSize, null, titleWeight, null, 0L, null, TextAlignment.boxed(TextAlignment.Companion.center()), 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 130512)
        SpacerComposables.spacer(SizeModifiers.width(modifier, Dp.of(40.0f)), composer, 6)
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Converts a server timestamp into a short local display string, and returns an empty string for
 * null, empty or unparseable input. The input must begin with year-month-day, a literal T, a time
 * with three millisecond digits and a literal Z, and it is read as UTC; the output uses "dd MMM,
 * hh:mm a" in the device's default zone. Both formatters are created on each call, so no
 * SimpleDateFormat instance is shared between callers.
 */
fun formatStarlineDate(dateString: String?): String {
    if (dateString == null || dateString.length == 0) {
        return ""
    }
    try {
        // 'T' and 'Z' are quoted literals, so Z is matched as a plain character and the zone comes
        // from setTimeZone, not from the text.
        val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", Locale.ENGLISH)
        format.setTimeZone(TimeZone.getTimeZone("UTC"))
        // parse reads from the start and ignores trailing text; input without the millisecond part
        // throws ParseException, which the catch turns into "".
        val date: Date? = format.parse(dateString)
        if (date == null) {
            return ""
        }
        // hh is the 12-hour clock and a adds AM or PM, and Locale.ENGLISH keeps month
        // abbreviations and the marker in English. Example: 14:05 UTC viewed in a UTC+5:30 zone
        // shows as 07:35 PM after the day and month abbreviation.
        val displayFormat: SimpleDateFormat = SimpleDateFormat("dd MMM, hh:mm a", Locale.ENGLISH)
        displayFormat.setTimeZone(TimeZone.getDefault())
        return displayFormat.format(date)
    } catch (e: Exception) {
        return ""
    }
}

/**
 * Top bar frame: a surface in the panel color with a 1dp elevation argument, whose content is
 * TopBarContent with the same controller. It runs when changed and 3 is not 2 or when the force
 * bit is set.
 */
fun ScreenContent(controller: NavController, composer: Composer, changed: Int) {
    if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
        if (isTraceInProgress()) {
            traceEventStart(971703229, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.StarlineBidHistoryScreen.<anonymous> (StarlineBidHistoryScreen.kt:59)")
        }
        SurfaceLayout.surface(null, null, ColorFunctions.Companion.panelColor(), 0L, 0.0f, Dp.of(1.0f), null, ComposableLambdas.rememberLambda(1677058840, true, { barComposer: Composer, barChanged: Int ->
            TopBarContent(controller, barComposer, barChanged)
        }, composer, 54), composer, 12779904, 91)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Pops the current destination off the navigation back stack, which returns the user to the
 * previous screen.
 */
fun navigateBack(controller: NavController) {
    controller.popBackStack()
}

/**
 * Badge text: the rupee sign followed by item.points, so points of 250 give "₹250". It is drawn
 * bold at 16sp in the accent color with symmetric 12dp and 6dp padding inside the badge surface.
 */
fun PointsText(item: StarlineBidItem, accentColor: Long, composer: Composer, changed: Int) {
    if (composer.shouldExecute(((changed and 3) != 2), (changed and 1))) {
        if (isTraceInProgress()) {
            traceEventStart(-1621882326, changed, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.StarlineHistCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StarlineBidHistoryScreen.kt:175)")
        }
        val pointsPrefix: String = "₹"
        val str: String = pointsPrefix + item.points
        val weight = FontWeightHelper.Companion.bold()
        val size = TextUnitHelper.sp(16)
        val padding: Modifier = PaddingModifiers.paddingSymmetric(Modifier, Dp.of(12.0f), Dp.of(6.0f))
        TextComposables.text(str, padding, accentColor, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Restart entry for one card: re-runs StarlineHistCard with the same item and accent and the force
 * bit set in changed.
 */
fun updateStarlineHistCard(item: StarlineBidItem, accentColor: Long, changed: Int, composer: Composer, scopeChanged: Int) {
    StarlineHistCard(item, accentColor, composer, ComposerUtils.updateChangedFlags((changed or 1)))
}

/**
 * Body of the scaffold: a column inside the scaffold padding with the session-date surface on top.
 * Below it comes one of four states, chosen in priority order: loading shows a spinner; otherwise
 * a non-empty error shows its text; otherwise an empty list shows an icon and a message; otherwise
 * a lazy list of bids. Only padding is compared here, into bit 2 or 4, and the body skips when
 * dirty and 19 equals 18 with the force bit clear.
 */
fun BidHistoryContent(dialog: DatePickerDialog, bids: ObservedState<List<StarlineBidItem>>, accentColor: Long, model: StarlineBidHistoryViewModel, loading: ObservedState<Boolean>, error: ObservedState<String?>, padding: ContentPadding, composer: Composer, changed: Int) {
    var dirty: Int = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.changed(padding)) 4 else 2)
    }
    if (composer.shouldExecute(((dirty and 19) != 18), (dirty and 1))) {
        if (isTraceInProgress()) {
            traceEventStart(1971909000, dirty, -1, "com.jalneto.madhurbazardgd8sara.ui.screens.StarlineBidHistoryScreen.<anonymous> (StarlineBidHistoryScreen.kt:94)")
        }
        val modifier: Modifier = Modifier
        // Content padding is applied before fillMaxSize, so the column fills only what remains
        // inside the scaffold's bars.
        val screenModifier: Modifier = SizeModifiers.fillMaxSize(PaddingModifiers.withContentPadding(modifier, padding), 0.0f, 1, null)
        val arrangement = Arrangement.instance
        val topArrangement = arrangement.h()
        val alignment = AlignmentHelper.Companion
        val columnPolicy = RowColumnHelper.columnMeasurePolicy(topArrangement, alignment.start(), composer, 0)
        val columnKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = ComposedModifier.materializeModifier(composer, screenModifier)
        val node = ComposeNode.Companion
        val columnFactory = node.nodeConstructor()
        if (composer.applier == null) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater: Composer = ComposerUpdater.of(composer)
        ComposerUpdater.set(columnUpdater, columnPolicy, node.setMeasurePolicy())
        ComposerUpdater.set(columnUpdater, columnLocals, node.setCompositionLocalMap())
        val columnSetHash = node.setCompositeKeyHash()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetHash)
        }
        ComposerUpdater.set(columnUpdater, columnModifier, node.setModifier())
        val columnScope = ColumnScopeImpl
        // Date surface: 16dp outer padding, full width, 16dp rounded corners, the panel color and
        // 1dp elevation.
        val pickerModifier: Modifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(modifier, Dp.of(16.0f)), 0.0f, 1, null)
        val colors = ColorFunctions.Companion
        val pickerColor = colors.panelColor()
        val pickerShape = ShapeFactories.rounded(Dp.of(16.0f))
        val pickerElevation: Float = Dp.of(1.0f)
        // The click handler is remembered per dialog instance; the screen builds a fresh dialog on
        // each of its runs, so the handler is rebuilt whenever a new dialog arrives.
        val dialogChanged: Boolean = composer.changedInstance(dialog)
        var clickSlot: Any? = composer.rememberedValue()
        if (dialogChanged || clickSlot == Composer.Empty) {
            clickSlot = { hideDatePicker(dialog) }
            composer.updateRememberedValue(clickSlot)
        }
        // Tapping the surface opens the date dialog; SessionDateContent draws its inside.
        SurfaceLayout.clickableSurface(clickSlot as () -> Unit, pickerModifier, false, pickerShape, pickerColor, 0L, 0.0f, pickerElevation, null, null, ComposableLambdas.rememberLambda(-61334617, true, { dateComposer: Composer, dateChanged: Int ->
            SessionDateContent(accentColor, model, dateComposer, dateChanged)
        }, composer, 54), composer, 12607536, 6, 868)
        // Loading takes priority, so any error or earlier list is hidden while the flag is true.
        if (isLoading(loading)) {
            // Each branch opens a replace group with its own key, so switching states replaces the
            // previous branch's nodes instead of reusing them.
            composer.startReplaceGroup(-1164513875)
            // The box's modifier goes through ColumnScope.c with 1.0f and then fillMaxWidth, and
            // the box centers its child.
            val boxModifier: Modifier = SizeModifiers.fillMaxWidth(ColumnScope.c(columnScope, modifier, 1.0f, false, 2, null), 0.0f, 1, null)
            val boxPolicy = BoxLayout.measurePolicy(alignment.center(), false)
            val boxKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = ComposedModifier.materializeModifier(composer, boxModifier)
            val boxFactory = node.nodeConstructor()
            if (composer.applier == null) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater: Composer = ComposerUpdater.of(composer)
            ComposerUpdater.set(boxUpdater, boxPolicy, node.setMeasurePolicy())
            ComposerUpdater.set(boxUpdater, boxLocals, node.setCompositionLocalMap())
            val boxSetHash = node.setCompositeKeyHash()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxSetHash)
            }
            ComposerUpdater.set(boxUpdater, boxMaterialized, node.setModifier())
            val boxScope = BoxScopeProvider
            // Circular spinner tinted with the accent color.
            ProgressIndicator.circular(null, accentColor, 0.0f, 0L, 0, composer, 48, 29)
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            val message: CharSequence? = errorOf(error)
            // Null and empty both count as no error; a string of only spaces still counts and is
            // shown.
            if (message != null && message.length != 0) {
                composer.startReplaceGroup(-1164285963)
                val boxModifier: Modifier = SizeModifiers.fillMaxWidth(ColumnScope.c(columnScope, modifier, 1.0f, false, 2, null), 0.0f, 1, null)
                val boxPolicy = BoxLayout.measurePolicy(alignment.center(), false)
                val boxKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ComposedModifier.materializeModifier(composer, boxModifier)
                val boxFactory = node.nodeConstructor()
                if (composer.applier == null) {
                    ComposeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(boxFactory)
                } else {
                    composer.useNode()
                }
                val boxUpdater: Composer = ComposerUpdater.of(composer)
                ComposerUpdater.set(boxUpdater, boxPolicy, node.setMeasurePolicy())
                ComposerUpdater.set(boxUpdater, boxLocals, node.setCompositionLocalMap())
                val boxSetHash = node.setCompositeKeyHash()
                if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                    boxUpdater.updateRememberedValue(boxKeyHash)
                    boxUpdater.apply(boxKeyHash, boxSetHash)
                }
                ComposerUpdater.set(boxUpdater, boxMaterialized, node.setModifier())
                val boxScope = BoxScopeProvider
                // Non-null here because the enclosing branch checked it; the state is read again
                // instead of reusing message.
                val errorText: String = errorOf(error)!!
                // The error is drawn at medium weight with the color from ColorFactories.color and
                // the default text size.
                TextComposables.text(errorText, null, ColorFactories.color(4293870660L), 0L, null, FontWeightHelper.Companion.medium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034)
                composer.endNode()
                composer.endReplaceGroup()
            } else if (bidsOf(bids).isEmpty()) {
                composer.startReplaceGroup(-1164033096)
                val boxModifier: Modifier = SizeModifiers.fillMaxWidth(ColumnScope.c(columnScope, modifier, 1.0f, false, 2, null), 0.0f, 1, null)
                val boxPolicy = BoxLayout.measurePolicy(alignment.center(), false)
                val boxKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ComposedModifier.materializeModifier(composer, boxModifier)
                val boxFactory = node.nodeConstructor()
                if (composer.applier == null) {
                    ComposeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(boxFactory)
                } else {
                    composer.useNode()
                }
                val boxUpdater: Composer = ComposerUpdater.of(composer)
                ComposerUpdater.set(boxUpdater, boxPolicy, node.setMeasurePolicy())
                ComposerUpdater.set(boxUpdater, boxLocals, node.setCompositionLocalMap())
                val boxSetHash = node.setCompositeKeyHash()
                if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                    boxUpdater.updateRememberedValue(boxKeyHash)
                    boxUpdater.apply(boxKeyHash, boxSetHash)
                }
                ComposerUpdater.set(boxUpdater, boxMaterialized, node.setModifier())
                val boxScope = BoxScopeProvider
                val horizontalCenter = alignment.centerHorizontally()
                // The inner column centers the icon and the text horizontally inside the centered
                // box.
                val emptyPolicy = RowColumnHelper.columnMeasurePolicy(arrangement.h(), horizontalCenter, composer, 48)
                val emptyKeyHash: Int = ComposeHelpers.currentKeyHash(composer, 0)
                val emptyLocals = composer.currentCompositionLocalMap
                val emptyModifier = ComposedModifier.materializeModifier(composer, modifier)
                val emptyFactory = node.nodeConstructor()
                if (composer.applier == null) {
                    ComposeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(emptyFactory)
                } else {
                    composer.useNode()
                }
                val emptyUpdater: Composer = ComposerUpdater.of(composer)
                ComposerUpdater.set(emptyUpdater, emptyPolicy, node.setMeasurePolicy())
                ComposerUpdater.set(emptyUpdater, emptyLocals, node.setCompositionLocalMap())
                val emptySetHash = node.setCompositeKeyHash()
                if (emptyUpdater.inserting || emptyUpdater.rememberedValue() != emptyKeyHash) {
                    emptyUpdater.updateRememberedValue(emptyKeyHash)
                    emptyUpdater.apply(emptyKeyHash, emptySetHash)
                }
                ComposerUpdater.set(emptyUpdater, emptyModifier, node.setModifier())
                val emptyIcon: IconPainterHolder = EmptyHistoryIcon.get(ThemeIcons.Defaults)
                // The muted color at alpha 0.5 keeps the 64dp icon faint.
                val emptyIconColor = ColorFunctions.copy(colors.mutedColor(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null)
                IconComposables.icon(emptyIcon, null, SizeModifiers.size(modifier, Dp.of(64.0f)), emptyIconColor, composer, 3504, 0)
                SpacerComposables.spacer(SizeModifiers.height(modifier, Dp.of(16.0f)), composer, 6)
                TextComposables.text("No history found for this date", null, colors.secondaryTextColor(), 0L, null, FontWeightHelper.Companion.normal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034)
                composer.endNode()
                // Closes the inner column and then the box, before the replace group ends.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1163499214)
                val listModifier: Modifier = SizeModifiers.fillMaxWidth(ColumnScope.c(columnScope, modifier, 1.0f, false, 2, null), 0.0f, 1, null)
                val listPadding: ContentPadding = PaddingModifiers.uniform(Dp.of(16.0f))
                // The lazy list has 16dp padding on all sides and 16dp between items through
                // arrangement.o.
                val itemSpacing = arrangement.o(Dp.of(16.0f))
                // The builder is remembered against the bids state holder, not its list; the
                // lambda reads the list through the state each time it runs instead of holding a
                // copy.
                val bidsChanged: Boolean = composer.changed(bids)
                var listSlot: Any? = composer.rememberedValue()
                // The builder is also created on the first composition, when the slot is still
                // empty.
                if (bidsChanged || listSlot == Composer.Empty) {
                    listSlot = { listScope: LazyListBuilder -> addBidItems(bids, accentColor, listScope) }
                    composer.updateRememberedValue(listSlot)
                }
                LazyColumnLayout.lazyColumn(listModifier, null, listPadding, false, itemSpacing, null, null, false, listSlot as (LazyListBuilder) -> Unit, composer, 24960, 234)
                composer.endReplaceGroup()
            }
        }
        // Closes the outer column opened at the top, after whichever branch ran.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Opens the date dialog built by the screen by calling show(); each tap on the session-date
 * surface reaches here through the remembered click handler.
 */
fun hideDatePicker(dialog: DatePickerDialog) {
    dialog.show()
}

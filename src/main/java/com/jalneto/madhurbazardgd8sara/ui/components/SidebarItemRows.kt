package com.jalneto.madhurbazardgd8sara.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import unnamed.Composable
import unnamed.ComposeHelpers
import unnamed.ComposeNode
import unnamed.ComposerUpdater
import unnamed.RowLayouts
import unnamed.RowScopeInstance
import unnamed.SpacerComposables
import android.content.Context
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlin.Unit
import unnamed.oz1
import unnamed.za5
import unnamed.*

class SidebarItemRows(
    private val items: List<Any?>,
    private val sessionManager: SessionManager,
    private val context: Context,
    private val onClose: Function0<Unit>,
    private val navController: NavController,
    private val scope: CoroutineScope
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(itemScope: LazyItemScope, integer: Int, composer: Composer, integer1: Int) {
        var localIntegerVariable: Int
        // Bits 1-2 hold the change state of itemScope. When the caller left them at zero, changed
        // decides: 4 marks it changed, 2 marks it unchanged.
        if ((integer1 and 6) == 0) {
            val mask = if (composer.changed(itemScope)) 4 else 2
            localIntegerVariable = integer1 or mask
        } else localIntegerVariable = integer1
        // Bits 4-5 do the same for the index: 32 if changed reports a change, 16 if not.
        if ((integer1 and 0x30) == 0) localIntegerVariable = localIntegerVariable or if (composer.changed(integer)) 32 else 16
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((localIntegerVariable and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) traceEventStart(-632812321, localIntegerVariable, -1, "androidx.compose.foundation.lazy.items.<anonymous>" + " (LazyDsl.kt:152)")
        // The cast throws if the list holds anything other than SidebarItem. The index must be
        // inside items.
        val sidebarItem = items[integer] as SidebarItem
        composer.startReplaceGroup(-580076596)
        val clickedDefault = Modifier
        val widthDefault = clickedDefault.fillMaxWidth()
        val invalidateLambda = composer.changed(sidebarItem)
        val changePage = composer.changedInstance(sessionManager)
        val pageDefault = composer.changedInstance(context)
        val myInstanceDefault = composer.changed(onClose)
        val myScheme1Default = composer.changedInstance(navController)
        val conditionSchemeDefault = composer.changedInstance(scope)
        val scheme1Default = composer.rememberedValue()
        // Any changed capture forces a new click handler, so it never holds a stale item, session,
        // context, close callback, navController or scope.
        val myScheme2Default = invalidateLambda || changePage || pageDefault || myInstanceDefault || myScheme1Default || conditionSchemeDefault
        val scheme2Default = scheme1Default
        var myScheme2Default2 = scheme2Default
        // Remember the click handler, rebuilding it when any captured value changed
        if (myScheme2Default || scheme2Default == Composer.Empty) {
            myScheme2Default2 = SidebarItemClick(sidebarItem, sessionManager, context, onClose, navController, scope)
            composer.updateRememberedValue(myScheme2Default2)
        }
        val clickedDefaultInstance = myScheme2Default2
        // The handler stored in the slot is cast to Function0, so the stored object must implement
        // it.
        val clickedDefaultMyScheme = widthDefault.clickable(onClick = clickedDefaultInstance as Function0<Unit>)
        val paddingModifier = clickedDefaultMyScheme.padding(Dp(22.0f), Dp(15.0f))
        val scheme2Default2 = Alignment.CenterVertically
        val scheme1 = RowLayouts.rowMeasurePolicy(Arrangement.Start, scheme2Default2, composer, 48)
        var clickActionDefault = ComposeHelpers.currentCompositeKeyHash(composer, 0)
        val clickActionInstance = composer.currentCompositionLocalMap
        val clickActionConditionScheme = composer.materialize(paddingModifier)
        val clickActionConditionSchemeDefault = ComposeNode.Companion
        val clickActionConditionSchemeDefaultInstance = clickActionConditionSchemeDefault.constructorFunction()
        // invalidApplier runs when the applier is null, before the node is started.
        if (composer.applier == null) ComposeHelpers.invalidApplier()
        composer.startReusableNode()
        // inserting chooses between creating a new node with the factory and reusing the existing one.
        if (composer.inserting) composer.createNode(clickActionConditionSchemeDefaultInstance) else composer.useNode()
        val clickActionConditionSchemeDefaultInstance2 = ComposerUpdater.of(composer)
        ComposerUpdater.set(clickActionConditionSchemeDefaultInstance2, scheme1, clickActionConditionSchemeDefault.setMeasurePolicy())
        ComposerUpdater.set(clickActionConditionSchemeDefaultInstance2, clickActionInstance, clickActionConditionSchemeDefault.setResolvedCompositionLocals())
        val rowBuilderDefault = clickActionConditionSchemeDefault.setCompositeKeyHash()
        // The key hash is written again only when the node is new or its stored value
        // differs, so unchanged rows avoid the apply call.
        if (clickActionConditionSchemeDefaultInstance2.inserting || clickActionConditionSchemeDefaultInstance2.rememberedValue() != clickActionDefault) {
            clickActionConditionSchemeDefaultInstance2.updateRememberedValue(clickActionDefault)
            clickActionConditionSchemeDefaultInstance2.apply(clickActionDefault, rowBuilderDefault)
        }
        ComposerUpdater.set(clickActionConditionSchemeDefaultInstance2, clickActionConditionScheme, clickActionConditionSchemeDefault.setModifier())
        val rowScope = RowScopeInstance
        val icon = sidebarItem.icon
        val label = sidebarItem.label
        val modifierDefaultMyScheme = clickedDefault.size(Dp(24.0f))
        val icon2 = SidebarIcon
        oz1.a(icon, label, modifierDefaultMyScheme, icon2, composer, 3456, 0)
        SpacerComposables.Spacer(clickedDefault.width(Dp(22.0f)), composer, 6)
        val sidebarItemDefaultMyScheme = sidebarItem.label
        val spacerDefaultMyScheme = 16.sp
        val icon3 = SidebarText
        // Logout rows use a different FontWeight and 0.5 letter spacing. Other rows use 0.
        val invisibleConditionScheme = if (sidebarItem.isLogout) {
            FontWeight.SemiBold
        } else {
            FontWeight.Normal
        }
        val letterSpacingScheme = if (sidebarItem.isLogout) {
            0.5.sp
        } else {
            0.sp
        }
        za5.b(sidebarItemDefaultMyScheme, null, icon3, spacerDefaultMyScheme, null, invisibleConditionScheme, null, letterSpacingScheme, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130898)
        // endNode and endReplaceGroup close the groups opened earlier in this method. Moving or dropping them breaks
        // the nesting of the startReplaceGroup call's group.
        composer.endNode()
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

package com.jalneto.madhurbazardgd8sara.ui.components

import android.content.Context
import androidx.navigation.NavController
import com.jalneto.madhurbazardgd8sara.utils.SessionManager
import kotlin.Unit
import unnamed.aa4
import unnamed.aj0
import unnamed.ez2
import unnamed.fh2
import unnamed.hz0
import unnamed.jb0
import unnamed.ji0
import unnamed.l50
import unnamed.mi0
import unnamed.mo5
import unnamed.ni0
import unnamed.nk
import unnamed.oh0
import unnamed.oz1
import unnamed.py4
import unnamed.sc5
import unnamed.se1
import unnamed.vn0
import unnamed.w6
import unnamed.x94
import unnamed.yt4
import unnamed.za5
import unnamed.ze3
import unnamed.*

class SidebarSidebarContentLambdaLambdaLambdaInlinedItemsDefaultClosure21x20x19x4(
    private val items: List<Any?>,
    private val sessionManager: SessionManager,
    private val context: Context,
    private val onClose: Function0<Unit>,
    private val navController: NavController,
    private val scope: vn0
) : Function4<fh2, Int, ni0, Int, Unit> {

    @jb0
    override fun invoke(itemScope: fh2, integer: Int, composer: ni0, integer1: Int) {
        var localIntegerVariable: Int
        // Bits 1-2 hold the change state of itemScope. When the caller left them at zero, T
        // decides: 4 marks it changed, 2 marks it unchanged.
        if ((integer1 and 6) == 0) {
            val mask = if (composer.T(itemScope)) 4 else 2
            localIntegerVariable = integer1 or mask
        } else localIntegerVariable = integer1
        // Bits 4-5 do the same for the index: 32 if h reports a change, 16 if not.
        if ((integer1 and 0x30) == 0) localIntegerVariable = localIntegerVariable or if (composer.h(integer)) 32 else 16
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((localIntegerVariable and 0x93) == 146 && composer.s()) {
            composer.B()
            return
        }
        if (aj0.m()) aj0.p(-632812321, localIntegerVariable, -1, "androidx.compose.foundation.lazy.items.<anonymous>" + " (LazyDsl.kt:152)")
        // The cast throws if the list holds anything other than SidebarItem. The index must be
        // inside items.
        val sidebarItem = items[integer] as SidebarItem
        composer.U(-580076596)
        val clickedDefault = ez2.a_4
        val widthDefault = yt4.h(clickedDefault, 0.0f, 1, null)
        val invalidateLambda = composer.T(sidebarItem)
        val changePage = composer.k(sessionManager)
        val pageDefault = composer.k(context)
        val myInstanceDefault = composer.T(onClose)
        val myScheme1Default = composer.k(navController)
        val conditionSchemeDefault = composer.k(scope)
        val scheme1Default = composer.f()
        // Any changed capture forces a new click handler, so it never holds a stale item, session,
        // context, close callback, navController or scope.
        val myScheme2Default = invalidateLambda || changePage || pageDefault || myInstanceDefault || myScheme1Default || conditionSchemeDefault
        val scheme2Default = scheme1Default
        var myScheme2Default2 = scheme2Default
        // Remember the click handler, rebuilding it when any captured value changed
        if (myScheme2Default || scheme2Default == ni0.a_4.a()) {
            myScheme2Default2 = SidebarSidebarContentClosure1x1x1x2x1x1(sidebarItem, sessionManager, context, onClose, navController, scope)
            composer.K(myScheme2Default2)
        }
        val clickedDefaultInstance = myScheme2Default2
        // The handler stored in the slot is cast to Function0, so the stored object must implement
        // it.
        val clickedDefaultMyScheme = l50.d(widthDefault, false, null, null, clickedDefaultInstance as Function0<Unit>, 7, null)
        val paddingModifier = ze3.j(clickedDefaultMyScheme, hz0.l(22.0f), hz0.l(15.0f))
        val scheme2Default2 = w6.a_4.i()
        val scheme1 = x94.b(nk.a.g(), scheme2Default2, composer, 48)
        var clickActionDefault = oh0.a(composer, 0)
        val clickActionInstance = composer.G()
        val clickActionConditionScheme = mi0.e(composer, paddingModifier)
        val clickActionConditionSchemeDefault = ji0.b_3
        val clickActionConditionSchemeDefaultInstance = clickActionConditionSchemeDefault.b()
        // oh0.d runs when t() returns null, before the node is started.
        if (composer.t() == null) oh0.d()
        composer.r()
        // m() chooses between creating a new node with the factory and reusing the existing one.
        if (composer.m()) composer.x(clickActionConditionSchemeDefaultInstance) else composer.I()
        val clickActionConditionSchemeDefaultInstance2 = mo5.b(composer)
        mo5.g(clickActionConditionSchemeDefaultInstance2, scheme1, clickActionConditionSchemeDefault.d())
        mo5.g(clickActionConditionSchemeDefaultInstance2, clickActionInstance, clickActionConditionSchemeDefault.f())
        val rowBuilderDefault = clickActionConditionSchemeDefault.c()
        // The value from oh0.a is written again only when the node is new or its stored value
        // differs, so unchanged rows avoid the A call.
        if (clickActionConditionSchemeDefaultInstance2.m() || clickActionConditionSchemeDefaultInstance2.f() != clickActionDefault) {
            clickActionConditionSchemeDefaultInstance2.K(clickActionDefault)
            clickActionConditionSchemeDefaultInstance2.A(clickActionDefault, rowBuilderDefault)
        }
        mo5.g(clickActionConditionSchemeDefaultInstance2, clickActionConditionScheme, clickActionConditionSchemeDefault.e())
        val rowScope = aa4.a
        val icon = sidebarItem.icon
        val label = sidebarItem.label
        val modifierDefaultMyScheme = yt4.p(clickedDefault, hz0.l(24.0f))
        val icon2 = SidebarIcon
        oz1.a(icon, label, modifierDefaultMyScheme, icon2, composer, 3456, 0)
        py4.a(yt4.t(clickedDefault, hz0.l(22.0f)), composer, 6)
        val sidebarItemDefaultMyScheme = sidebarItem.label
        val spacerDefaultMyScheme = sc5.h(16)
        val icon3 = SidebarText
        // Logout rows use a different se1.m style and 0.5 letter spacing. Other rows use 0.
        val invisibleConditionScheme = if (sidebarItem.isLogout) {
            se1.m.f()
        } else {
            se1.m.e()
        }
        val letterSpacingScheme = if (sidebarItem.isLogout) {
            sc5.f(0.5)
        } else {
            sc5.h(0)
        }
        za5.b(sidebarItemDefaultMyScheme, null, icon3, spacerDefaultMyScheme, null, invisibleConditionScheme, null, letterSpacingScheme, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130898)
        // R and J close the groups opened earlier in this method. Moving or dropping them breaks
        // the nesting of the U call's group.
        composer.R()
        composer.J()
        if (aj0.m()) {
            aj0.o()
        }
    }
}

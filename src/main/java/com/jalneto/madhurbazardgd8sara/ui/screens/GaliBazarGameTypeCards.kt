package com.jalneto.madhurbazardgd8sara.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import unnamed.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController

class GaliBazarGameTypeCards(
  private val items: List<GameTypeM>,
  private val gameName: String,
  private val openTime: String,
  private val navController: NavController,
) :
  Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
  @Composable
  override fun invoke(
    itemScope: LazyGridItemScope,
    index: Int,
    composer: Composer,
    changed: Int,
  ) {
    var dirty: Int = changed
    // The low bits of changed give each parameter's state; zero means unknown, so the composer is
    // asked and the answer folded into dirty.
    if (changed and 0b0110 == 0) {
      dirty = dirty or if (composer.changed(itemScope)) 0b0100 else 0b0010
    }
    if (changed and 0b00110000 == 0) {
      dirty = dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
    }
    // Both params are marked unchanged (bits 0b0010 and 0b00010000) and bit 0 clear, so when the
    // composer is skipping this item reuses its previous output.
    if (dirty and 0b010010011 == 0b010010010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(699646206, dirty, -1,
            "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)")
      }
      // Index comes from the lazy grid and is expected to lie within items; an out-of-range value
      // throws.
      val gameType: GameTypeM = items[index]
      // The replaceable group keys the remembered click handler to this call site so the cached
      // slot is found again on recomposition.
      composer.startReplaceableGroup(273668644)
      // The click handler is rebuilt only when one of its captured values changed.
      val invalid: Boolean = composer.changed(gameName) or composer.changed(openTime) or
          composer.changedInstance(navController) or composer.changed(gameType)
      var cached: Any? = composer.rememberedValue()
      if (invalid || cached === Composer.Companion.Empty) {
        cached = GaliBazarOpenGameType(gameName, openTime,
            navController, gameType)
        composer.updateRememberedValue(cached)
      }
      @Suppress("UNCHECKED_CAST")
      val onClick: Function0<Unit> = cached as Function0<Unit>
      // Passing 0 gives GameTypeCard no change info, so it checks its own parameters.
      GameTypeCard(gameType, onClick, composer, 0)
      composer.endReplaceableGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}

package com.jalneto.madhurbazardgd8sara.viewmodel.maingames

import android.app.Application
import com.jalneto.madhurbazardgd8sara.ui.common.PanaData

/** Double Pana: [SinglePanaViewModel] over the panas with one digit twice. */
class DoublePanaViewModel(application: Application) : SinglePanaViewModel(application) {
    /**
     * The inherited addBid and suggestions check against this list, so it alone decides which
     * panas pass here.
     */
    override val panaOptions: List<String> = PanaData.doublePanaOptions
    override val panaName = "Double Pana"
    override val gameTypeCode = "doublePana"
}

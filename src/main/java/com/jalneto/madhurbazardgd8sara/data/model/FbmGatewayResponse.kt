package com.jalneto.madhurbazardgd8sara.data.model

// == DATA MODELS ==
data class FbmGatewayResponse(
    val data: List<FbmGatewaySetting>?
)

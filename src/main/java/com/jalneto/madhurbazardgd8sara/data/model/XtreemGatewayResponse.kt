/*
 * Gson shape of a reply whose "data" key holds a nullable list of XtreemSetting entries.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class XtreemGatewayResponse(
    val data: List<XtreemSetting>? // Array hai []
)

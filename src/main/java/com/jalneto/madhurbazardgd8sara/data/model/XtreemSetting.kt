/*
 * One setting entry whose username, password and status may each be null; JSON keys match the
 * property names.
 */
package com.jalneto.madhurbazardgd8sara.data.model

data class XtreemSetting(
    val username: String?,
    val password: String?,
    val status: String?
)

/*
 * Gson maps a changelist response onto this class: summary fields for the latest entry, the `News`
 * list of `Changelist` items, and a result string. Each `SerializedName` must match its JSON key
 * exactly.
 */
package com.teltevia.newstracker.entity.api_changelist

import com.google.gson.annotations.SerializedName

data class ApiChangelistResponse(
    @SerializedName("Count")
    val count: Int,
    @SerializedName("LastDate")
    val lastDate: String,
    @SerializedName("LastTimestamp")
    val lastTimestamp: Long,
    @SerializedName("LastVersion")
    val lastVersion: String,
    @SerializedName("LastFiles")
    val lastFiles: String,
    @SerializedName("News")
    val news: List<Changelist>,
    @SerializedName("Result")
    val result: String
)

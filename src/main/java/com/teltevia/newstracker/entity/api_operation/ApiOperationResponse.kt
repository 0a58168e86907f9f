/*
 * Gson maps one operation's JSON object onto these fields by capitalized key, and the start and
 * end dates stay unparsed strings.
 */
package com.teltevia.newstracker.entity.api_operation

import com.google.gson.annotations.SerializedName

/**
 * Gson can still leave these non-null fields null when a key is absent.
 */
data class ApiOperationResponse(
    @SerializedName("Content")
    val content: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("Link")
    val link: String,
    @SerializedName("Picture")
    val picture: String,
    @SerializedName("Result")
    val result: String,
    @SerializedName("StartDate")
    val startDate: String,
    @SerializedName("Thumbnail")
    val thumbnail: String,
    @SerializedName("Title")
    val title: String
)

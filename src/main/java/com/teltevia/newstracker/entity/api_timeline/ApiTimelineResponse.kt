/*
 * Gson fills this timeline reply from the lowercase keys result, total and timeline, unlike the
 * capitalized keys of the other replies.
 */
package com.teltevia.newstracker.entity.api_timeline

import com.google.gson.annotations.SerializedName

data class ApiTimelineResponse(
    @SerializedName(value = "result")
    val result: String,
    @SerializedName(value = "total")
    val total: Int,
    @SerializedName(value = "timeline")
    val timeline: List<Timeline>
)

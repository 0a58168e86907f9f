/*
 * Gson maps the JSON keys Count, News and Result here, turning each News entry into a News object.
 */
package com.teltevia.newstracker.entity.api_feed

import com.google.gson.annotations.SerializedName

data class ApiNewsResponse(
    @SerializedName("Count")
    val count: Int,
    @SerializedName("News")
    val news: List<News>,
    @SerializedName("Result")
    val result: String
)

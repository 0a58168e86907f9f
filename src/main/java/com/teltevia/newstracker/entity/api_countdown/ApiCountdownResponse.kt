/*
 * Gson maps a countdown response onto this class: a result, display text, and a moment given as
 * both timestamp and date.
 */
package com.teltevia.newstracker.entity.api_countdown

import com.google.gson.annotations.SerializedName

data class ApiCountdownResponse(
    @SerializedName("Result")
    val result: String,
    @SerializedName("Text")
    val text: String,
    @SerializedName("Timestamp")
    val timestamp: Long,
    @SerializedName("Date")
    val date: String
)

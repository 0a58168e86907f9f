package com.teltevia.newstracker.entity.api_achievements

import com.google.gson.annotations.SerializedName

/**
 * Earned arrives as the string "true" or "false".
 */
data class Achievement(
    @SerializedName("Title")
    val title: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Picture")
    val picture: String,
    @SerializedName("Frame")
    val frame: String,
    @SerializedName("Earned")
    val earned: String,
    @SerializedName("ExactlyTime")
    val exactlyTime: String
)

package com.teltevia.newstracker.entity.api_cs2

import com.google.gson.annotations.SerializedName

/**
 * Класс ответа на запрос с Csgo Api
 */
data class ApiCs2Response(
    @SerializedName("Result")
    val result: String,
    @SerializedName("Active")
    val active: Boolean,
    @SerializedName("Caption")
    val caption: String,
    @SerializedName("Link")
    val link: String
)

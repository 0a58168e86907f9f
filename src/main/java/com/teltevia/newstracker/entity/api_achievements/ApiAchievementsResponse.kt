/*
 * Gson maps the reply's Earned and Total counts and its Achievements list into these fields.
 */
package com.teltevia.newstracker.entity.api_achievements

import com.google.gson.annotations.SerializedName

data class ApiAchievementsResponse(
    @SerializedName("Earned")
    val earned: Int,
    @SerializedName("Total")
    val total: Int,
    @SerializedName("Achievements")
    val achievements: List<Achievement>
)

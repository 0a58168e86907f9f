/*
 * Declares the Retrofit interface for the news backend, where each method sends one GET request
 * and returns an RxJava Single that emits the parsed response body once subscribed. All methods
 * except getAchievements hit api.php and differ only in the "type" query value and the response
 * class they decode into. getAchievements instead queries achievements.php by id.
 */
package com.teltevia.newstracker.service

import com.teltevia.newstracker.entity.api_achievements.ApiAchievementsResponse
import com.teltevia.newstracker.entity.api_changelist.ApiChangelistResponse
import com.teltevia.newstracker.entity.api_countdown.ApiCountdownResponse
import com.teltevia.newstracker.entity.api_cs2.ApiCs2Response
import com.teltevia.newstracker.entity.api_feed.ApiNewsResponse
import com.teltevia.newstracker.entity.api_operation.ApiOperationResponse
import com.teltevia.newstracker.entity.api_resources.ApiResourcesResponse
import com.teltevia.newstracker.entity.api_stats.ApiStatsResponse
import com.teltevia.newstracker.entity.api_timeline.ApiTimelineResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface CsgoBlogService {

    @GET("api.php")
    fun getChangelist(@Query("type") type: String): Single<ApiChangelistResponse>

    /**
     * All three values go out as query parameters, so paging and item selection are plain strings
     * chosen by the caller.
     */
    @GET("api.php")
    fun getFeed(
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("id") id: String
    ): Single<ApiNewsResponse>

    @GET("api.php")
    fun getStats(@Query("type") type: String): Single<ApiStatsResponse>

    /**
     * Callers may omit the argument, in which case the Kotlin default "cs2" is sent as the type
     * parameter.
     */
    @GET("api.php?")
    fun getCs2(@Query("type") type: String = "cs2"): Single<ApiCs2Response>

    @GET("achievements.php")
    fun getAchievements(@Query("id") id: String): Single<ApiAchievementsResponse>

    /**
     * As with getCs2, calling without an argument sends type=timeline.
     */
    @GET("api.php?")
    fun getTimeline(@Query("type") type: String = "timeline"): Single<ApiTimelineResponse>

    @GET("api.php")
    fun getOperation(@Query("type") type: String): Single<ApiOperationResponse>

    @GET("api.php")
    fun getResources(@Query("type") type: String): Single<ApiResourcesResponse>

    @GET("api.php")
    fun getDropReset(@Query("type") type: String): Single<ApiCountdownResponse>

}

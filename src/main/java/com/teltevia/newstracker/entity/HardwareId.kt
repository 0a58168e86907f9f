package com.teltevia.newstracker.entity

/**
 * The device's ANDROID_ID, sent with feed and achievement requests.
 */
data class HardwareId(val hardwareId: String)

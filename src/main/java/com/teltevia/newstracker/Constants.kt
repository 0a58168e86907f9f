/*
 * Gathers shared compile-time constants: string keys for pages, pager and animation tuning
 * numbers, a privacy policy link, and push message type and field names, so code that needs these
 * values can read one literal instead of repeating it.
 */
package com.teltevia.newstracker

object Constants {

    /**
     * Each page key is a distinct lowercase string, so a key maps back to exactly one page.
     */
    const val CHANGELIST = "changelist"
    const val NEWS = "news"
    const val UPDATES = "updates"
    const val COUNTDOWN = "countdown"
    const val STATS = "stats"
    const val OPERATION = "operation"
    const val CS_2 = "cs2"
    const val RESOURCES = "resources"
    const val TIMELINE = "timeline"
    /**
     * Distinct from every single-page key above, so it cannot be mistaken for one page.
     */
    const val ALL_PAGES = "all"

    const val OFFSCREEN_PAGE_LIMIT = 3

    const val MIN_SCALE = 0.75f
    const val FLING_TRANSLATION_MAGNITUDE = 0.5f
    const val OVERSCROLL_ROTATION_MAGNITUDE = -10
    const val OVERSCROLL_TRANSLATION_MAGNITUDE = 0.2f
    const val SCROLL_ROTATION_MAGNITUDE = 0.25f

    const val PRIVACY_POLICY_LINK = "https://app.example/privacy-policy.html"

    const val PUSH_TYPE_CUSTOM = "custom"
    const val PUSH_TYPE_DROP_RESET = "drop-reset"

    //msg data fields
    const val PUSH_BODY = "pushBody"
}

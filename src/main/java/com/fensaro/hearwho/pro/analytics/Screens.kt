/*
 * Screen identifiers whose toString returns the value, so a string template prints SHARE_APP as
 * share-app; if that is used as the screen, FirebaseSink's name cleanup turns it into share_app.
 */
package com.fensaro.hearwho.pro.analytics

enum class Screens(val value: String) {
    HOME("home"),
    HISTORY("history"),
    ABOUT("about"),
    FAQ("faq"),
    DISCLAIMER("disclaimer"),
    INTRO("intro"),
    DINTEST("dintest"),
    INSTRUCTIONS("instructions"),
    DEMO("demo"),
    SHARE_APP("share-app"),
    SHARE_SCORE("share-score"),
    POST_TEST("post-test");

    override fun toString(): String {
        return this.value
    }
}

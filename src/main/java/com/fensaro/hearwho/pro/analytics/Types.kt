/*
 * Analytics event categories, each carrying its lowercase string in value.
 */
package com.fensaro.hearwho.pro.analytics

enum class Types(val value: String) {
    BTN_CLICK("btn_click"),
    EVENT("event"),
    DEV_EVENTS("dev_events")
}

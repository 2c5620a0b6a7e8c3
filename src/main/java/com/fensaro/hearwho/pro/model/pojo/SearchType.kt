/*
 * Search modes, each converted by toInt to its AppConfig constant.
 */
package com.fensaro.hearwho.pro.model.pojo

import com.fensaro.core.config.AppConfig

/**
 * enum of ways to search
 */
enum class SearchType {
    byID,
    byDate;

    fun toInt() = when(this){
        byID -> AppConfig.SEARCH_BY_ID
        byDate -> AppConfig.SEARCH_BY_DATE
    }
}

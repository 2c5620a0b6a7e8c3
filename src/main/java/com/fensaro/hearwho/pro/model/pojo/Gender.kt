/*
 * Three genders, each mapped by toInt to its AppConfig integer and by toString to a display label.
 */
package com.fensaro.hearwho.pro.model.pojo

import com.fensaro.core.config.AppConfig

enum class Gender {
    MALE,
    FEMALE,
    UNSPECIFIED;

    fun toInt() = when(this){
        MALE -> AppConfig.GENDER_MALE
        FEMALE -> AppConfig.GENDER_FEMALE
        UNSPECIFIED -> AppConfig.GENDER_UNSPECIFIED
    }

    /**
     * The labels differ from the constant names; for example, MALE prints as "Male", not "MALE".
     */
    override fun toString(): String {
        return when(this){
            MALE -> "Male"
            FEMALE -> "Female"
            UNSPECIFIED -> "Unspecified"
        }
    }
}

/*
 * Gson helpers that serialize any object to JSON and parse a JSON array into List<T> through a
 * parameterized type token.
 */
package com.fensaro.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun Any.toGson(): String = Gson().toJson(this)

inline fun <reified T> String.arrayFromGson(t: Class<T>): List<T> {
    val arrayType = TypeToken.getParameterized(MutableList::class.java, t).type
    return Gson().fromJson(this, arrayType)
}

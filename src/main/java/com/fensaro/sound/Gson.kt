/*
 * Extension helpers converting objects to and from JSON with Gson.
 */
package com.fensaro.sound

import com.google.gson.Gson

fun <T> String.fromGson(classOfT: Class<T>): T {
    return Gson().fromJson(this, classOfT)
}

fun Any.toGson(): String {
    return Gson().toJson(this)
}

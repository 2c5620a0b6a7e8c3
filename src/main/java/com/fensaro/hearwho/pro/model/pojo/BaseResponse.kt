package com.fensaro.hearwho.pro.model.pojo

/**
 * Common part of the server's responses.
 */
open class BaseResponse(var isSuccessful: Boolean = false, var code: Int = 0)

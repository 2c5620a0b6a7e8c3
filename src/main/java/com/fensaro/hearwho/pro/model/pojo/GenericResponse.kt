/*
 * Response carrying an optional payload of type T, null by default.
 */
package com.fensaro.hearwho.pro.model.pojo

open class GenericResponse<T>(var data: T? = null) : BaseResponse()

package com.fensaro.hearwho.pro.model.pojo

/**
 * Response whose data is an array of [DinTestData]
 */
class DinTestResponse : GenericResponse<Array<DinTestData>>()

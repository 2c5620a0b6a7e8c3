package com.fensaro.hearwho.pro.model.pojo

/**
 * One entry of the data array of a [DinTestResponse]; nothing reads its fields.
 */
class DinTestData

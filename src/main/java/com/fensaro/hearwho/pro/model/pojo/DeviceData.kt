package com.fensaro.hearwho.pro.model.pojo

/**
 * Device details of a [TestData]; nothing reads its fields.
 */
class DeviceData

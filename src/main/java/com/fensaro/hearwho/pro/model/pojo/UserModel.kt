/*
 * Nullable user profile fields that can be reset or copied from another instance.
 */
package com.fensaro.hearwho.pro.model.pojo

class UserModel(
    var userBirthYear: Int? = null,
    var userLanguageCode: String? = null,
    var userGender: Gender? = null
) {

    fun clear() {
        // Copies a default instance, which sets all three fields to null.
        restoreValues(UserModel())
    }

    fun restoreValues(userModel: UserModel) {
        userBirthYear = userModel.userBirthYear
        userLanguageCode = userModel.userLanguageCode
        userGender = userModel.userGender
    }
}

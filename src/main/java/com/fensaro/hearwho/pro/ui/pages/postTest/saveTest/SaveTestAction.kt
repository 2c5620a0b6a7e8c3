/*
 * Names the choices that SaveTestViewModel.handleAction turns into navigation.
 */
package com.fensaro.hearwho.pro.ui.pages.postTest.saveTest

enum class SaveTestAction {
    REDO_TEST,
    TEST_ANOTHER,
    NEXT
}

/*
 * Empty interface that types the instructions presenter's view and declares nothing.
 */
package com.fensaro.hearwho.pro.ui.pages.main.instructions

interface InstructionsView

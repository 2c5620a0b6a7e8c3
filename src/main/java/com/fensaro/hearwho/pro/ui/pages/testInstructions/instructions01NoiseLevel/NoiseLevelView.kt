/*
 * Empty marker type linking the noise-level fragment to its view model.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions01NoiseLevel

interface NoiseLevelView

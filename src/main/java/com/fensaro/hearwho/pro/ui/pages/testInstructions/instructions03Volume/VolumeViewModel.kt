/*
 * Runs the volume step. A sound player starts repeated playback when the step is shown. The bound
 * volume value writes to the shared DinTestModel and to the player. Continue stores the volume and
 * branches on whether the test is a repeat, and close goes back to the headset step. Clearing the
 * view model stops, releases and drops the player.
 */
package com.fensaro.hearwho.pro.ui.pages.testInstructions.instructions03Volume

import android.content.Context
import android.media.SoundPool
import androidx.databinding.Bindable
import com.fensaro.sound.AudioVolumes
import com.fensaro.sound.SoundPlayer
import com.fensaro.hearwho.pro.analytics.Analytics
import com.fensaro.hearwho.pro.analytics.Screens
import com.fensaro.hearwho.pro.analytics.Types
import com.fensaro.hearwho.pro.model.pojo.DinTestModel
import com.fensaro.hearwho.pro.ui.pages.testInstructions.TestInstructionsNavigator
import com.fensaro.hearwho_pro.BR
import com.fensaro.hearwho_pro.R
import com.fensaro.util.DialogHelper
import com.fensaro.di.viewmodel.ViewModelBase
import javax.inject.Inject

class VolumeViewModel
@Inject constructor(
        context: Context,
        val dinTestModel: DinTestModel,
        soundPool: SoundPool
) : ViewModelBase<VolumeView, TestInstructionsNavigator>(), AudioVolumes.VolumeListener {

    // The volume starts at the model's stored value, or 50 when there is none. Each change writes
    // back to the model and pushes the new percent to the player.
    private val volumeProperty = bindProperty(dinTestModel.volume ?: 50, { dinTestModel.volume = it; soundPlayer?.setVolumePercent(it); soundPlayer?.updateVolume() }, BR.volume)
    @get:Bindable
    var volume by volumeProperty

    // Declared after volumeProperty, so volume already holds its starting value when the player is
    // built.
    var soundPlayer: SoundPlayer? = SoundPlayer(
            soundPool,
            context,
            this,
            volume,
            "za", true
    )
        private set

    override fun canClose(): Boolean {
        host?.showHeadsetStep(false)
        return true
    }

    override fun onShown() {
        super.onShown()
        soundPlayer?.playRepeating(intArrayOf(4, 5, 6), 0, null, false, Int.MAX_VALUE)
    }

    override fun onReady() {
        super.onReady()
        // Keeps the slider value when the model holds no volume yet.
        volume = dinTestModel.volume ?: volume
    }

    fun onCloseClicked() {
        host?.showHeadsetStep(false)
    }

    fun onContinueClicked() {
        dinTestModel.volume = volume
        // Only an explicit true counts as a repeat test; both null and false go to the intro
        // start.
        if (dinTestModel.isTestAgain == true) {
            host?.showInstructions09()
        } else {
            host?.showIntroStart()
        }
    }

    fun onNoSoundClicked() {
        Analytics.getOrCreate(context!!).track(
                Screens.INSTRUCTIONS.value,
                Types.BTN_CLICK.value,
                "no_sound"
        )
        context?.getString(R.string.volume_fragment_no_sound_dialog_description)?.let {
            DialogHelper.showDialog(state, description = it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the player before releasing it, then nulls the reference so later safe calls do
        // nothing.
        soundPlayer?.stop()
        soundPlayer?.release()
        soundPlayer = null
    }

    // region sound player

    override fun onCompleted() {
    }

    override fun onError(s: String?) {
    }

    // endregion
}

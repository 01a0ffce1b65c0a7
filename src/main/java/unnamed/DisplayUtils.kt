package unnamed

import android.content.Context
import android.media.AudioManager
import android.view.HapticFeedbackConstants
import android.view.View

/** The key feedback pair that the AI panels give after each click: a click sound, then a vibration. */
object DisplayUtils {
    fun playClickSound() {
        val audio = AppContextHolder.get().context().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }

    fun vibrate(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}

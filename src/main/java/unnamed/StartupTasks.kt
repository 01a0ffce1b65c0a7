package unnamed

import androidx.emoji2.text.EmojiCompatInitializer
import androidx.startup.AppInitializer

/**
 * The start-up work that the libraries' manifests would run through androidx.startup; this build
 * does not merge library manifests. EmojiCompat (with the process lifecycle it waits on) serves the
 * emoji text views.
 */
object StartupTasks {
    fun run() {
        AppInitializer.getInstance(AppGlobals.getContext()).initializeComponent(EmojiCompatInitializer::class.java)
    }
}

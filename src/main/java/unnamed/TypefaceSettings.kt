package unnamed

import java.io.File

object TypefaceSettings {
    /** The folder that holds Rime's data, copied from assets/rime at start. */
    fun getDataDir(): String = File(AppGlobals.getContext().filesDir, "rime").path
}

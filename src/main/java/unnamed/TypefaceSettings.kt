package unnamed

import java.io.File

object TypefaceSettings {
    /** The folder that holds Rime's data, copied from assets/rime at start. */
    fun getDataDir(): String = File(AppGlobals.getContext().filesDir, "rime").path

    @Volatile
    private var clipBoardLocked = false

    @Volatile
    private var mode = TypefaceMode.Disabled

    /** Whether the clipboard menu is locked (the LockClipBoard menu entry). */
    fun isClipBoardLocked() = clipBoardLocked

    fun setClipBoardLocked(locked: Boolean) {
        clipBoardLocked = locked
    }

    fun mode() = mode

    fun setMode(mode: TypefaceMode) {
        this.mode = mode
    }
}

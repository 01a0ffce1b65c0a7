package unnamed

import com.yuyan.inputmethod.core.Rime

object RimeBootstrap {
    /** Starts Rime over the data folder; its data files must be in place. */
    fun start() {
        Rime.startup(false)
    }
}

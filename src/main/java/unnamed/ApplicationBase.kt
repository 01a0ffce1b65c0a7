package unnamed

import android.app.Application

/** The base of the app's Application class. */
open class ApplicationBase : Application()

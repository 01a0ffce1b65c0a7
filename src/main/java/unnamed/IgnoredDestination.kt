package unnamed

import androidx.navigation.FloatingWindow

/** A destination that AppBarNavigator leaves the app bar alone for: navigation's floating windows (dialogs). */
typealias IgnoredDestination = FloatingWindow

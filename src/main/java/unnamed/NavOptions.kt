/*
 * Forwards a builder block to the androidx navigation navOptions function and returns its result.
 */
package unnamed

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
    return androidx.navigation.navOptions(optionsBuilder)
}

/*
 * Empty sealed class; its direct subclasses must share its module and package.
 */
package unnamed

sealed class PrivateConstructorBase

/*
 * Enumerates two constants, opaque (ordinal 0) and transparent (ordinal 1).
 */
package unnamed;

public enum Transparency {
    opaque,
    transparent
}

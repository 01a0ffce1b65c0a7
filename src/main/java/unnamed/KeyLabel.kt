/*
 * Holds a key's label and code; the code-only constructor leaves the label empty.
 */
package unnamed

class KeyLabel(var keyLabel: String, var code: Int) {
    constructor(code: Int) : this("", code)
}

/*
 * Throws a message-less IllegalArgumentException when the given condition is false.
 */
package unnamed;

final class Checks {
    private Checks() {}

    static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

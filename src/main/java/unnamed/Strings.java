package unnamed;

import java.util.Locale;

final class Strings {
    private Strings() {}

    /** The key of field number i: the index in radix 36. */
    static String intToStringMaxRadix(int i) {
        return Integer.toString(i, java.lang.Character.MAX_RADIX);
    }

    static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The name trimmed and in lower case, so that names differing only in case or padding match. */
    static String normalize(String name) {
        return name == null ? null : name.trim().toLowerCase(Locale.ROOT);
    }
}

/*
 * Pairs a string key with a Long value, storing booleans as 1 or 0, with equality and hashing over
 * both.
 */
package unnamed;

public class Setting {
    public String key;
    public Long value;

    public Setting(String key, boolean value) {
        this(key, value ? 1 : 0);
    }

    public Setting(String key, long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof Setting)) return false;

        // key.equals throws a NullPointerException when key is null; value alone is compared
        // null-safely.
        if (!key.equals(((Setting) o).key)) return false;

        return value != null ? value.equals(((Setting) o).value) : ((Setting) o).value == null;
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}

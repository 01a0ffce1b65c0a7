/*
 * Holds a name/value pair whose name passes through Strings.normalize at construction, with
 * equality and hashing over both fields; FIELD_NAME and FIELD_VALUE are keys derived from the
 * indexes 0 and 1.
 */
package unnamed;

@SuppressWarnings("unused")
public class Attribute {
    public static final String FIELD_NAME = Strings.intToStringMaxRadix(0);
    public static final String FIELD_VALUE = Strings.intToStringMaxRadix(1);

    public final String name;
    public final String value;

    public Attribute(String name, String value) {
        this.name = Strings.normalize(name);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Attribute attribute = (Attribute) o;

        return !(!Strings.areEqual(name, attribute.name) || !Strings.areEqual(value, attribute.value));
    }

    @Override
    public int hashCode() {
        // Starts from value's hash and folds in name's with multiplier 31; a null field adds 0, so
        // two nulls hash to 0.
        int result = value != null ? value.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}

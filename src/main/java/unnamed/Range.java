/*
 * Holds an immutable range made of a base, a min, a max and a label. Every constructor path takes
 * a Builder, whose build() checks min <= max before copying the builder's fields. The FIELD_* keys
 * are derived from the indexes 0 to 3.
 */
package unnamed;

@SuppressWarnings("unused")
public final class Range {
    /**
     * With only a base of 0, min and max keep their default 0, so the check 0 <= 0 passes and
     * label stays null.
     */
    public static final Range DEFAULT = new Builder(0).build();
    public static final String FIELD_BASE = Strings.intToStringMaxRadix(0);
    public static final String FIELD_MIN = Strings.intToStringMaxRadix(1);
    public static final String FIELD_MAX = Strings.intToStringMaxRadix(2);
    public static final String FIELD_LABEL = Strings.intToStringMaxRadix(3);

    public final int base;
    public final int min;
    public final int max;
    public final String label;

    /**
     * Copies the values out through Builder's static getters, so later changes to the builder do
     * not reach this instance; calling this constructor directly skips build()'s min <= max check.
     */
    public Range(Builder b) {
        this.base = Builder.getBase(b);
        this.min = Builder.getMin(b);
        this.max = Builder.getMax(b);
        this.label = Builder.getLabel(b);
    }

    public static final class Builder {
        public final int base;
        public int min;
        public int max;
        /**
         * Builder has no setter for label, so it stays null unless this public field is assigned.
         */
        public String label;

        public Builder(int base) {
            this.base = base;
        }

        public static int getBase(Builder builder) {
            return builder.base;
        }

        public static int getMin(Builder builder) {
            return builder.min;
        }

        public static int getMax(Builder builder) {
            return builder.max;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public Range build() {
            Checks.checkArgument(this.min <= this.max);
            return new Range(this);
        }

        public Builder setMax(int max) {
            this.max = max;
            return this;
        }

        public Builder setMin(int min) {
            this.min = min;
            return this;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Range)) return false;

        // Equal only when all four fields match, with label compared through Strings.areEqual.
        return !(base != ((Range) o).base || min != ((Range) o).min || max != ((Range) o).max || !Strings.areEqual(label, ((Range) o).label));
    }

    @Override
    public int hashCode() {
        // 527 is 17 * 31, the usual seed already folded with the first step. DEFAULT hashes to 527
        // * 31 * 31 * 31 = 15699857, and overflow wraps.
        int result = 527 + base;
        result = 31 * result + min;
        result = 31 * result + max;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }
}

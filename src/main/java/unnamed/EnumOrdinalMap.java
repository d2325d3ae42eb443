/*
 * Static table from MessageLite.Operation ordinal positions, sized by its ORDINALS array, to case
 * numbers 1 to 7: position 3 gives 1, position 0 gives 6, and unlisted positions stay 0. Each
 * write catches NoSuchFieldError on its own, so one failure leaves the rest set.
 */
package unnamed;

final class EnumOrdinalMap {
    public static final int[] ordinalMap = new int[((int[]) MessageLite.Operation.ORDINALS.clone()).length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}

/*
 * Holds only nested enums naming code sets, per-set shift choices and digit modes; it adds no
 * behavior.
 */
package unnamed;

public final class BarcodeFormats extends LinearBarcodeWriter {

  public static final class Encoding {

    public enum ShiftCodeSet {
      A,
      B,
      C,
      SHIFT,
      NONE;
    }

    public enum CodeSets {
      A,
      B,
      C,
      NONE;
    }
  }

  public enum DigitMode {
    UNCODABLE,
    ONE_DIGIT,
    TWO_DIGITS,
    FNC_1;
  }
}

package unnamed;

/**
 * Declares no fields or methods; loading the class only runs its static initializer.
 */
final class CharsetTables {
  // Alphanumeric character table; the array is built and discarded.
  static {
    "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();
  }
}

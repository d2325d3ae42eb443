/*
 * Hosts a single empty static nested class that carries the TypeTag annotation.
 */
package unnamed;

class SwitchHost {

    @TypeTag
    public static class Tagged {
    }
}

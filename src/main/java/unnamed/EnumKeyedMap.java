/*
 * Package-private MapsBase.Helper with type arguments Object and Enum, adding no members.
 */
package unnamed;

class EnumKeyedMap extends MapsBase.Helper<Object, Enum<Object>> {
}

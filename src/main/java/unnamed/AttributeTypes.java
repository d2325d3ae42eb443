/*
 * Groups an enum of eight attribute value kinds that has no behavior beyond its constants.
 */
package unnamed;

public class AttributeTypes {

    public enum AttributeType {
        INT_TYPE,
        FLOAT_TYPE,
        COLOR_TYPE,
        COLOR_DRAWABLE_TYPE,
        STRING_TYPE,
        BOOLEAN_TYPE,
        DIMENSION_TYPE,
        REFERENCE_TYPE
    }
}

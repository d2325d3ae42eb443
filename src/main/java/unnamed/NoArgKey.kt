/*
 * Stateless key type: all instances compare equal and share hash code 0.
 */
package unnamed

@ValueType
public class NoArgKey : KeyBase() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoArgKey) return false
        return true
    }
    
    public override fun hashCode(): Int =
        0
    
}

/*
 * get calls getGetter() and returns its result, and the constructor forwards all five arguments to
 * t45.
 */
package unnamed;

public class ReflectiveGetter extends t45 {

    @Override
    public Object get() {
        return getGetter().call();
    }

    public ReflectiveGetter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}

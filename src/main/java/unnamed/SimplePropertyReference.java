/*
 * Property reference with no bound receiver; get reads the value by calling the getter on the
 * receiver passed in.
 */
package unnamed;

public class SimplePropertyReference extends PropertyReferenceBase {


    public SimplePropertyReference(Class ownerClass, String name, String signature) {
        super(NoReceiver.NO_RECEIVER, ownerClass, name, signature, 0);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }
}

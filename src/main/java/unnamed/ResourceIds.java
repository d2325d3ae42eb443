/*
 * Constants only: StyleableIds exposes fixed int arrays of resource ids, one of them empty, and
 * the nested Attr class declares nothing. Nothing here computes values or changes state.
 */
package unnamed;

public final class ResourceIds {
    public static final class Attr {
    }

    public static final class StyleableIds {
        public static final int[] emptyIds = new int[0];
        public static final int[] idsBlock1 = new int[]{16842755, 16843245, 2130968643, 2130969603};
        public static final int[] idsBlock2 = new int[]{16844014, 2130968578, 2130969533, 2130970113};
        public static final int[] idsBlock3 = new int[]{2130969884};
        public static final int[] idsBlock4 = new int[]{16842753, 16842960, 2130969753};
    }
}

/*
 * A data reader whose every accessor throws a NullPointerException through throw null, whatever
 * position or column is given. No value can be read through it.
 */
package unnamed;

public class NullDataReader implements DataReader {
    @Override
    public final String getString(int position, int column) {
        throw null;
    }

    @Override
    public final byte get(int position) {
        throw null;
    }

    @Override
    public final double getDouble(int position) {
        throw null;
    }

    @Override
    public final float getFloat(int position) {
        throw null;
    }

    @Override
    public final int getInt(int position) {
        throw null;
    }

    @Override
    public final long getLong(int position) {
        throw null;
    }

    @Override
    public final short getShort(int position) {
        throw null;
    }
}

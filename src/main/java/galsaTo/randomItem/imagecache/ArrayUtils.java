package galsaTo.randomItem.imagecache;

import java.lang.reflect.Array;

public class ArrayUtils {

    private ArrayUtils() {
    }

    private static Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * determines ideal char[] array size considering that 2 bytes are needed to
     * store one char
     * 
     * @param need
     *        the minimum size we need
     * @return the ideal size
     */
    public static int idealCharArraySize(int need) {
        return paddedCapacity(need * 2) / 2;
    }

    /**
     * Returns the smallest size of the form 2^exp - 12 (exp from 4 to 31) that is
     * at least {@code need}, or {@code need} itself when there is none.
     */
    public static int paddedCapacity(int need) {
        for (int exp=4;exp<32;exp++)  {
            int size = (1 << exp) - HEADER_SIZE;
            if (need <= size)
                return size;
        }
        return need;
    }

    /**
     * Returns if the given object exists in the given array, i.e. the array
     * has an element where both are null or element.equals(o).
     */
    public static <T> boolean containsObject(T[] col, T o) {
        for (T element : col) {
            if (element == null) {
                if (o == null)
                    return true;
            } else if (o != null && element.equals(o)) {
                return true;
            }
        }
        return false;
    }

    public static boolean prefixEquals(byte[] array1, byte[] array2, int prefixLen) {
        if (array1 == array2) {
            return true;
        }
        if (array1 == null || array2 == null ||
                array1.length < prefixLen || array2.length < prefixLen) {
            return false;
        }
        for (int i = 0; i < prefixLen; i++) {
            if (array1[i] != array2[i]) {
                return false;
            }
        }
        return true;
    }

    // ------------------------------------------------------------------------------------------------------------

    /**
     * determines ideal int[] array size considering that 4 bytes are needed to
     * store one int
     * 
     * @param need
     *        the minimum size we need
     * @return the ideal size
     */
    public static int idealIntArraySize(int need) {
        return paddedCapacity(need * 4) / 4;
    }
    
    /**
     * determines ideal long[] array size considering that 8 bytes are needed to
     * store one long
     * 
     * @param need
     *        the minimum size we need
     * @return the ideal size
     */
    public static int idealLongArraySize(int need) {
        return paddedCapacity(need * 8) / 8;
    }

    /**
     * determines ideal short[] array size considering that 2 bytes are needed to
     * store one short
     * 
     * @param need
     *        the minimum size we need
     * @return the ideal size
     */
    public static int idealShortArraySize(int need) {
        return paddedCapacity(need * 2) / 2;
    }
    
    /**
     * determines ideal byte[] array size considering that 1 byte is needed to
     * store one byte
     * 
     * @param need
     *        the minimum size we need
     * @return the ideal size
     */
    public static int idealByteArraySize(int need) {
        return paddedCapacity(need);
    }

    /**
     * determines ideal float[] array size considering that 4 bytes are needed
     * to store one float
     * 
     * @param need
     *        the minimum size we need
     * @return the ideal size
     */
    public static int idealFloatArraySize(int need) {
        return paddedCapacity(need * 4) / 4;
    }

    /**
     * Returns an empty array of the specified clazz, this method uses a
     * cache for zero-size arrays.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] getEmptyArrayFor(Class<T> clz) {
        if (clz == Object.class)
            return (T[]) EMPTY_OBJECTS;

        int hash = (System.identityHashCode(clz) / 8) & 0x7FFFFFFF;
        hash %= CACHE_SLOTS;

        Object[] cache = ARRAY_CACHE;
        Object obj = cache[hash];
        if (obj == null || obj.getClass().getComponentType() != clz) {
            obj = Array.newInstance(clz, 0);
            cache[hash] = obj;
        }

        return (T[]) obj;
    }

    /**
     * Array cache for {@link #getEmptyArrayFor(Class)} method,
     * indexed by the identity hash of the component class.
     */
    private static final int CACHE_SLOTS = 73;
    private static Object[] ARRAY_CACHE = new Object[CACHE_SLOTS];

    /**
     * determines ideal Objects[] array size considering that 4
     * bytes are needed to store one reference
     * 
     * @param need
     *        the minimum size we need
     * @return the ideal size
     */
    public static int idealReferenceArraySize(int need) {
        return paddedCapacity(need * REFERENCE_SIZE) / REFERENCE_SIZE;
    }

    /** Returns if the given int is contained by the collection. */
    public static boolean containsInt(int[] col, int i) {
        for (int element : col)
            if (element == i)
                return true;
        return false;
    }

    // ------------------------------------------------------------------------------------------------------------
    // Auxiliary variables:
    // sizes used by the array size helpers.
    private static final int REFERENCE_SIZE = 4,
                             HEADER_SIZE = 12;
}

/*
 * Copies a source range into a destination array, with the default offset and bounds picked by
 * mask bits before System.arraycopy runs.
 */
package arrays;

import common.ArraysBase;

import util.NullChecks;

public abstract class ArrayOps extends ArraysBase {

    // Bits of mask select the defaults for destinationOffset (2), startIndex (4) and endIndex (8).
    public static void copyInto$default(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 2) != 0) destinationOffset = 0;
        if ((mask & 4) != 0) startIndex = 0;
        if ((mask & 8) != 0) endIndex = source.length;
        NullChecks.checkNotNullParameter("<this>", source);
        // The length is endIndex minus startIndex, so mask 14 copies the whole source to
        // destination index 0.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}

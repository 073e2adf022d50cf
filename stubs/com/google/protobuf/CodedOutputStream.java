/*
 * Stand-in for protobuf-javalite's CodedOutputStream array encoder: writes into a byte array up to
 * its limit; position is how far it has written.
 */
package com.google.protobuf;

public final class CodedOutputStream {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public CodedOutputStream(byte[] buffer, int length) {
        this.buffer = buffer;
        this.limit = length;
        this.position = 0;
    }
}

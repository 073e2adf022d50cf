/*
 * Stand-in for protobuf-javalite's CodedOutputStream array encoder under the minified name
 * com.google.protobuf.i_2: writes into a byte array; u is its limit and v its position.
 */
package com.google.protobuf;

public final class i_2 {
    public final byte[] buffer;
    public final int u;
    public int v;

    public i_2(byte[] buffer, int length) {
        this.buffer = buffer;
        this.u = length;
        this.v = 0;
    }
}

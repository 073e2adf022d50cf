/*
 * Stand-in for protobuf-javalite's MessageLite under the minified name com.google.protobuf.t_2:
 * e is getSerializedSize (given a schema, or null), h is writeTo.
 */
package com.google.protobuf;

import java.io.IOException;

public abstract class t_2 {
    public abstract int e(Object schema);

    public abstract void h(i_2 output) throws IOException;
}

/*
 * Stand-in for protobuf-javalite's MessageLite: getSerializedSize (given a schema, or null) and
 * writeTo.
 */
package com.google.protobuf;

import java.io.IOException;

public abstract class MessageLite {
    public abstract int getSerializedSize(Object schema);

    public abstract void writeTo(CodedOutputStream output) throws IOException;
}

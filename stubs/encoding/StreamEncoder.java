/*
 * Stand-in for Firebase encoders' DataEncoder: writes a value as text to a Writer.
 */
package encoding;

import java.io.IOException;
import java.io.Writer;

public interface StreamEncoder {
    void encode(Object value, Writer writer) throws IOException;
}

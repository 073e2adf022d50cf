/*
 * Stand-in for a protobuf-javalite generated message that config.Dispatcher serializes; used as a
 * type only.
 */
package voice;

import com.google.protobuf.MessageLite;

public abstract class VoiceSearchFragment extends MessageLite {
}

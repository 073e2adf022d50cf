/*
 * Stand-in for a protobuf-javalite generated message that config.Dispatcher serializes; used as a
 * type only.
 */
package voice;

import com.google.protobuf.t_2;

public abstract class VoiceSearchFragment extends t_2 {
}

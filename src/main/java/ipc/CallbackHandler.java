package ipc;

import android.os.Handler;
import android.os.Looper;

import handlers.MessageCallback;

/**
 * Messages run on the given looper's thread, and the callback sees each one first.
 */
public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper, MessageCallback callback) {
        super(looper, callback);
    }
}

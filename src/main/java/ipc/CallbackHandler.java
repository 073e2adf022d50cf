/*
 * A Handler subclass that only passes a Looper and Callback to Handler.
 */
package ipc;

import android.os.Handler;
import android.os.Looper;

import android.os.Handler.Callback;

public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}

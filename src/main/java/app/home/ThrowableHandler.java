/*
 * Serves as the error callback for RxJava subscriptions, casting the emitted object to Throwable
 * and choosing a reaction by the integer code given at construction. Codes 3, 5, 7, 9 and 15 to 17
 * log the message under the tag "message", and codes 4, 6 and 8 print the stack trace. Every other
 * code, including any value above 18 or below 0, only casts and ignores the error.
 */
package app.home;

import android.util.Log;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

import app.bible.ui2.BookmarkFragment;
import app.bible.ui2.ChapterFragment;
import app.bible.ui2.SearchFragment;
import io.reactivex.functions.Consumer;

public final class ThrowableHandler implements Consumer {
    /**
     * Fixed for the handler's lifetime; in this package HomeClickListener uses 6 and 7, and
     * HomeActionConsumer uses 8 and 9.
     */
    public final int action;

    public ThrowableHandler(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0: {
                // Every branch casts first, so a non-Throwable argument throws ClassCastException
                // even in branches that do nothing else.
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                // String.valueOf turns a missing message into the text "null", so a Throwable
                // without a message still logs instead of passing null to Log.e.
                Log.e("message", String.valueOf(throwable.getMessage()));
                return;
            }
            case 4: {
                Throwable throwable = (Throwable) obj;
                // Prints the full stack trace to standard error rather than only the message;
                // cases 6 and 8 do the same.
                throwable.printStackTrace();
                return;
            }
            case 5: {
                Throwable throwable = (Throwable) obj;
                Log.e("message", String.valueOf(throwable.getMessage()));
                return;
            }
            case 6: {
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                return;
            }
            case 7: {
                Throwable throwable = (Throwable) obj;
                Log.e("message", String.valueOf(throwable.getMessage()));
                return;
            }
            case 8: {
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                return;
            }
            case 9: {
                Throwable throwable = (Throwable) obj;
                Log.e("message", String.valueOf(throwable.getMessage()));
                return;
            }
            case 10: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 11: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 12: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 13: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 14: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 15: {
                Throwable throwable = (Throwable) obj;
                Log.e("message", String.valueOf(throwable.getMessage()));
                return;
            }
            case 16: {
                Throwable throwable = (Throwable) obj;
                Log.e("message", String.valueOf(throwable.getMessage()));
                return;
            }
            case 17: {
                Throwable throwable = (Throwable) obj;
                Log.e("message", String.valueOf(throwable.getMessage()));
                return;
            }
            case 18: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                return;
            }
        }
    }
}

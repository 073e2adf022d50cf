/*
 * Makes Handlers whose messages are asynchronous, so they are not held back by sync barriers on
 * the looper. It also wraps the main looper's Handler in a coroutine HandlerContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

// Built when this file's class loads; a failure is swallowed and the result is not kept.
private val mainHandlerContext: HandlerContext? = runCatching {
    // A failure here, such as calling it outside Android, leaves the value null instead of
    // throwing.
    val main = Looper.getMainLooper()

    HandlerContext(main.createHandler())
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

fun Looper.createHandler(): Handler {
    // From API 28, Handler.createAsync is public and is called through reflection.
    if (Build.VERSION.SDK_INT >= 28) {
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)

        return method.invoke(null, this) as Handler
    }
    return try {
        // Below API 28, the hidden constructor whose last argument is async=true is used. If it is
        // missing, a plain synchronous Handler is made instead.
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        ).newInstance(this, null, true)
    } catch (ignored: NoSuchMethodException) {
        Handler(this)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package eventloop

import kotlinx.coroutines.internal.ArrayQueue

/**
 * Base for dispatchers that keep an event loop and can run the tasks queued on it.
 */
internal abstract class EventLoop : kotlinx.coroutines.CoroutineDispatcher() {
    private var useCount = 0L // the number of things currently using this event loop
    private var shutdownRequested = false // the loop shuts down once the use count drops to zero

    protected abstract val thread: Thread

    // an unconfined use counts in the upper 32 bits, any other use counts as one
    private fun delta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L
    private var taskQueue: ArrayQueue<kotlinx.coroutines.DispatchedTask<*>>? = null

    abstract fun processNextEvent(): Long

    /** Runs the oldest queued task, if there is one. */
    fun processNextTask(): Boolean {
        // Returns false when nothing was ever queued or the queue is empty, and true only after
        // the removed task has run.
        return taskQueue?.removeFirstOrNull()?.apply { run() }?.let { true } ?: false
    }

    protected fun incrementUseCount(unconfined: Boolean = false) {
        useCount += delta(unconfined)
        // Only a non-unconfined use arms shutdown, and nothing here clears the flag again.
        if (!unconfined) shutdownRequested = true
    }

    protected fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= delta(unconfined)
        // One unconfined use adds 4294967296, so after a plain use is released the count stays
        // positive and shutdown waits.
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    protected fun enqueue(task: kotlinx.coroutines.DispatchedTask<*>) {
        taskQueue = (taskQueue ?: ArrayQueue()).apply {
            addLast(task)
        }
    }

    protected abstract fun shutdown()

    public companion object {
        internal const val DEFAULT_LEVEL: Int = 0

    }
}

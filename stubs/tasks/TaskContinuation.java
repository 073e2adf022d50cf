/*
 * Stand-in for Google Play services' SuccessContinuation: turns a task's result into the next task.
 */
package tasks;

public interface TaskContinuation {
    Task transform(Object obj);
}

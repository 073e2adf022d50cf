/*
 * Stand-in for Google Play services' Task and Tasks.forResult: a task already completed with a
 * result.
 */
package tasks;

public final class Task {
    public final Object result;

    private Task(Object result) {
        this.result = result;
    }

    public static Task forResult(Object result) {
        return new Task(result);
    }
}

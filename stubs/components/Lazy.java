/*
 * Stand-in for Firebase's components Lazy: a value built on the first get, handing on to Kotlin's
 * synchronized lazy.
 */
package components;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazy {
    private final kotlin.Lazy<Object> value;

    public Lazy(Function0<Object> initializer) {
        this.value = LazyKt.lazy(initializer);
    }

    public Object get() {
        return value.getValue();
    }
}

/*
 * Stand-in for MutableLiveData under its minified name: h sets the value, d gets it, e observes
 * and g removes an owner's observers. Hands on to the real MutableLiveData.
 */
package androidx.lifecycle;

public final class u_2 extends MutableLiveData<Integer> {
    public final void h(Integer value) {
        setValue(value);
    }

    public final Integer d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final void g(LifecycleOwner owner) {
        removeObservers(owner);
    }
}

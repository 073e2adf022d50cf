/*
 * publish hands any object to one static subject; ofType gives an Observable of just the events
 * that are instances of the given class.
 */
package events;

import app.subject.PublishSubject;

import io.reactivex.Observable;

/**
 * The app's one event bus: what one screen publishes reaches every subscriber of that event's
 * class.
 */
public final class EventBus {
    public static final PublishSubject subject = new PublishSubject();

    private EventBus() {
    }

    public static void publish(Object event) {
        subject.onNext(event);
    }

    public static Observable ofType(Class type) {
        return subject.ofType(type);
    }
}

package me.gardetro.creative.coder.bee.bible.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import events.FontChangedEvent;
import events.EventBus;
import events.TextSizeChangedEvent;

import io.reactivex.functions.Action;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Checks that EventBus routes each published event only to observers subscribed through ofType for
 * that exact class, and that a disposed observer stops receiving events. LambdaObserver stands in
 * for a subscriber: next adds to a list, error fails the test, and complete and subscribe do
 * nothing.
 */
public class EventBusTest {
    @Test
    public void deliversAnEventToTheSubscribersOfItsClassOnly() {
        List<Object> fonts = new ArrayList<>();
        List<Object> sizes = new ArrayList<>();
        Action none = () -> { };
        // Any error reaching an observer throws an AssertionError, so a failing stream fails the
        // test.
        LambdaObserver fontObserver = new LambdaObserver(fonts::add, e -> { throw new AssertionError(e); }, none, d -> { });
        LambdaObserver sizeObserver = new LambdaObserver(sizes::add, e -> { throw new AssertionError(e); }, none, d -> { });
        EventBus.ofType(FontChangedEvent.class).subscribe(fontObserver);
        EventBus.ofType(TextSizeChangedEvent.class).subscribe(sizeObserver);

        FontChangedEvent font = new FontChangedEvent(7);
        EventBus.publish(font);
        assertEquals(1, fonts.size());
        assertSame(font, fonts.get(0));
        assertTrue(sizes.isEmpty());

        // After dispose, the FontChangedEvent(8) below must not reach fonts, which stays at one
        // entry.
        fontObserver.dispose();
        EventBus.publish(new FontChangedEvent(8));
        EventBus.publish(new TextSizeChangedEvent(20f));
        assertEquals(1, fonts.size());
        // Index 0 is the 20f event, because the size observer never received a font event.
        assertEquals(20f, ((TextSizeChangedEvent) sizes.get(0)).textSize, 0);
        sizeObserver.dispose();
    }
}

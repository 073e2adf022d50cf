/*
 * Base for types that act as both an Observable source and an Observer.
 */
package app.subject;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class AbstractSubject extends Observable implements Observer {

}

package app.subject;

import f5.g_2;

/**
 * Common base for subjects such as PublishSubject.
 */
public abstract class AbstractSubject extends b3.b_2 implements g_2 {

}

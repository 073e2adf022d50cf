/*
 * Stand-in for Firebase Sessions' SessionEvent, the report that is encoded for sending; used as a
 * type only.
 */
package reports;

public abstract class Report {
}

/*
 * Stand-in for the result that a Firebase task continuation receives; used as a type only.
 */
package results;

public abstract class ResultValue {
}

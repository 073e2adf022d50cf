/*
 * Abstract class that adds no members of its own to BaseFacade.
 */
package arrays;

public abstract class SharedBase extends common.BaseFacade {
}

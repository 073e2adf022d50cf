/*
 * Declares one static int array, bottomSheetAttrs, of thirteen values.
 */
package sheet;

public abstract class Attrs {
    public static final int[] bottomSheetAttrs = {16843840, 2130903113, 2130903125, 2130903126, 2130903127, 2130903128, 2130903129, 2130903131, 2130903132, 2130903133, 2130903421, 2130903731, 2130903734};
}

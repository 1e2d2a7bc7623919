/*
 * Holds three public constant int arrays, named as chip, toolbar and root attribute sets.
 */
package app.support.lifecycle;

public abstract class AttrIds {
    public static final int[] CHIP_ATTRS = {2130969211};

    public static final int[] TOOLBAR_ATTRS = {2130969603};
    public static final int[] ROOT_ATTRS = {16842755, 2130968581, 2130969032, 2130969033, 2130969899};
}

/*
 * Groups three fixed int arrays as public constants; the class is abstract and declares no
 * constructor or methods of its own.
 */
package app.component;

public abstract class AttrIds {
    public static final int[] tvAttrs = {2130968710, 2130968711, 2130968712, 2130968713, 2130969249, 2130969250, 2130969251, 2130969252, 2130969256, 2130969261, 2130969262, 2130969739};
    public static final int[] uiAttrs = {2130969091, 2130969092, 2130969152, 2130969153, 2130969513, 2130969825};
    public static final int[] resourceAttrs = {2130968619, 2130968620, 2130969045, 2130969516, 2130969684, 2130969717, 2130969807};
}

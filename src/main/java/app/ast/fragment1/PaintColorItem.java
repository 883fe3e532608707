/*
 * A swatch: a fixed color resource id plus a selected flag that click handlers change in place.
 */
package app.ast.fragment1;

public final class PaintColorItem {
    public final int color;
    public boolean selected;

    public PaintColorItem(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}

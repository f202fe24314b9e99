// Stand-in for MPAndroidChart 3.1 (Description), which can't be had here (no registry serves it).
package com.github.mikephil.charting.components;

/** The description text of a chart (not drawn, so not kept). */
public class Description extends ComponentBase {

    public void setText(String text) {
    }
}

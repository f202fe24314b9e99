// Stand-in for MPAndroidChart 3.1 (Highlight), which can't be had here (no registry serves it).
package com.github.mikephil.charting.highlight;

/** A highlighted value; the app only passes it on to its listeners. */
public class Highlight {
}

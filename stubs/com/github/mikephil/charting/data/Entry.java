// Stand-in for MPAndroidChart 3.1 (Entry), which can't be had here (no registry serves it).
package com.github.mikephil.charting.data;

/** One value of a data set: its x and y. */
public class Entry {
    private float x;
    private float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}

// Stand-in for Matisse (engine.ImageEngine), which can't be had here (no registry serves it).
package com.zhihu.matisse.engine;

/**
 * How the picker would load its thumbnails. This stand-in hands the pick to the system picker, which shows
 * the pictures itself, so nothing is asked of the engine.
 */
public interface ImageEngine {
}

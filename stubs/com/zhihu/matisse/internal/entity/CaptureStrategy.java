// Stand-in for Matisse (internal.entity.CaptureStrategy), which can't be had here (no registry serves it).
package com.zhihu.matisse.internal.entity;

/** Where a photo taken from the picker would be stored: public or not, and the FileProvider authority. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}

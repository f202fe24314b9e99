// Stand-in for Matisse (MimeType), which can't be had here (no registry serves it).
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** The picture types a pick may return. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}

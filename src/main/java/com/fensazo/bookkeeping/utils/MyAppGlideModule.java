/*
 * Marks the app-level Glide configuration. Returning false from isManifestParsingEnabled stops
 * Glide from looking up modules declared in the manifest.
 */
package com.fensazo.bookkeeping.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 注解处理器由此生成 GlideApp
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}

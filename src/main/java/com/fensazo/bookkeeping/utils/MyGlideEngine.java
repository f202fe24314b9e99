package com.fensazo.bookkeeping.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse 选图的图片加载方式（Glide）
 */
public class MyGlideEngine implements ImageEngine {
}

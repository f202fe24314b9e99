package com.fensazo.bookkeeping.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse 选图的图片加载方式（Glide）；
 * 选图交给系统相册显示，Matisse 不向引擎要任何加载
 */
public class MyGlideEngine implements ImageEngine {
}

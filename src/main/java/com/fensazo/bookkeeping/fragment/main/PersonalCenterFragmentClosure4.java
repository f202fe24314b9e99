/*
 * Relays download events to PersonalCenterFragment by posting message codes to its handler: 1002
 * on success, 1003 on each progress call and 1004 on failure, with the file and progress value
 * kept in fragment fields.
 */
package com.fensazo.bookkeeping.fragment.main;

import com.fensazo.bookkeeping.utils.DownloadUtil;

import java.io.File;

class PersonalCenterFragmentClosure4 implements DownloadUtil.OnDownloadListener {
    final PersonalCenterFragment fragment;

    PersonalCenterFragmentClosure4(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadSuccess(File file) {
        // 下载完成进行相关逻辑操作
        fragment.file=file;
        // The file is stored before the message is posted, so the handler already sees it set when
        // it handles 1002.
        fragment.handler.sendEmptyMessage(1002);
    }

    @Override
    public void onDownloading(int progress) {
        // 给ProgressBar设置当前下载的进度
        fragment.handler.sendEmptyMessage(1003);
        fragment.isProgressBar=progress;
    }

    @Override
    public void onDownloadFailed(Exception e) {
        // 下载异常进行相关提示操作
        fragment.handler.sendEmptyMessage(1004);
    }

}

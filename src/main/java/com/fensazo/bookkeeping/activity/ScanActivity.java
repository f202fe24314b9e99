package com.fensazo.bookkeeping.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * 扫描二维码加入共享账本（IntentIntegrator.setCaptureActivity 指定的扫码界面）
 */
public class ScanActivity extends CaptureActivity {
}

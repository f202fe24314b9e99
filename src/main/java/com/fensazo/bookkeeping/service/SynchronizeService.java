/*
 * Synchronizes the signed-in user's ledgers, bills and invoices between the local DBFlow database
 * and the server, from a background IntentService. For each of the three record kinds it first
 * pushes local rows whose sync status marks a pending change, then requests the server's copy and
 * merges it into the local tables, setting status 0 on rows that are uploaded or merged. Every
 * HTTP call is asynchronous and goes through tracked(), which registers it with a shared Phaser so
 * onHandleIntent can block until the last callback has finished. Progress goes to the static
 * UpdateUI listener as (kind, stage, progress, result), and onDestroy posts an EventBus message
 * when the run is over.
 */
package com.fensazo.bookkeeping.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.CPResourceUtils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.bean.AllNvoiceDataBean;
import com.fensazo.bookkeeping.bean.BookBean;
import com.fensazo.bookkeeping.bean.BookBean_Table;
import com.fensazo.bookkeeping.bean.BookHttpBean;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.bean.InvoiceAssistantBean;
import com.fensazo.bookkeeping.bean.InvoiceAssistantBean_Table;
import com.fensazo.bookkeeping.bean.SSMessageBean;
import com.fensazo.bookkeeping.bean.WritePenBean;
import com.fensazo.bookkeeping.bean.WritePenBean_Table;
import com.fensazo.bookkeeping.bean.WritePenHttpBean;
import com.fensazo.bookkeeping.presenter.LocalHttpUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;
import com.fensazo.bookkeeping.utils.sql.InvoiceAssistantUtils;
import com.fensazo.bookkeeping.utils.sql.WritePenUtils;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Phaser;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Work runs on the IntentService worker thread, one intent at a time. That thread returns from
 * onHandleIntent only after the Phaser wait, so the service stays alive while tracked callbacks
 * are still pending. On Android O and later it also runs in the foreground for that time.
 */
public class SynchronizeService extends IntentService {

    /**
     * Being static, it is shared by all instances and kept between runs. Every call site checks it
     * for null, so the sync also runs when no listener is attached.
     */
    public static UpdateUI updateUI = null;
    /**
     * Starts with one registered party that stands for the worker thread. tracked() adds one party
     * per HTTP request, and the finishing callback removes it again, so arriveAndAwaitAdvance
     * returns only once the worker and every outstanding request have arrived. With no requests at
     * all, the worker is the sole party and the wait returns at once.
     */
    private final Phaser pendingRequests = new Phaser(1);//未结束的请求

    public SynchronizeService() {
        // The name is given to the IntentService worker thread.
        super("SynchronizeService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from Android O, so the channel and the foreground start
        // are done only there. On older versions the service stays a plain background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification id derived from the clock: the remainder by 10000 lies in 0..9999 and
            // the +1 shifts it to 1..10000. It is therefore never 0, a value startForeground
            // rejects. A clock ending in ...4321 ms gives id 4322.
            int requestCode = (int) (System.currentTimeMillis() % 10000) + 1;
            // The channel id string is reused by setChannelId below; creating a channel whose id
            // already exists does not add a second channel, so repeated starts share it.
            NotificationChannel notificationChannel = new NotificationChannel("CHANNEL_ONE_ID", "CHANNEL_ONE_ID", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);

            Intent intent1 = new Intent(this, MainActivity.class);
            // Tapping the notification opens MainActivity.
            PendingIntent pi = PendingIntent.getActivity(this, 0, intent1, 0);
            Notification notification = new Notification.Builder(this)
                    .setChannelId("CHANNEL_ONE_ID")
                    .setTicker("Nature")
                    .setSmallIcon(R.mipmap.logo)
                    .setContentTitle("福霖记账")
                    .setContentIntent(pi)
                    .setContentText("福霖记账正在运行中")
                    .build();
            // FLAG_NO_CLEAR keeps the notification from being removed by a clear-all while the
            // sync is running.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            // Promotes the service to the foreground with the notification built above, on the
            // channel that was just created.
            startForeground(requestCode, notification);

        }

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without a login nothing is synced. Returning here skips the Phaser wait, which is
        // harmless because no request has been registered.
        if (!ConstantsBean.isLogin()) {
            return;
        }
        //账本、账单、发票：先上传未同步的数据，再下载
        uploadSynchronizeLedgerData();
        // Each upload method issues its own kind's download before it returns. So when the next
        // method starts, the previous kind's upload and download requests are already in flight,
        // and their callbacks can finish in any interleaving.
        uploadSynchronizeBillingData();
        uploadSynchronizeInvoiceData();
        //请求都是异步的：等全部回调结束，服务才结束并发出完成事件
        pendingRequests.arriveAndAwaitAdvance();
    }

    /**
     * 回调数据
     */
    public interface UpdateUI {
        /**
         * Parameters as this file uses them: kind is 0/1 for ledger upload/download, 2/3 for bills
         * and 4/5 for invoices. stage is 0 at the start, 1 for a per-item step and 2 at the end.
         * progress is text such as "2/5" or "0". result is 0 while running, 1 on success and 2 on
         * failure.
         */
        void UpdateUI(int kind, int stage, String progress, int result);
    }

    /**
     * Replaces the shared listener for every instance; passing null turns progress reporting off.
     */
    public static void setUpdateUI(UpdateUI updateUI) {
        SynchronizeService.updateUI = updateUI;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After a normal run this is posted once the Phaser wait in onHandleIntent has released,
        // so subscribers receive it only after the tracked callbacks have ended. It is also posted
        // when the run returned early for a logged-out user.
        EventBus.getDefault().post(new SSMessageBean(666));
        SharedPreferenceUtils.getInstance().getWayLogin();
    }

    /**
     * 登记一个请求，它的回调结束（失败、成功或出错）时注销
     */
    private <T> BaseCallback<T> tracked(BaseCallback<T> callback) {
        // Registration happens here, on the worker thread, before the request is issued, so the
        // party is counted before onHandleIntent starts waiting. Every call in this file is made
        // that way. A request started from inside a callback could register after the phase has
        // already advanced, and the service would not wait for it.
        pendingRequests.register();
        BaseCallback<T> tracked = new BaseCallback<T>() {
            @Override
            public void onRequestBefore() {
                // Only forwards the call: the start of a request does not change the count, which
                // was raised when tracked() ran.
                callback.onRequestBefore();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // try/finally deregisters even when the wrapped handler throws, so an exception in
                // a handler still releases this request's party. Each of the three ending
                // callbacks does this once.
                try {
                    callback.onFailure(request, e);
                } finally {
                    pendingRequests.arriveAndDeregister();
                }
            }

            @Override
            public void onSuccess(Response response, T t) {
                try {
                    callback.onSuccess(response, t);
                } finally {
                    pendingRequests.arriveAndDeregister();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                try {
                    callback.onError(response, errorCode, e);
                } finally {
                    pendingRequests.arriveAndDeregister();
                }
            }
        };
        // The wrapper names only the type variable T, while the wrapped anonymous callback names
        // the concrete response type, such as CommonValueBean<List<BookHttpBean>>. Copying mType
        // carries that concrete type over to the object the HTTP layer receives.
        tracked.mType = callback.mType;
        return tracked;
    }

    /**
     * 上传未同步的账本数据
     */
    private void uploadSynchronizeLedgerData() {
        LogUtils.i("开始同步上传未同步的账本数据");
        // For each pending ledger, status 1 sends its current name through postUpdateBookName and
        // status 2 calls postDeleteAccountBook. Any other status is only logged.
        List<BookBean> synchronizeLedgerBookList = BookUtils.getSynchronizeLedgerBookList();
        if (synchronizeLedgerBookList != null && synchronizeLedgerBookList.size() > 0) {
            LogUtils.i("上传未同步的账本数据" + synchronizeLedgerBookList.size() + "条");
            int size = synchronizeLedgerBookList.size();
            for (int i = 0; i < size; i++) {
                BookBean bookBean = synchronizeLedgerBookList.get(i);
                int book_synchronization_status = bookBean.getBook_synchronization_status();
                // The start event is sent once, on the first item, with none done yet. For size 3
                // the listener sees "0/3".
                if (i == 0) {
                    if (updateUI != null)
                        updateUI.UpdateUI(0, 0, 0 + "/" + size, 0);
                }
                // Each item checks connectivity itself. When offline, the item is skipped without
                // a request, so it keeps its status and is sent again on a later run.
                if (book_synchronization_status == 1) {
                    //调用修改接口
                    if (Utils.isNetworkConnected(this)) {
                        // A copy of the index that the anonymous callback can capture. It labels
                        // the logs and reports progress as finalI + 1 of size.
                        int finalI = i;
                        // The local book_timestamp serves as the server-side id, sent as text; the
                        // download path stores server ids in that same column.
                        LocalHttpUtils.getInstance().postUpdateBookName(String.valueOf(bookBean.getBook_timestamp()), bookBean.getBook_name(), tracked(new BaseCallback<CommonValueBean>() {
                            @Override
                            public void onRequestBefore() {
                                LogUtils.i("开始修改第" + finalI + "条上传未同步的账本数据");
                            }

                            @Override
                            public void onFailure(Request request, Exception e) {
                                LogUtils.i("修改第" + finalI + "条上传未同步的账本数据失败");
                                if (updateUI != null)
                                    updateUI.UpdateUI(0, 1, 0 + "", 2);
                            }

                            @Override
                            public void onSuccess(Response response, CommonValueBean bean) {
                                LogUtils.i("修改第" + finalI + "条账本信息:" + bean.toString());
                                // Only an accepted reply sets the status to 0. Failures leave it
                                // pending, so the item is picked up again next run.
                                if (bean.issucc()) {
                                    BookUtils.updateBookSynchronizationStatus(bookBean.getBook_timestamp(), 0);
                                    if (updateUI != null)
                                        updateUI.UpdateUI(0, 1, (finalI + 1) + "/" + size, 0);
                                } else if (bean.getCode().equals("0x1002")) {
                                    // Code 0x1002 is handled as an expired login: the user sees a
                                    // toast and the listener gets a failure, while the row keeps
                                    // its pending status.
                                    Toast.makeText(SynchronizeService.this, "登录信息失效,请重新登录", Toast.LENGTH_SHORT).show();
                                    if (updateUI != null)
                                        updateUI.UpdateUI(0, 1, 0 + "", 2);
                                } else {
                                    LogUtils.i("修改第" + finalI + "条上传未同步的账本数据失败");
                                }
                            }

                            @Override
                            public void onError(Response response, int i, Exception e) {
                                LogUtils.i("修改第" + finalI + "条上传未同步的账本数据失败");
                                if (updateUI != null)
                                    updateUI.UpdateUI(0, 1, 0 + "", 2);
                            }
                        }));
                    }
                } else {
                    // Status 2 deletes the server copy first. The local row is removed only after
                    // the server confirms, so an interrupted delete is retried instead of lost.
                    if (book_synchronization_status == 2) {
                        //2,调用删除接口,删除本地数据
                        if (Utils.isNetworkConnected(this)) {
                            int finalI = i;
                            LocalHttpUtils.getInstance().postDeleteAccountBook(String.valueOf(bookBean.getBook_timestamp()), tracked(new BaseCallback<CommonValueBean>() {
                                @Override
                                public void onRequestBefore() {
                                    LogUtils.i("开始删除第" + finalI + "条上传未同步的账本数据");
                                }

                                @Override
                                public void onFailure(Request request, Exception e) {
                                    LogUtils.i("删除第" + finalI + "条上传未同步的账本数据失败");
                                    if (updateUI != null)
                                        updateUI.UpdateUI(0, 1, 0 + "", 2);
                                }

                                @Override
                                public void onSuccess(Response response, CommonValueBean bean) {
                                    LogUtils.i("同步第" + finalI + "删除账本:" + bean.toString());
                                    if (bean.issucc()) {
                                        // Removes the local book by the same timestamp that
                                        // identified it to the server.
                                        BookUtils.deleteBook(bookBean.getBook_timestamp());
                                        if (updateUI != null)
                                            updateUI.UpdateUI(0, 1, (finalI + 1) + "/" + size, 0);
                                    } else if (bean.getCode().equals("0x1002")) {
                                        Toast.makeText(SynchronizeService.this, "登录信息失效,请重新登录", Toast.LENGTH_SHORT).show();
                                        if (updateUI != null)
                                            updateUI.UpdateUI(0, 1, (finalI + 1) + "/" + size, 2);
                                    } else {
                                        LogUtils.i("删除第" + finalI + "条上传未同步的账本数据失败");
                                    }
                                }

                                @Override
                                public void onError(Response response, int i, Exception e) {
                                    LogUtils.i("删除第" + finalI + "条上传未同步的账本数据失败");
                                    if (updateUI != null)
                                        updateUI.UpdateUI(0, 1, 0 + "", 2);
                                }
                            }));
                        }
                    } else {
                        // Other statuses send nothing, but the item still counts towards size in
                        // the progress text.
                        LogUtils.i("无上传未同步的账本数据");
                    }
                }
                // The end event is sent once the last request has been issued, not after it has
                // answered, so it can reach the listener before per-item events. With size 3 it
                // reports "3/3" and result 1 even if a reply later fails.
                if (i == size - 1) {
                    if (updateUI != null)
                        updateUI.UpdateUI(0, 2, size + "/" + size, 1);
                }
            }
            //下载同步
            downloadSynchronizeLedgerData();

        } else {
            // With nothing to upload, the end event reports "0/0" with success. The download still
            // follows, as in the branch above.
            if (updateUI != null)
                updateUI.UpdateUI(0, 2, 0 + "/" + 0, 1);
            //下载同步
            downloadSynchronizeLedgerData();
        }
    }

    /**
     * 上传未同步的账单数据
     */
    private void uploadSynchronizeBillingData() {
        LogUtils.i("开始同步上传未同步的账单数据");
        // The bill upload list is the rows from getAllNotSynchronizedWritePenType with the rows
        // from getAllAppidWritePenType appended. A row returned by both queries appears twice and
        // is sent twice.
        List<WritePenBean> allNotSynchronizedWritePenType = WritePenUtils.getAllNotSynchronizedWritePenType();
        List<WritePenBean> allAppidWritePenType = WritePenUtils.getAllAppidWritePenType();
        for (WritePenBean bean : allAppidWritePenType) {
            allNotSynchronizedWritePenType.add(bean);
        }
        if (allNotSynchronizedWritePenType != null && allNotSynchronizedWritePenType.size() > 0) {
            LogUtils.i("上传未同步的账单数据" + allNotSynchronizedWritePenType.size() + "条");
            int size = allNotSynchronizedWritePenType.size();
            for (int i = 0; i < size; i++) {
                WritePenBean writePenBean = allNotSynchronizedWritePenType.get(i);
                int wp_synchronization_status = writePenBean.getWp_synchronization_status();
                // Start event for kind 2, reporting "0/size".
                if (i == 0) {
                    if (updateUI != null)
                        updateUI.UpdateUI(2, 0, 0 + "/" + size, 0);
                }
                // Connectivity is checked per item; offline items send nothing and keep their
                // status. Unlike the ledger loop, failed bill requests are only logged and send no
                // failure event to the listener.
                if (Utils.isNetworkConnected(this)) {
                    // Statuses 1 and 2 are sent the same way, through postUploadBill with the full
                    // bill. Status 3 goes to postDeleteBillSingle, and any other status sends
                    // nothing.
                    if (wp_synchronization_status == 1 || wp_synchronization_status == 2) {
                        //调用新增接口
                        int finalI = i;
                        // The bill date is sent at minute precision ("yyyy-MM-dd HH:mm"), so
                        // seconds are dropped on upload. Amount and type go as strings.
                        LocalHttpUtils.getInstance().postUploadBill(writePenBean.getWp_book_id(), writePenBean.getWp_timestamp() + "", Utils.getDateTurnString(writePenBean.getWp_data(), "yyyy-MM-dd HH:mm"), writePenBean.getWp_amount_money() + "", writePenBean.getWp_type() + "", writePenBean.getWp_source_use(), writePenBean.getWp_saccount_type(), writePenBean.getWp_remarks(), tracked(new BaseCallback<CommonValueBean>() {
                            @Override
                            public void onRequestBefore() {
                                LogUtils.i("开始新增第" + finalI + "条上传未同步的账单数据");
                            }

                            @Override
                            public void onFailure(Request request, Exception e) {
                                LogUtils.i("新增第" + finalI + "条上传未同步的账单数据失败");
                            }

                            @Override
                            public void onSuccess(Response response, CommonValueBean bean) {
                                LogUtils.i("同步新增账本:" + bean.toString());
                                if (bean.issucc()) {
                                    // Sets the status to 0 by timestamp once the server accepts
                                    // the bill.
                                    WritePenUtils.updateWritePenSynchronizationStatus(writePenBean.getWp_timestamp(), 0);
                                    if (updateUI != null)
                                        updateUI.UpdateUI(2, 1, (finalI + 1) + "/" + size, 0);
                                } else if (bean.getCode().equals("0x1002")) {
                                    Toast.makeText(SynchronizeService.this, "登录信息失效,请重新登录", Toast.LENGTH_SHORT).show();
                                    if (updateUI != null)
                                        updateUI.UpdateUI(2, 2, 0 + "", 2);
                                } else {
                                    LogUtils.i("新增第" + finalI + "条上传未同步的账单数据失败" + writePenBean.toString());
                                }
                            }

                            @Override
                            public void onError(Response response, int i, Exception e) {
                                LogUtils.i("新增第" + finalI + "条上传未同步的账单数据失败");
                            }
                        }));
                    } else if (wp_synchronization_status == 3) {
                        //调用删除接口
                        int finalI = i;
                        // The server delete is keyed by both the bill timestamp and its book id.
                        LocalHttpUtils.getInstance().postDeleteBillSingle(writePenBean.getWp_timestamp() + "", writePenBean.getWp_book_id(), tracked(new BaseCallback<CommonValueBean>() {
                            @Override
                            public void onRequestBefore() {
                                LogUtils.i("开始删除第" + finalI + "条上传未同步的账单数据");
                            }

                            @Override
                            public void onFailure(Request request, Exception e) {
                                LogUtils.i("删除第" + finalI + "条上传未同步的账单数据失败");
                            }

                            @Override
                            public void onSuccess(Response response, CommonValueBean bean) {
                                LogUtils.i("同步删除账本:" + bean.toString());
                                if (bean.issucc()) {
                                    WritePenUtils.deleteWritePen(writePenBean.getWp_timestamp());
                                    if (updateUI != null)
                                        updateUI.UpdateUI(2, 1, (finalI + 1) + "/" + size, 0);
                                } else if (bean.getCode().equals("0x1002")) {
                                    Toast.makeText(SynchronizeService.this, "登录信息失效,请重新登录", Toast.LENGTH_SHORT).show();
                                    if (updateUI != null)
                                        updateUI.UpdateUI(2, 2, 0 + "", 2);
                                } else {
                                    LogUtils.i("删除第" + finalI + "条上传未同步的账单数据失败");
                                    // On a delete, reply code 0x0042 is also treated as done: the
                                    // local row is removed and progress is counted as a success.
                                    if ("0x0042".equals(bean.getCode())) {
                                        WritePenUtils.deleteWritePen(writePenBean.getWp_timestamp());
                                        if (updateUI != null)
                                            updateUI.UpdateUI(2, 1, (finalI + 1) + "/" + size, 0);
                                    }
                                }
                            }

                            @Override
                            public void onError(Response response, int i, Exception e) {
                                LogUtils.i("删除第" + finalI + "条上传未同步的账单数据失败");
                            }
                        }));
                    }
                }
                // As with ledgers, the end event follows the last issued request, not its reply.
                if (i == size - 1) {
                    if (updateUI != null)
                        updateUI.UpdateUI(2, 2, size + "/" + size, 1);
                }
            }
            //下载同步
            downloadSynchronizeBillingData();
        } else {
            LogUtils.i("无上传未同步的账单数据");
            if (updateUI != null)
                updateUI.UpdateUI(2, 2, 0 + "/" + 0, 1);
            //下载同步
            downloadSynchronizeBillingData();
        }
    }

    /**
     * 上传未同步的发票数据
     */
    private void uploadSynchronizeInvoiceData() {
        LogUtils.i("开始同步上传未同步的发票数据");
        // Invoice rows from getAllInvoiceAssistantSynchronized have those from
        // getAllAppidSynchronized appended. A row present in both is processed twice.
        List<InvoiceAssistantBean> allInvoiceAssistantSynchronized = InvoiceAssistantUtils.getAllInvoiceAssistantSynchronized();
        List<InvoiceAssistantBean> allAppidSynchronized = InvoiceAssistantUtils.getAllAppidSynchronized();
        for (InvoiceAssistantBean bean : allAppidSynchronized) {
            allInvoiceAssistantSynchronized.add(bean);
        }
        if (allInvoiceAssistantSynchronized != null && allInvoiceAssistantSynchronized.size() > 0) {
            LogUtils.i("上传未同步的发票数据" + allInvoiceAssistantSynchronized.size() + "条");
            int size = allInvoiceAssistantSynchronized.size();
            // Unlike the other two uploads, no start event is sent. The loop bound is re-read each
            // pass, but it equals size because the list is not changed inside the loop.
            for (int i = 0; i < allInvoiceAssistantSynchronized.size(); i++) {
                InvoiceAssistantBean ia = allInvoiceAssistantSynchronized.get(i);
                int ia_synchronization_status = ia.getIa_synchronization_status();
                // The download is started from inside the loop at the last index, in both the
                // online and offline branches, so it runs once per call. Only the connectivity
                // seen for the last item decides whether the end event reports 1 or 2.
                if (Utils.isNetworkConnected(this)) {
                    if (ia_synchronization_status == 1 || ia_synchronization_status == 2) {
                        //调用新增接口
                        int finalI = i;
                        // The date is sent as "yyyy-MM-dd HH:mm" text, together with the invoice's
                        // name, tax number, address, phone and both bank fields.
                        LocalHttpUtils.getInstance().postGetUseInvoice(ia.getIa_timestamp() + "", Utils.getDateTurnString(ia.getIa_date(), "yyyy-MM-dd HH:mm"), ia.getIa_name(), ia.getIa_tax_number(), ia.getIa_unit_address(), ia.getIa_telephone_number(), ia.getIa_bank_account(), ia.getIa_bank_account_number(), tracked(new BaseCallback<CommonValueBean>() {
                            @Override
                            public void onRequestBefore() {
                                LogUtils.i("开始新增第" + finalI + "条上传未同步的发票数据");
                            }

                            @Override
                            public void onFailure(Request request, Exception e) {
                                LogUtils.i("新增第" + finalI + "条上传未同步的发票数据失败");
                            }

                            @Override
                            public void onSuccess(Response response, CommonValueBean bean) {
                                LogUtils.i("同步新增发票数据:" + bean.toString());
                                if (bean.issucc()) {
                                    InvoiceAssistantUtils.updateInvoiceAssistantSynchronization(ia.getIa_timestamp(), 0);
                                    if (updateUI != null)
                                        updateUI.UpdateUI(4, 1, (finalI + 1) + "/" + size, 0);
                                } else if (bean.getCode().equals("0x1002")) {
                                    Toast.makeText(SynchronizeService.this, "登录信息失效,请重新登录", Toast.LENGTH_SHORT).show();
                                    if (updateUI != null)
                                        updateUI.UpdateUI(4, 2, 0 + "", 2);
                                } else {
                                    LogUtils.i("新增第" + finalI + "条上传未同步的发票数据失败" + ia.toString());
                                }
                            }

                            @Override
                            public void onError(Response response, int i, Exception e) {
                                LogUtils.i("新增第" + finalI + "条上传未同步的发票数据失败");
                            }
                        }));
                    } else if (ia_synchronization_status == 3) {
                        //调用删除接口
                        int finalI = i;
                        LocalHttpUtils.getInstance().postDeleteUseInvoice(ia.getIa_timestamp() + "", tracked(new BaseCallback<CommonValueBean>() {
                            @Override
                            public void onRequestBefore() {
                                LogUtils.i("开始删除第" + finalI + "条上传未同步的发票数据");
                            }

                            @Override
                            public void onFailure(Request request, Exception e) {
                                LogUtils.i("删除第" + finalI + "条上传未同步的发票数据失败");
                            }

                            @Override
                            public void onSuccess(Response response, CommonValueBean bean) {
                                LogUtils.i("同步删除账本:" + bean.toString());
                                if (bean.issucc()) {
                                    InvoiceAssistantUtils.deleteInvoiceAssistant(ia.getIa_timestamp());
                                    if (updateUI != null)
                                        updateUI.UpdateUI(4, 1, (finalI + 1) + "/" + size, 0);
                                } else if (bean.getCode().equals("0x1002")) {
                                    Toast.makeText(SynchronizeService.this, "登录信息失效,请重新登录", Toast.LENGTH_SHORT).show();
                                    if (updateUI != null)
                                        updateUI.UpdateUI(4, 2, 0 + "", 2);
                                } else {
                                    LogUtils.i("删除第" + finalI + "条上传未同步的发票数据失败");
                                    if ("0x0042".equals(bean.getCode())) {
                                        InvoiceAssistantUtils.deleteInvoiceAssistant(ia.getIa_timestamp());
                                        if (updateUI != null)
                                            updateUI.UpdateUI(4, 1, (finalI + 1) + "/" + size, 0);
                                    }
                                }
                            }

                            @Override
                            public void onError(Response response, int i, Exception e) {
                                LogUtils.i("删除第" + finalI + "条上传未同步的发票数据失败");
                            }
                        }));
                    }
                    // For size 4 this fires at i == 3, right after the fourth request (if any) has
                    // been issued and before any reply is known.
                    if (i == size - 1) {
                        if (updateUI != null)
                            updateUI.UpdateUI(4, 2, size + "/" + size, 1);
                        downloadSynchronizeInvoiceData();
                    }
                } else {
                    // Offline at the last item, the end event reports failure (2), yet the
                    // download is still attempted. It checks the network again and reports its own
                    // result.
                    if (i == size - 1) {
                        if (updateUI != null)
                            updateUI.UpdateUI(4, 2, size + "/" + size, 2);
                        downloadSynchronizeInvoiceData();
                    }
                    LogUtils.i("发票数据同步失败，无网络");
                }
            }
        } else {
            // With nothing to upload, the end event reports "0/0" with success, and then the
            // download runs.
            LogUtils.i("无上传未同步的发票数据");
            if (updateUI != null)
                updateUI.UpdateUI(4, 2, 0 + "/" + 0, 1);
            downloadSynchronizeInvoiceData();
        }
    }

    //下载数据****************************************************************

    /**
     * 同步账本数据：下载数据到本地
     */
    private void downloadSynchronizeLedgerData() {
        // This uses isNetworkConnected_no, while the upload loops and the invoice download call
        // isNetworkConnected.
        if (Utils.isNetworkConnected_no(this)) {
            // Fetches every ledger on the server with no time filter, unlike the bill download,
            // which passes a stored time.
            LocalHttpUtils.getInstance().getAllAccountBook(tracked(new BaseCallback<CommonValueBean<List<BookHttpBean>>>() {
                @Override
                public void onRequestBefore() {
                    // The start event for kind 1 is sent from onRequestBefore, not when the
                    // request is built.
                    LogUtils.i("开始同步账本数据");
                    if (updateUI != null)
                        updateUI.UpdateUI(1, 0, 0 + "/" + 0, 0);
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    // A transport failure here is only logged, so the listener gets no end event
                    // for kind 1.
                    LogUtils.i("账本数据同步失败");
                }

                @Override
                public void onSuccess(Response response, CommonValueBean<List<BookHttpBean>> bean) {
                    LogUtils.i("所有账本数据:" + bean.toString());
                    if (bean.issucc()) {
                        List<BookHttpBean> data = bean.getData();
                        if (data != null && data.size() > 0) {
                            // Merging runs inside the success callback while the worker thread is
                            // still parked in the Phaser wait. The request is deregistered only
                            // after the merge returns.
                            SynchronizeLedger(data);
                        } else {
                            LogUtils.i("无账本数据可同步");
                            if (updateUI != null)
                                updateUI.UpdateUI(1, 2, 0 + "/" + 0, 1);
                        }
                    } else if (bean.getCode().equals("0x1002")) {
                        Toast.makeText(SynchronizeService.this, "登录信息失效,请重新登录", Toast.LENGTH_SHORT).show();
                        if (updateUI != null)
                            updateUI.UpdateUI(1, 2, 0 + "", 2);
                    } else {
                        LogUtils.i("账本数据同步失败====>" + bean.getMsg());
                        if (updateUI != null)
                            updateUI.UpdateUI(1, 2, 0 + "/" + 0, 2);
                    }

                }

                @Override
                public void onError(Response response, int i, Exception e) {
                    LogUtils.i("账本数据同步失败");
                    if (updateUI != null)
                        updateUI.UpdateUI(1, 2, 0 + "/" + 0, 2);
                }
            }));

        } else {
            if (updateUI != null)
                updateUI.UpdateUI(1, 2, 0 + "/" + 0, 2);
            LogUtils.i("账本数据同步失败，无网络");
        }
    }

    /**
     * 同步账单数据：下载数据到本地
     */
    private void downloadSynchronizeBillingData() {
        if (Utils.isNetworkConnected_no(this)) {
            // The stored billing sync time is sent as the lower bound for the query.
            // WritePenSynchronizeLedger moves it forward after each non-empty download, so later
            // runs ask only for newer bills.
            LocalHttpUtils.getInstance().postGetAllBill(SharedPreferenceUtils.getInstance().getBillingSynchronizationTime(), tracked(new BaseCallback<CommonValueBean<List<WritePenHttpBean>>>() {
                @Override
                public void onRequestBefore() {
                    LogUtils.i("开始同步账单数据");
                    if (updateUI != null)
                        updateUI.UpdateUI(3, 0, 0 + "/" + 0, 0);
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    // Unlike the ledger and invoice downloads, a transport failure here reports
                    // failure to the listener.
                    LogUtils.i("账单数据同步失败");
                    if (updateUI != null)
                        updateUI.UpdateUI(3, 2, 0 + "", 2);
                }

                @Override
                public void onSuccess(Response response, CommonValueBean<List<WritePenHttpBean>> bean) {
                    LogUtils.i(SharedPreferenceUtils.getInstance().getBillingSynchronizationTime() + "后的所有账单数据:" + bean.toString());
                    if (bean.issucc()) {
                        List<WritePenHttpBean> data = bean.getData();
                        if (data != null && data.size() > 0) {
                            // A non-empty reply is merged, and the merge also advances the stored
                            // sync time.
                            WritePenSynchronizeLedger(data);
                        } else {
                            LogUtils.i("无账单数据可同步");
                            if (updateUI != null)
                                updateUI.UpdateUI(3, 2, 0 + "/" + 0, 1);
                        }
                    } else if (bean.getCode().equals("0x1002")) {
                        Toast.makeText(SynchronizeService.this, "登录信息失效,请重新登录", Toast.LENGTH_SHORT).show();
                        if (updateUI != null)
                            updateUI.UpdateUI(3, 2, 0 + "", 2);
                    } else {
                        LogUtils.i("账单数据同步失败====>" + bean.getMsg());
                        if (updateUI != null)
                            updateUI.UpdateUI(3, 2, 0 + "/" + 0, 2);
                    }
                }

                @Override
                public void onError(Response response, int i, Exception e) {
                    LogUtils.i("账单数据同步失败");
                    if (updateUI != null)
                        updateUI.UpdateUI(3, 2, 0 + "/" + 0, 2);
                }
            }));
        } else {
            if (updateUI != null)
                updateUI.UpdateUI(3, 2, 0 + "/" + 0, 2);
            LogUtils.i("账单数据同步失败，无网络");
        }
    }

    /**
     * 同步账本数据：下载数据到本地
     */
    private void SynchronizeLedger(List<BookHttpBean> list) {
        // Any exception inside ends the loop, skips the end event and is swallowed here. The
        // request's party is still released by tracked() after onSuccess returns.
        try {
            SharedPreferenceUtils instance = SharedPreferenceUtils.getInstance();
            int size = list.size();
            LogUtils.i("得到账本数据" + size + "条，开始同步。");
            for (int i = 0; i < size; i++) {
                BookHttpBean bean = list.get(i);
                // Server ids are matched against book_timestamp, the same column the upload path
                // sends as the book id.
                List<BookBean> timestampBookList = BookUtils.getTimestampBookList(bean.getId());
                if (timestampBookList != null && timestampBookList.size() > 0) {
                    // Only the name is compared. A local book whose name already matches is left
                    // untouched, including its sync status.
                    if (!timestampBookList.get(0).getBook_name().equals(bean.getBook_name())) {
                        // When the names differ, the server name wins and the row is set to status
                        // 0. The owner column is rewritten to the user id, or to the "appid"
                        // resource string when getUserId() returns 0.
                        SQLite.update(BookBean.class).set(BookBean_Table.book_name.eq(bean.getBook_name()),
                                BookBean_Table.book_user_id.is(instance.getUserId() == 0 ? CPResourceUtils.getString("appid") : instance.getUserId() + ""),
                                BookBean_Table.book_synchronization_status.eq(0))
                                .where(BookBean_Table.book_timestamp.eq((long) bean.getId())).execute();
                    }
                    // Progress uses the 0-based index, so with 5 books the first reports "0/5" and
                    // the last "4/5", before the final "5/5".
                    if (updateUI != null)
                        updateUI.UpdateUI(1, 1, i + "/" + size, 0);
                } else {
                    // A server book missing locally is inserted with fixed defaults (icon type 0,
                    // one user) and status 0, using the server id as its timestamp.
                    BookBean bookBean = new BookBean();
                    bookBean.setBook_name(bean.getBook_name());
                    bookBean.setBook_timestamp(bean.getId());
                    // The server book date is parsed with "yyyy-MM-dd HH:mm".
                    bookBean.setBook_data(Utils.getStringTurnDate(bean.getBook_date(), "yyyy-MM-dd HH:mm"));
                    bookBean.setBook_user_id(instance.getUserId() == 0 ? CPResourceUtils.getString("appid") : instance.getUserId() + "");
                    bookBean.setBook_type(bean.getBook_type());
                    bookBean.setBook_icon_type(0);
                    bookBean.setBook_number_users(1);
                    bookBean.setBook_synchronization_status(0);
                    bookBean.save();
                    if (updateUI != null)
                        updateUI.UpdateUI(1, 1, i + "/" + size, 0);
                }
            }
            if (updateUI != null)
                updateUI.UpdateUI(1, 2, size + "/" + size, 1);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 同步账单数据：下载数据到本地
     */
    private void WritePenSynchronizeLedger(List<WritePenHttpBean> list) {
        try {
            SharedPreferenceUtils instance = SharedPreferenceUtils.getInstance();
            int size = list.size();
            LogUtils.i("得到账单数据" + size + "条，开始同步。");
            for (int i = 0; i < size; i++) {
                WritePenHttpBean bean = list.get(i);
                // The bill is looked up by wp_timestamp alone, with no owner filter, unlike the
                // invoice merge. Any non-empty result counts as existing, so ordering and grouping
                // do not change the decision.
                List<WritePenBean> writeList = SQLite.select().from(WritePenBean.class).where(WritePenBean_Table.wp_timestamp.is(bean.getWp_timestamp()))
                        .orderBy(WritePenBean_Table.wp_data, true).groupBy(NameAlias.of("wp_id")).queryList();
                if (writeList != null && writeList.size() > 0) {
                    LogUtils.i("得到账单数据，存在,修改");
                    // An existing bill is overwritten field by field with the server values, its
                    // owner is set as for ledgers, and its status becomes 0. The update matches by
                    // timestamp, so it covers every local row with that timestamp.
                    SQLite.update(WritePenBean.class).set(WritePenBean_Table.wp_amount_money.eq(bean.getWp_amount_money()),
                            WritePenBean_Table.wp_type.eq(bean.getWp_type()),
                            WritePenBean_Table.wp_source_use.eq(bean.getWp_source_use()),
                            WritePenBean_Table.wp_saccount_type.eq(bean.getWp_saccount_type()),
                            WritePenBean_Table.wp_book_id.eq(bean.getBook_id() + ""),
                            WritePenBean_Table.wp_remarks.eq(bean.getWp_remarks()),
                            WritePenBean_Table.wp_data.eq(Utils.getStringTurnDate(String.valueOf(bean.getWp_date()).replace('T', ' '), "yyyy-MM-dd HH:mm:ss")),
                            WritePenBean_Table.wp_user_id.eq(instance.getUserId() == 0 ? CPResourceUtils.getString("appid") : instance.getUserId() + ""),
                            WritePenBean_Table.user_id.eq(bean.getUser_id()),
                            WritePenBean_Table.wp_synchronization_status.eq(0))
                            .where(WritePenBean_Table.wp_timestamp.eq(bean.getWp_timestamp())).execute();
                    if (updateUI != null)
                        updateUI.UpdateUI(3, 1, i + "/" + size, 0);
                } else {
                    LogUtils.i("得到账单数据，不存在，新增");
                    WritePenBean writePenBean = new WritePenBean();
                    writePenBean.setWp_book_id(bean.getBook_id() + "");
                    writePenBean.setUser_id(bean.getUser_id());
                    writePenBean.setWp_timestamp(bean.getWp_timestamp());
                    // Server dates may carry a 'T' between date and time. Replacing it with a
                    // space lets the "yyyy-MM-dd HH:mm:ss" pattern parse text such as
                    // "yyyy-MM-ddTHH:mm:ss".
                    writePenBean.setWp_data(Utils.getStringTurnDate(String.valueOf(bean.getWp_date()).replace('T', ' '), "yyyy-MM-dd HH:mm:ss"));
                    writePenBean.setWp_user_id(instance.getUserId() == 0 ? CPResourceUtils.getString("appid") : instance.getUserId() + "");
                    writePenBean.setWp_amount_money(bean.getWp_amount_money());
                    writePenBean.setWp_type(bean.getWp_type());
                    writePenBean.setWp_source_use(bean.getWp_source_use());
                    writePenBean.setWp_saccount_type(bean.getWp_saccount_type());
                    writePenBean.setWp_remarks(bean.getWp_remarks());
                    writePenBean.setWp_synchronization_status(0);
                    writePenBean.save();
                    if (updateUI != null)
                        updateUI.UpdateUI(3, 1, i + "/" + size, 0);
                }
            }
            if (updateUI != null)
                updateUI.UpdateUI(3, 2, size + "/" + size, 1);
            // The new sync time comes from the last element of the list, so it is the newest bill
            // only if the server returns bills in date order. A value containing 'T' is
            // reformatted to "yyyy-MM-dd HH:mm", dropping the seconds; one without 'T' is stored
            // unchanged. A parse failure throws into the catch below and leaves the stored time as
            // it was.
            String wp_date = list.get(list.size() - 1).getWp_date();
            if (!TextUtils.isEmpty(wp_date)) {
                if (wp_date.indexOf("T") >= 0) {
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date d = sdf1.parse(wp_date);
                    String format = sdf2.format(d);
                    SharedPreferenceUtils.getInstance().setBillingSynchronizationTime(format);
                } else {
                    SharedPreferenceUtils.getInstance().setBillingSynchronizationTime(wp_date);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 下载发票数据
     */
    private void downloadSynchronizeInvoiceData() {
        // This uses isNetworkConnected, like the upload loops, not the _no variant used by the
        // other two downloads.
        if (Utils.isNetworkConnected(this)) {
            // Fetches all invoices on the server, with no time filter.
            LocalHttpUtils.getInstance().postGetAllInvoice(tracked(new BaseCallback<CommonValueBean<List<AllNvoiceDataBean>>>() {
                @Override
                public void onRequestBefore() {
                    LogUtils.i("开始同步发票数据");
                    if (updateUI != null)
                        updateUI.UpdateUI(5, 0, 0 + "/" + 0, 0);
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    // A transport failure is only logged, so the listener gets no end event for
                    // kind 5.
                    LogUtils.i("发票数据同步失败");
                }

                @Override
                public void onSuccess(Response response, CommonValueBean<List<AllNvoiceDataBean>> bean) {
                    LogUtils.i("所有发票数据:" + bean.toString());
                    if (bean.issucc()) {
                        List<AllNvoiceDataBean> data = bean.getData();
                        if (data != null && data.size() > 0) {
                            // The merge runs in this callback before the request's party is
                            // released.
                            SynchronizeLocalInvoiceData(data);
                        } else {
                            LogUtils.i("无发票数据可同步");
                            if (updateUI != null)
                                updateUI.UpdateUI(5, 2, 0 + "/" + 0, 1);
                        }
                    } else if (bean.getCode().equals("0x1002")) {
                        Toast.makeText(SynchronizeService.this, "登录信息失效,请重新登录", Toast.LENGTH_SHORT).show();
                        if (updateUI != null)
                            updateUI.UpdateUI(5, 2, 0 + "", 2);
                    } else {
                        LogUtils.i("发票数据同步失败====>" + bean.getMsg());
                        if (updateUI != null)
                            updateUI.UpdateUI(5, 2, 0 + "/" + 0, 2);
                    }
                }

                @Override
                public void onError(Response response, int i, Exception e) {
                    LogUtils.i("发票数据同步失败");
                    if (updateUI != null)
                        updateUI.UpdateUI(5, 2, 0 + "/" + 0, 2);
                }
            }));
        } else {
            LogUtils.i("发票数据同步失败，无网络");
            if (updateUI != null)
                updateUI.UpdateUI(5, 2, 0 + "/" + 0, 2);
        }
    }

    /**
     * 同步发票数据：下载数据到本地
     */
    private void SynchronizeLocalInvoiceData(List<AllNvoiceDataBean> list) {
        try {
            SharedPreferenceUtils instance = SharedPreferenceUtils.getInstance();
            int size = list.size();
            LogUtils.i("得到发票数据" + size + "条，开始同步。");
            for (int i = 0; i < size; i++) {
                AllNvoiceDataBean bean = list.get(i);
                // The lookup requires both the server timestamp and the current owner (the user
                // id, or the appid string when the id is 0). An invoice stored under another owner
                // therefore counts as missing and is inserted as a new row.
                List<InvoiceAssistantBean> invoiceList = SQLite.select().from(InvoiceAssistantBean.class)
                        .where(InvoiceAssistantBean_Table.ia_timestamp.is(bean.getUse_invoice_timestamp()),
                                InvoiceAssistantBean_Table.ia_user_id.is(instance.getUserId() == 0 ? CPResourceUtils.getString("appid") : instance.getUserId() + ""))
                        .orderBy(InvoiceAssistantBean_Table.ia_date, true).groupBy(NameAlias.of("ia_id")).queryList();
                if (invoiceList != null && invoiceList.size() > 0) {
                    LogUtils.i("得到发票数据，存在,修改");
                    // The update's where clause uses the timestamp alone and also rewrites
                    // ia_user_id. So every local row with that timestamp takes the server values
                    // and the current owner, and is set to status 0.
                    SQLite.update(InvoiceAssistantBean.class).set(InvoiceAssistantBean_Table.ia_name.eq(bean.getUse_invoice_name()),
                            InvoiceAssistantBean_Table.ia_tax_number.eq(bean.getUse_invoice_number()),
                            InvoiceAssistantBean_Table.ia_unit_address.eq(bean.getUse_invoice_unit_address()),
                            InvoiceAssistantBean_Table.ia_telephone_number.eq(bean.getUse_invoice_telephone_number()),
                            InvoiceAssistantBean_Table.ia_bank_account.eq(bean.getUse_invoice_bank() + ""),
                            InvoiceAssistantBean_Table.ia_synchronization_status.eq(0),
                            InvoiceAssistantBean_Table.ia_user_id.is(instance.getUserId() == 0 ? CPResourceUtils.getString("appid") : instance.getUserId() + ""),
                            InvoiceAssistantBean_Table.ia_bank_account_number.eq(bean.getUse_invoice_silver_account()))
                            .where(InvoiceAssistantBean_Table.ia_timestamp.eq(bean.getUse_invoice_timestamp())).execute();
                    if (updateUI != null)
                        updateUI.UpdateUI(5, 1, i + "/" + size, 0);
                } else {
                    LogUtils.i("得到发票数据，不存在,新增");
                    // Missing invoices are inserted with status 0. The saved ia_date is the
                    // server's starting time parsed as "yyyy-MM-dd HH:mm:ss".
                    InvoiceAssistantBean invoiceAssistantBean = new InvoiceAssistantBean();
                    invoiceAssistantBean.setIa_timestamp(bean.getUse_invoice_timestamp());
                    invoiceAssistantBean.setIa_name(bean.getUse_invoice_name());
                    invoiceAssistantBean.setIa_tax_number(bean.getUse_invoice_number());
                    invoiceAssistantBean.setIa_unit_address(bean.getUse_invoice_unit_address());
                    invoiceAssistantBean.setIa_telephone_number(bean.getUse_invoice_telephone_number());
                    invoiceAssistantBean.setIa_bank_account(bean.getUse_invoice_bank());
                    invoiceAssistantBean.setIa_bank_account_number(bean.getUse_invoice_silver_account());
                    invoiceAssistantBean.setIa_user_id(instance.getUserId() == 0 ? CPResourceUtils.getString("appid") : instance.getUserId() + "");
                    invoiceAssistantBean.setIa_date(Utils.getYearMonthDayDate());
                    invoiceAssistantBean.setIa_synchronization_status(0);
                    invoiceAssistantBean.setIa_date(Utils.getStringTurnDate(bean.getUse_invoice_starting_time(), "yyyy-MM-dd HH:mm:ss"));
                    invoiceAssistantBean.save();
                    // Progress uses the 0-based index, as in the other merges; "size/size" follows
                    // after the loop.
                    if (updateUI != null)
                        updateUI.UpdateUI(5, 1, i + "/" + size, 0);
                }
            }
            // Reached only when every invoice was merged without an exception.
            if (updateUI != null)
                updateUI.UpdateUI(5, 2, size + "/" + size, 1);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

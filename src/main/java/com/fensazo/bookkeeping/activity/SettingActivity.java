/*
 * Shows the account settings screen, where a logged-in user can see and change the avatar, bind a
 * WeChat nickname or a phone number, change the password and log out. A new avatar can come from
 * the camera, the gallery or the WeChat profile picture. It passes through compressImage and
 * compressionCompleted and is uploaded as Base64; on success the bitmap is cached under the
 * HeadPortrait key and shown. Binding flows leave the screen and are finished in onResume, which
 * reads the type field set by the click handler. Logging out wipes the stored account values in
 * both preference stores and returns to the login screen.
 */
package com.fensazo.bookkeeping.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.bean.ConstantsBean;
import com.fensazo.bookkeeping.bean.WxMessageBean;
import com.fensazo.bookkeeping.presenter.LocalHttpUtils;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.GlideUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.MyActivityManager;
import com.fensazo.bookkeeping.utils.MyGlideEngine;
import com.fensazo.bookkeeping.utils.ShareBitmapUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.widget.CircleImageView;
import com.fensazo.bookkeeping.widget.DialogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * init() and setStatusColor() override BaseActivity hooks; the view fields below are filled by
 * ButterKnife only after the layout is set.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.s_iv_return)
    ImageView sIvReturn;
    @BindView(R.id.s_title)
    RelativeLayout sTitle;
    @BindView(R.id.s_head_portrait)
    CircleImageView sHeadPortrait;
    @BindView(R.id.s_weChat_nickname)
    TextView sWeChatNickname;
    @BindView(R.id.s_rl_weChat_nickname)
    RelativeLayout sRlWeChatNickname;
    @BindView(R.id.s_phone_number)
    TextView sPhoneNumber;
    @BindView(R.id.s_rl_phone_number)
    RelativeLayout sRlPhoneNumber;
    @BindView(R.id.s_change_password)
    RelativeLayout sChangePassword;
    @BindView(R.id.s_sign_out)
    Button sSignOut;
    @BindView(R.id.s_name)
    TextView sName;
    @BindView(R.id.s_ll)
    LinearLayout sLl;
    /**
     * Request codes that route results in onActivityResult, so they must stay distinct: camera
     * results use 1 and Matisse gallery picks use 23.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Profile picture downloaded by urlGetFile on a worker thread and read by mUIHandler; it is
     * only meaningful once message 1 has arrived.
     */
    private File file;
    /**
     * Pending action for onResume: 0 none, 1 WeChat authorization sent, 2 phone binding screen
     * opened. onResume resets it to 0 before acting, so each return is handled once.
     */
    private int type = 0;

    /**
     * Most recent avatar bitmap; compressionCompleted replaces it with the decoded compressed
     * file, and the upload callback caches and displays that value.
     */
    private Bitmap bitmap;

    /**
     * Created on the main thread with the no-argument constructor, so it is bound to the main
     * looper and lets the download thread hand work back to the UI. Message 1 means the download
     * succeeded and starts compression and upload of file; message 2 means it failed and only
     * closes the loading dialog.
     */
    private final Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (file != null) {
                    compressImage(file.getPath());
                }
            } else if (msg.what == 2) {
                DialogUtils.dissDialog();
            }
        }
    };

    @Override
    protected void init() {
        // The layout must be set and bound before setData, because the @BindView fields stay null
        // until ButterKnife.bind runs.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setData();
    }

    private void setData() {
        // Logged-out users only get the login button text; avatar, nickname and phone keep their
        // layout defaults.
        if (!ConstantsBean.isLogin()) {
            sSignOut.setText("登录注册");
        } else {
            sSignOut.setText("退出登录");
            // The cached avatar is read under the HeadPortrait key, with the bundled default image
            // decoded as the fallback bitmap; the same mipmap is also used as the error image.
            GlideUtils.showBitmapError(SettingActivity.this, ShareBitmapUtils.getBitmap(SettingActivity.this, "HeadPortrait", ((BitmapDrawable) getResources().getDrawable(R.mipmap.zx_head_portrait)).getBitmap()),
                    R.mipmap.zx_head_portrait, sHeadPortrait);
            // The nickname shown comes from the SDK SpUtils store, while the click handler checks
            // the nickname in SharedPreferenceUtils; logout clears both.
            String name = SpUtils.getInstance().getString("user_nick_name");
            if (TextUtils.isEmpty(name)) {
                sWeChatNickname.setText("未绑定");
            } else {
                sWeChatNickname.setText(name);
            }

            // An empty account number shows the unbound label, the same rule onResume applies
            // after phone binding.
            String phoneNumber = SharedPreferenceUtils.getInstance().getAccountNumber();
            if (TextUtils.isEmpty(phoneNumber)) {
                sPhoneNumber.setText("未绑定");
            } else {
                sPhoneNumber.setText(phoneNumber);
            }
        }
    }

    @Override
    protected void setStatusColor(boolean isBlack, String color) {
        // The theme colour is a string parsed by Color.parseColor, which throws
        // IllegalArgumentException for a malformed value.
        setSlidr();
        sTitle.setBackgroundColor(Color.parseColor(color));
        // Tints the sign-out button's own shape; the cast requires the button background in the
        // layout to be a GradientDrawable, otherwise it throws ClassCastException.
        GradientDrawable drawable = (GradientDrawable) sSignOut.getBackground();
        drawable.setColor(Color.parseColor(color));
        // isBlack picks black title text, arrow and button text, and white ones otherwise.
        if (isBlack) {
            sName.setTextColor(getResources().getColor(R.color.black));
            sIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
            sSignOut.setTextColor(getResources().getColor(R.color.black));
        } else {
            sName.setTextColor(getResources().getColor(R.color.white));
            sIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
            sSignOut.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * One ButterKnife handler for all six clickable views, dispatched by view id.
     */
    @OnClick({R.id.s_iv_return, R.id.s_head_portrait, R.id.s_rl_weChat_nickname, R.id.s_rl_phone_number, R.id.s_change_password, R.id.s_sign_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.s_iv_return:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                finish();
                break;
            case R.id.s_head_portrait:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                // Avatar change is offered only to logged-in users; others get a toast and the
                // popup is not shown.
                if (!ConstantsBean.isLogin()) {
                    toast("请先登录");
                    return;
                }
                showModifyAvatarPopwindow();
                break;
            case R.id.s_rl_weChat_nickname:

                // Binding starts only while no WeChat nickname is stored; once one is stored, taps
                // on this row do nothing.
                if (TextUtils.isEmpty(SharedPreferenceUtils.getInstance().getNickName())) {
                    // Set before leaving for WeChat so that onResume knows to read the
                    // authorization result when the user comes back.
                    type = 1;

                    if (!isWXAppInstalledAndSupported()) {
                        toast("您还未安装微信客户端");
                        return;
                    }
                    // Builds an OAuth request with the user-info scope and sends it through the
                    // shared API handle in MyApplication; the reply is not handled here but read
                    // in onResume through MyApplication.getWxMessageBean1().
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "diandi_wx_login";

                    MyApplication.mWxApi.sendReq(req);
                }
                break;
            case R.id.s_rl_phone_number:
                // Phone binding opens its own screen only when no account number is stored; type 2
                // makes onResume refresh the number on return.
                if (TextUtils.isEmpty(SharedPreferenceUtils.getInstance().getAccountNumber())) {
                    type = 2;
                    startActivity(PhoneNumberBindingActivity.class);
                }
                break;
            case R.id.s_change_password:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                startActivity(ChangePasswordActivity.class);
                break;
            case R.id.s_sign_out:
                ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
                // The same button logs in when logged out and asks to confirm logout when logged
                // in, matching the text set in setData.
                if (!ConstantsBean.isLogin()) {
                    startActivity(LogInActivity.class);
                } else {
                    showDeleteDialog();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored; requestCode selects the camera or gallery path.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                try {
                    // ACTION_IMAGE_CAPTURE without an output URI returns a small thumbnail under
                    // the data extra; a non-Bitmap parcelable there raises the ClassCastException
                    // caught below.
                    bitmap = data.getExtras() != null ? (Bitmap) data.getExtras().getParcelable("data") : null;
                    // A returned URI is preferred when present. Otherwise the thumbnail is
                    // inserted into MediaStore to get a URI string, which is resolved to a file
                    // path so it can be compressed like a gallery pick.
                    if (data.getData() != null) {
                        compressImage(Utils.getFilePathFromUri(this, data.getData()));
                    } else {
                        String path = bitmap != null ? MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null) : null;
                        if (path != null) {
                            compressImage(Utils.getFilePathFromUri(this, Uri.parse(path)));
                        }
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    LogUtils.i("拍照错误:" + e.toString());
                }
            } else if (requestCode == REQUEST_CODE_CHOOSE) {
                // maxSelectable(1) in callGallery limits the list to one item, so only the first
                // URI is used.
                List<Uri> mSelected = Matisse.obtainResult(data);
                if (mSelected != null && mSelected.size() > 0) {
                    compressImage(Utils.getFilePathFromUri(this, mSelected.get(0)));
                }
            }
        }
    }

    /**
     * Asks for confirmation in a non-cancelable dialog; only the submit button logs out, and
     * cancel just closes it.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.fund_delete_dialog, null);
        TextView tv_content = view.findViewById(R.id.fd_link);
        tv_content.setText("您确定要退出登录吗？");
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.show();
        view.findViewById(R.id.fd_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.fd_submit).setOnClickListener(v -> {


            // Clears each stored account value (key, password, account number, avatar id, user id,
            // login way, WeChat ids, nickname and current book), so setData and the binding checks
            // see an empty account afterwards.
            SharedPreferenceUtils.getInstance().setUkey("");
            SharedPreferenceUtils.getInstance().setPassword("");
            SharedPreferenceUtils.getInstance().setAccountNumber("");
            SharedPreferenceUtils.getInstance().setAvatarFile("");
            SharedPreferenceUtils.getInstance().setUserId(0);
            SharedPreferenceUtils.getInstance().setWayLogin(0);
            SharedPreferenceUtils.getInstance().setOpenid("");
            SharedPreferenceUtils.getInstance().setNickName("");
            SharedPreferenceUtils.getInstance().setUnionid("");
            SharedPreferenceUtils.getInstance().setBookId("");

            // Unlike the cleared fields, the billing sync time is set to a fixed early date string
            // rather than emptied, and the unlock type goes back to 0.
            SharedPreferenceUtils.getInstance().setBillingSynchronizationTime("2000-01-01");

            SharedPreferenceUtils.getInstance().setUnlockType(0);

            // Clears the cached avatar stored under the same HeadPortrait key that setData reads.
            ShareBitmapUtils.putNullBitmap(SettingActivity.this, "HeadPortrait");

            // The SDK's SpUtils store keeps its own login values, including the nickname setData
            // shows, so they are reset here too; the sign flag becomes the string 0.
            SpUtils.getInstance().putString("user_nick_name", "");
            SpUtils.getInstance().putString("user_id_by_login", "");
            SpUtils.getInstance().putString("user_id_is_sign", "0");
            SpUtils.getInstance().putString("user_token_by_login", "");
            SpUtils.getInstance().putString("user_phone_by_login", "");

            // VIP status lives in a static field, which would otherwise keep its value after
            // logout for as long as the process runs.
            ConstantsBean.vip = false;


            // The login screen is started first, then the dialog is dismissed before
            // MyActivityManager.finishAll() closes the tracked activities, so the dialog is not
            // left attached to a finishing activity.
            startActivity(LogInActivity.class);
            dialog.dismiss();
            MyActivityManager.finishAll();
        });
    }

    /**
     * Null or empty paths return early without starting compression.
     */
    private void compressImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Luban compresses asynchronously and reports through the listener; only onSuccess
        // continues to the upload, and start and error are ignored, so a failed compression ends
        // the flow without a message.
        Luban.with(this).load(path).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                compressionCompleted(file);
            }

            @Override
            public void onError(Throwable e) {

            }
        }).launch();
    }

    /**
     * Decodes the compressed file for display and Base64-encodes it for upload; the request is
     * sent only when the network is up and both the data and the file name are non-empty.
     */
    private void compressionCompleted(File file) {
        try {
            bitmap = Utils.getFileBitmap(this, file);
            String base64Data = Utils.imageToBase64(file.getPath());
            String name = file.getName();
            if (!Utils.isNetworkConnected(this) || TextUtils.isEmpty(base64Data) || TextUtils.isEmpty(name)) {
                toast("文件异常");
                return;
            }
            // The loading dialog opens in onRequestBefore, and each outcome callback closes it.
            HttpUtils.getInstance().setHeadImg(base64Data, name, new BaseCallback<CommonValueBean>() {
                @Override
                public void onRequestBefore() {
                    DialogUtils.showDialog(SettingActivity.this);
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    DialogUtils.dissDialog();
                }

                @Override
                public void onSuccess(Response response, CommonValueBean bean) {
                    DialogUtils.dissDialog();
                    LogUtils.i("修改头像:" + bean.toString());
                    // On success the returned code is stored as the avatar file id, which
                    // getWechat_Band later sends; the bitmap is cached under HeadPortrait and
                    // shown at once.
                    if (bean.issucc()) {
                        toast("修改头像成功");
                        SharedPreferenceUtils.getInstance().setAvatarFile(bean.getCode());
                        ShareBitmapUtils.putBitmap(SettingActivity.this, "HeadPortrait", bitmap);
                        GlideUtils.showBitmapError(getApplicationContext(), bitmap, R.mipmap.zx_head_portrait, sHeadPortrait);
                    } else {
                        toast(bean.getMsg());

                    }
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                    DialogUtils.dissDialog();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the camera-or-album sheet as a PopupWindow the size of the whole display, using the
     * first child of the content view as the anchor for showAtLocation.
     */
    private void showModifyAvatarPopwindow() {
        //1 找到一个父控件
        ViewGroup parent = findViewById(android.R.id.content);
        View contentView = parent.getChildAt(0);
        //2 把需要显示的view转成popupWindow对象
        View view = View.inflate(this, R.layout.modify_avatar_popwindow, null);
        int displayW = getResources().getDisplayMetrics().widthPixels;
        int displayH = getResources().getDisplayMetrics().heightPixels;
        Button pop_camera_shooting = view.findViewById(R.id.choose_avatar_camera_shooting);
        Button pop_Album = view.findViewById(R.id.choose_avatar_album);
        Button pop_cancel = view.findViewById(R.id.choose_avatar_cancel);
        final PopupWindow popuWindow = new PopupWindow(view, displayW, displayH);
        popuWindow.setAnimationStyle(R.style.AnimBottom);
        // Focusable with a background drawable so the window takes key events and Back closes it;
        // outside touches do not dismiss it.
        popuWindow.setFocusable(true);
        popuWindow.setOutsideTouchable(false);
        // 0x30000000 is an ARGB value: a mostly transparent black that dims the screen behind the
        // sheet.
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popuWindow.setBackgroundDrawable(dw);
        //3 让当前的pop显示出来
        popuWindow.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        pop_camera_shooting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuWindow.dismiss();
                // Each choice closes the popup first, then asks for permissions; 1 means camera
                // and 2 means album, the codes getReadAndWritePermission checks.
                getReadAndWritePermission(SettingActivity.this, 1);
            }
        });
        pop_Album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuWindow.dismiss();
                getReadAndWritePermission(SettingActivity.this, 2);
            }
        });
        pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuWindow.dismiss();
            }
        });
    }

    /**
     * The type parameter shadows the field of the same name; it chooses camera or gallery and
     * never touches the field onResume reads. Camera and both storage permissions are requested
     * together, and the chosen action runs from onGranted.
     */
    public void getReadAndWritePermission(Context context, int type) {
        // When a rationale is needed, AndPermission hands over an executor, and showFailDialog
        // lets the user continue or cancel the request.
        AndPermission.with(context).runtime().permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale((context1, data, executor) -> showFailDialog(executor))
                .onGranted(permissions -> {
                    if (type == 1) {
                        // The capture intent carries no output URI, so the result arrives as the
                        // thumbnail handled in onActivityResult.
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                    } else if (type == 2) {
                        //打开相册
                        callGallery();
                    }
                })
                .onDenied(permissions -> toast("权限请求失败"))
                .start();
    }

    /**
     * Non-cancelable dialog that settles the pending request: cancel calls executor.cancel(), and
     * confirm calls executor.execute() to continue asking; both then close the dialog.
     */
    private void showFailDialog(RequestExecutor executor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.tanchuang_view, null);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.show();
        //取消
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickSoundEffectUtils.getInstance(SettingActivity.this).PlayClick();
                executor.cancel();
                dialog.dismiss();
            }
        });
        //确定
        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickSoundEffectUtils.getInstance(SettingActivity.this).PlayClick();
                executor.execute();
                dialog.dismiss();
            }
        });

    }

    /**
     * Opens Matisse limited to one JPEG or PNG with in-picker capture off; the pick returns to
     * onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void callGallery() {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))//只显示JPEG和PNG图片
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .maxSelectable(1)//最大选择数量为1
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.d120))//图片显示表格的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//图像选择和预览活动所需的方向
                .thumbnailScale(0.85f)//缩放比例
                .theme(R.style.Matisse_Zhihu)//主题
                .imageEngine(new MyGlideEngine())//加载方式
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.fensazo.bookkeeping.fileprovider"))//存储到哪里
                .forResult(REQUEST_CODE_CHOOSE);//请求码
    }

    @Override
    protected void onResume() {
        // Finishes the flow started by the click handler once the user returns from WeChat or the
        // phone binding screen; type is cleared first so a later resume does not repeat the work.
        super.onResume();
        if (type == 1) {
            type = 0;
            // Binding runs only if the application holds an authorization result, and the retry
            // counter starts at 0.
            WxMessageBean wxMessageBean = MyApplication.getInstance().getWxMessageBean1();
            if (null != wxMessageBean) {
                getWechat_Band(wxMessageBean, 0);
            }
        } else if (type == 2) {
            type = 0;
            String phoneNumber = SharedPreferenceUtils.getInstance().getAccountNumber();
            if (TextUtils.isEmpty(phoneNumber)) {
                sPhoneNumber.setText("未绑定");
            } else {
                sPhoneNumber.setText(phoneNumber);
            }
        }
    }

    /**
     * Sends the union id, nickname, sex as text and the current avatar id to bind the account, and
     * returns silently without network. SignatureFailure counts the retries made after
     * signature-check errors.
     */
    private void getWechat_Band(WxMessageBean bean, int SignatureFailure) {
        if (!Utils.isNetworkConnected(this)) {
            return;
        }
        LocalHttpUtils.getInstance().getWechat_Band(bean.getUnionid(), bean.getNickname(), bean.getSex()
                + "", SharedPreferenceUtils.getInstance().getAvatarFile(), new BaseCallback<CommonValueBean>() {
            @Override
            public void onRequestBefore() {
                DialogUtils.showDialog(SettingActivity.this);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                DialogUtils.dissDialog();
                toast("绑定失败");

            }

            @Override
            public void onSuccess(Response response, CommonValueBean commonValueBean) {
                LogUtils.i("绑定微信:" + commonValueBean.toString());
                if (commonValueBean.issucc()) {
                    toast("绑定成功");
                    SharedPreferenceUtils.getInstance().setOpenid(bean.getOpenid());
                    SharedPreferenceUtils.getInstance().setNickName(bean.getNickname());
                    SharedPreferenceUtils.getInstance().setUnionid(bean.getUnionid());
                    sWeChatNickname.setText(bean.getNickname());
                    // With no uploaded avatar yet, the WeChat profile picture is shown at once and
                    // downloaded so it can be uploaded as the avatar. The loading dialog stays up
                    // during that download and is closed by mUIHandler on failure or by the upload
                    // callbacks.
                    if (TextUtils.isEmpty(SharedPreferenceUtils.getInstance().getAvatarFile())) {

                        if (!TextUtils.isEmpty(bean.getHeadimgurl())) {
                            urlGetFile(bean.getHeadimgurl());
                            GlideUtils.showResPhotoError(SettingActivity.this, bean.getHeadimgurl(), R.mipmap.zx_head_portrait,
                                    sHeadPortrait);
                        }
                    } else {
                        DialogUtils.dissDialog();
                    }
                } else {

                    // An empty message only closes the dialog, a signature-check failure is
                    // retried, and any other message is shown as a toast.
                    String msg = commonValueBean.getMsg();
                    if (TextUtils.isEmpty(msg)) {
                        DialogUtils.dissDialog();
                        toast(commonValueBean.getMsg());
                        return;
                    }
                    if (msg.contains("数据签名验正失败")) {
                        // Retry a limited number of times on signature failures
                        if (SignatureFailure <= 3) {
                            // With the first call at 0, retries go out with 1 through 4; the call
                            // made with 4 fails the <= 3 check on its error, so at most five
                            // requests are sent before the failure toast.
                            getWechat_Band(bean, SignatureFailure + 1);
                        } else {
                            DialogUtils.dissDialog();
                            toast("绑定失败");
                        }
                    } else {
                        DialogUtils.dissDialog();
                        toast(commonValueBean.getMsg());
                    }


                }
            }


            @Override
            public void onError(Response response, int i, Exception e) {
                DialogUtils.dissDialog();
                toast("绑定失败");
            }
        });
    }


    /**
     * Glide's FutureTarget.get() blocks until the download ends and must not run on the main
     * thread, hence the worker thread; results reach the UI only through mUIHandler messages.
     */
    private void urlGetFile(String url) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FutureTarget<File> future = Glide.with(SettingActivity.this)
                            .load(url)
                            .downloadOnly(200, 200);
                    // Written on the worker thread and read on the main thread once message 1 is
                    // handled.
                    file = future.get();
                    Message message = new Message();
                    message.what = 1;
                    mUIHandler.sendMessage(message);
                } catch (Exception e) {
                    // Any exception, including a failed download or an interrupted wait, sends
                    // message 2 so the dialog opened by getWechat_Band is closed.
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = 2;
                    mUIHandler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * Builds a fresh API handle and registers the app id before querying; the result reflects
     * isWXAppInstalled(), and the click handler stops binding with a toast when it is false.
     */
    private boolean isWXAppInstalledAndSupported() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(SettingActivity.this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        boolean sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled() && msgApi.isWXAppInstalled();
        return sIsWXAppInstalledAndSupported;
    }
}

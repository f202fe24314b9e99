/*
 * Feedback screen. init builds the view binding, a horizontal type picker, an image grid fed by
 * the Matisse gallery picker, and a counter that caps the content length. The bottom button runs
 * submit. submit validates the title and content, checks the network, joins the picked image URIs
 * with commas and posts everything, with the selected type, to HOME_HOST/feed/add. While the
 * request runs, the progress bar shows and the button is disabled; done restores both, and a
 * successful response closes the screen.
 */
package com.fensazo.bookkeeping.feed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.BaseActivity;
import com.fensazo.bookkeeping.adapter.ImageChoseAdapter;
import com.fensazo.bookkeeping.adapter.TypeChoseAdapter;
import com.fensazo.bookkeeping.app.MyApplication;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.databinding.SuActivitySuAddBinding;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 意见反馈：标题、内容、类型、图片，提交到后台
 */
public class SuAddActivity extends BaseActivity {

    /**
     * Caps the images in onActivityResult and also sets the grid's column count, so every picked
     * image fits in one row.
     */
    private static final int MAX_IMAGE = 3;//最多图片数
    /**
     * afterTextChanged cuts the text at this length, and the counter shows the current length over
     * this value.
     */
    private static final int MAX_LENGTH = 200;//内容最多字数
    /**
     * Matched in onActivityResult to recognise the gallery picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    private SuActivitySuAddBinding binding;
    private TypeChoseAdapter typeChoseAdapter;
    private ImageChoseAdapter imageChoseAdapter;

    @Override
    protected void init() {
        binding = SuActivitySuAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("意见反馈");
        binding.btBottom.setText("提交");
        // Hidden until a submit request starts; onRequestBefore shows it and done hides it again.
        binding.progressBar.setVisibility(View.GONE);
        //反馈类型
        List<String> types = new ArrayList<>(Arrays.asList("功能建议", "使用问题", "账号问题", "其他"));
        typeChoseAdapter = new TypeChoseAdapter(types);
        binding.rcType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeChoseAdapter.bindToRecyclerView(binding.rcType);
        // A tap moves the selection to that row; submit later reads it through getCurentType.
        typeChoseAdapter.setOnItemClickListener((adapter, view, position) -> typeChoseAdapter.setCurrentPosition(position));
        //图片
        imageChoseAdapter = new ImageChoseAdapter(this, MAX_IMAGE, new ArrayList<>(), new ImageChoseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
            }

            @Override
            public void OnAddItemClick(int i) {
                // The adapter's argument becomes the picker's maxSelectable.
                callGallery(i);
            }
        });
        // One column per allowed image, so the grid never wraps past a single row.
        binding.rcImag.setLayoutManager(new GridLayoutManager(this, MAX_IMAGE));
        binding.rcImag.setAdapter(imageChoseAdapter);
        //字数
        binding.tvZishu.setText("0/" + MAX_LENGTH);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged fires the watcher again. On that second pass
                // the length is already within the limit, so it only refreshes the counter.
                // Pasting 250 characters keeps the first 200 and shows 200/200.
                if (s.length() > MAX_LENGTH) {
                    s.delete(MAX_LENGTH, s.length());
                }
                binding.tvZishu.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        binding.ivDis.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(this).PlayClick();
            finish();
        });
        binding.btBottom.setOnClickListener(v -> {
            ClickSoundEffectUtils.getInstance(this).PlayClick();
            submit();
        });
    }

    @Override
    protected void setStatusColor(boolean isLight, String color) {
        setSlidr();
        // A shaped background is recoloured in place, which keeps its shape. Any other background
        // is replaced by a plain colour. Color.parseColor throws IllegalArgumentException on text
        // it cannot parse.
        if (binding.btBottom.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) binding.btBottom.getBackground()).setColor(Color.parseColor(color));
        } else {
            binding.btBottom.setBackgroundColor(Color.parseColor(color));
        }
        // Dark text on a light theme colour and white text otherwise, keeping the label readable.
        binding.btBottom.setTextColor(getResources().getColor(isLight ? R.color.black : R.color.white));
    }

    private void callGallery(int maxSelectable) {
        // Offers only JPEG and PNG, and countable numbers the selections in the order they are
        // picked.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(maxSelectable)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, empty results and other request codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK && data != null) {
            for (Uri uri : Matisse.obtainResult(data)) {
                // Checked for each URI, so the adapter never holds more than MAX_IMAGE. With two
                // images already held and three picked, only the first new one is added.
                if (imageChoseAdapter.getDatas().size() < MAX_IMAGE) {
                    imageChoseAdapter.AddAloneData(uri.toString());
                }
            }
        }
    }

    /**
     * 提交反馈
     */
    private void submit() {
        // Trimming makes text of only whitespace count as empty in the checks below.
        String title = binding.etTitle.getText().toString().trim();
        String content = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            toast("请输入反馈标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }
        // When offline the method returns with no request; submit itself shows no message in that
        // case.
        if (!Utils.isNetworkConnected(this)) {
            return;
        }
        // The adapter's entries, here the picked URI strings, are joined with commas, so two
        // images give a,b.
        String imgUrl = TextUtils.join(",", imageChoseAdapter.getDatas());
        HttpUtils.getInstance().post(MyApplication.HOME_HOST + "/feed/add",
                MapHelper.addFeedback(title, content, typeChoseAdapter.getCurentType(), imgUrl),
                new BaseCallback<CommonValueBean>() {
                    @Override
                    public void onRequestBefore() {
                        // Disabling the button blocks a second submit while this request is
                        // pending.
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.btBottom.setEnabled(false);
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        // Each final callback calls done first, so the button and spinner recover
                        // whatever the outcome.
                        done();
                        toast("提交失败，请检查网络");
                    }

                    @Override
                    public void onSuccess(Response response, CommonValueBean bean) {
                        done();
                        // Success needs a non-null bean whose issucc is true. Otherwise the
                        // server's message is shown, or a generic one when the body is missing.
                        if (bean != null && bean.issucc()) {
                            toast("提交成功，感谢您的反馈");
                            finish();
                        } else {
                            toast(bean == null ? "提交失败" : bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        done();
                        toast("提交失败");
                    }
                });
    }

    /**
     * Undoes onRequestBefore: hides the progress bar and re-enables the submit button.
     */
    private void done() {
        binding.progressBar.setVisibility(View.GONE);
        binding.btBottom.setEnabled(true);
    }
}

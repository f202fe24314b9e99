/*
 * Screen for creating or editing an account book. The intent's "type" extra picks one of four
 * modes: 1 and 2 create, 3 and 4 edit. The mode sets the title, and in the edit modes the name and
 * cover are filled in from a passed BookBean. A three-column grid of ten cover images lets the
 * user pick a cover; the picked position is kept in icon_type and previewed in the large image. On
 * confirm, the create modes post the name and type to the server and, on success, save the book
 * locally under the id the server returns; the edit modes only update the local record keyed by
 * the book's timestamp.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.adapter.AddBookAdapter;
import com.fensazo.bookkeeping.bean.BookBean;
import com.fensazo.bookkeeping.bean.CommonValueBean;
import com.fensazo.bookkeeping.presenter.LocalHttpUtils;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;
import com.fensazo.bookkeeping.utils.LogUtils;
import com.fensazo.bookkeeping.utils.Utils;
import com.fensazo.bookkeeping.utils.sql.BookUtils;
import com.fensazo.bookkeeping.widget.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class AddBookActivity extends BaseActivity {
    @BindView(R.id.add_book_iv_return)
    ImageView addBookIvReturn;
    @BindView(R.id.add_book_title)
    TextView addBookTitle;
    @BindView(R.id.add_book_ok)
    TextView addBookOk;
    @BindView(R.id.add_book_rl_title)
    RelativeLayout addBookRlTitle;
    @BindView(R.id.add_book_name)
    EditText addBookName;
    @BindView(R.id.add_book_ll_name)
    LinearLayout addBookLlName;
    @BindView(R.id.add_book_vi01)
    View addBookVi01;
    @BindView(R.id.add_book_vi04)
    View addBookVi04;
    @BindView(R.id.add_book_ll_bg)
    LinearLayout addBookLlBg;
    @BindView(R.id.add_book_vi02)
    View addBookVi02;
    @BindView(R.id.add_book_background)
    RecyclerView addBookBackground;
    @BindView(R.id.add_book_vi03)
    View addBookVi03;
    @BindView(R.id.add_book_prompt)
    TextView addBookPrompt;
    @BindView(R.id.add_book_bg_image)
    ImageView addBookBgImage;
    @BindView(R.id.add_book_expand)
    ImageView addBookExpand;
    private static int[] mImages = new int[]{
            R.mipmap.book_01, R.mipmap.book_02, R.mipmap.book_03
            , R.mipmap.book_04, R.mipmap.book_05, R.mipmap.book_06
            , R.mipmap.book_07, R.mipmap.book_08, R.mipmap.book_09,
            R.mipmap.book_10};
    private AddBookAdapter addBookAdapter;
    /**
     * Book being edited, read from the intent only in modes 3 and 4; it stays null in the create
     * modes.
     */
    private BookBean bookBean;
    /**
     * Mode taken from the intent: 1 create personal, 2 create shared, 3 edit personal, 4 edit
     * shared. When creating, it is also sent to the server and stored as the new book's type.
     */
    private int type = 1;

    /**
     * Zero-based index of the chosen cover in the list built in init, so 0 to 9. It stays 0
     * (book_01) unless an edited book or a grid tap changes it, and it is the value saved on
     * confirm.
     */
    private int icon_type = 0;

    @Override
    protected void init() {
        setContentView(R.layout.activity_add_book);
        ButterKnife.bind(this);
        // Cover resources in grid order. A book's icon type is an index into this list, so
        // reordering it would change the cover shown for books already saved. It is final because
        // the grid click listener below reads it.
        final List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.book_01);
        list.add(R.mipmap.book_02);
        list.add(R.mipmap.book_03);
        list.add(R.mipmap.book_04);
        list.add(R.mipmap.book_05);
        list.add(R.mipmap.book_06);
        list.add(R.mipmap.book_07);
        list.add(R.mipmap.book_08);
        list.add(R.mipmap.book_09);
        list.add(R.mipmap.book_10);

        // A missing extra falls back to 1, the personal create mode.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            addBookTitle.setText("添加个人账本");
        } else if (type == 2) {
            addBookTitle.setText("添加共享账本");
        } else if (type == 3) {
            addBookTitle.setText("修改个人账本");
            bookBean = (BookBean) getIntent().getSerializableExtra("bookBean");
            if (bookBean != null) {
                addBookName.setText(bookBean.getBook_name());
                icon_type = bookBean.getBook_icon_type();
                // The stored icon type is used directly as a list index, so it must lie between 0
                // and 9; for example, icon type 2 shows book_03.
                addBookBgImage.setImageResource(list.get(bookBean.getBook_icon_type()));
            }

        } else if (type == 4) {
            addBookTitle.setText("修改共享账本");

            bookBean = (BookBean) getIntent().getSerializableExtra("bookBean");
            if (bookBean != null) {
                addBookName.setText(bookBean.getBook_name());
                icon_type = bookBean.getBook_icon_type();
                addBookBgImage.setImageResource(list.get(bookBean.getBook_icon_type()));
            }

        }

        // Three columns lay the ten covers out in four rows, the last holding a single cover.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        addBookBackground.setLayoutManager(gridLayoutManager);
        addBookAdapter = new AddBookAdapter(this, R.layout.personal_account_book_item, list);
        addBookBackground.setAdapter(addBookAdapter);
        addBookAdapter.bindToRecyclerView(addBookBackground);
        addBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClickSoundEffectUtils.getInstance(AddBookActivity.this).PlayClick();
                // Tapping position 4, for example, previews book_05 and sets icon_type to 4.
                addBookBgImage.setImageResource(list.get(position));
                icon_type = position;
            }
        });
    }

    /**
     * Receives the theme colour for the title bar; state true means a light colour, so the title
     * turns black and the arrow dark, while false gives white text and a light arrow.
     */
    @Override
    protected void setStatusColor(boolean state, String color) {
        setSlidr();
        addBookRlTitle.setBackgroundColor(Color.parseColor(color));
        if (state) {
            //深色
            addBookTitle.setTextColor(getResources().getColor(R.color.black));
            addBookIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            addBookTitle.setTextColor(getResources().getColor(R.color.white));
            addBookIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }


    @OnClick({R.id.add_book_iv_return, R.id.add_book_ll_bg, R.id.add_book_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_book_iv_return:
                ClickSoundEffectUtils.getInstance(AddBookActivity.this).Play(R.raw.buling);

                finish();
                break;
            case R.id.add_book_ll_bg:
                ClickSoundEffectUtils.getInstance(AddBookActivity.this).Play(R.raw.buling);

                // The row toggles the cover grid: the arrow points down while the grid is shown
                // and right while it is hidden.
                if (addBookBackground.getVisibility() == View.GONE) {
                    addBookExpand.setImageResource(R.mipmap.albb_down);
                    addBookBackground.setVisibility(View.VISIBLE);
                } else {
                    addBookExpand.setImageResource(R.mipmap.albb_right);
                    addBookBackground.setVisibility(View.GONE);
                }
                break;
            case R.id.add_book_ok:
                ClickSoundEffectUtils.getInstance(AddBookActivity.this).Play(R.raw.buling);

                final String name = addBookName.getText().toString();
                // Only an empty name is refused; a name of only spaces passes TextUtils.isEmpty.
                if (TextUtils.isEmpty(name)) {
                    toast("账本名字不能为空");
                    return;
                }

                if (type == 1 || type == 2) {
                    //创建账本
                    if (Utils.isNetworkConnected(this)) {
                        LocalHttpUtils.getInstance().postCreateAccountBook(name, type, new BaseCallback<CommonValueBean>() {
                            @Override
                            public void onRequestBefore() {
                                // The dialog shown here is dismissed in each callback below and
                                // again in onDestroy, so closing the screen mid-request does not
                                // leave it showing.
                                DialogUtils.showDialog(AddBookActivity.this);
                            }

                            @Override
                            public void onFailure(Request request, Exception e) {
                                DialogUtils.dissDialog();
                                toast("账本创建失败,请检查网络状态");
                            }

                            @Override
                            public void onSuccess(Response response, CommonValueBean commonValueBean) {
                                DialogUtils.dissDialog();
                                LogUtils.i("创建账本:" + commonValueBean.toString());
                                // On success the code field carries the new book's id. It is
                                // parsed as a long, so a non-numeric code throws
                                // NumberFormatException. type and icon_type are fields read when
                                // the response arrives, not when the request was sent.
                                if (commonValueBean.issucc()) {
                                    if (BookUtils.newAccountBook(Long.parseLong(commonValueBean.getCode()), name, type, icon_type)) {
                                        toast("账本创建成功");
                                        finish();
                                    } else {
                                        toast("账本创建失败");
                                    }

                                } else {
                                    // Code 0x1002 means the login has expired; every other failure
                                    // code gets the generic network message.
                                    if (commonValueBean.getCode().equals("0x1002")) {
                                        toast("登录信息失效,请重新登录");
                                    } else {
                                        toast("账本创建失败,请检查网络状态");
                                    }
                                }
                            }

                            @Override
                            public void onError(Response response, int code, Exception e) {
                                DialogUtils.dissDialog();
                                toast("账本创建失败,请检查网络状态");
                            }
                        });
                    } else {
                        toast("当前网络不可用，创建账本需要网络");
                    }


                } else if (type == 3) {
                    //修改本地账本
                    if (bookBean != null) {
                        // Edits touch only the local database, keyed by the book's timestamp; the
                        // 1 here marks a personal book and the 2 below a shared one.
                        postUpdateBookName(bookBean.getBook_timestamp(), 1, name, icon_type);
                    }
                } else if (type == 4) {
                    //修改本地账本
                    if (bookBean != null) {
                        postUpdateBookName(bookBean.getBook_timestamp(), 2, name, icon_type);
                    }

                }


                break;
            default:
                break;
        }
    }


    /**
     * Saves the new name and cover for the book with this timestamp and type. The screen closes
     * only when the update succeeds, so after a failure the user can try again with the same
     * input.
     */
    private void postUpdateBookName(long timestamp, int book_type, String name, int icon_type) {
        if (BookUtils.updateBook(timestamp, book_type, name, icon_type)) {
            toast("修改账本成功");
            finish();
        } else {
            toast("修改账本失败");
        }

    }

    @Override
    protected void onDestroy() {
        // Dismisses a progress dialog still open from an unfinished create request.
        super.onDestroy();
        DialogUtils.dissDialog();
    }
}

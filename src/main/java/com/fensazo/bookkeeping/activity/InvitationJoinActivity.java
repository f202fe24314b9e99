/*
 * Shows a 150-by-150 QR code and closes when the back arrow is tapped. The code's content is a
 * fixed prefix followed by a timestamp taken from the launching intent. If the timestamp extra is
 * missing or zero, init shows only an error toast and leaves the image empty. Otherwise
 * encodeAsBitmap builds the bitmap that goes into the image view.
 */
package com.fensazo.bookkeeping.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.utils.ClickSoundEffectUtils;

public class InvitationJoinActivity extends BaseActivity {


    @BindView(R.id.ij_iv_return)
    ImageView ijIvReturn;
    @BindView(R.id.ij_rl_name)
    TextView ijRlName;
    @BindView(R.id.ij_rl_title)
    RelativeLayout ijRlTitle;
    @BindView(R.id.ij_img)
    ImageView ijImg;
    @BindView(R.id.add_book_prompt)
    TextView addBookPrompt;
    @BindView(R.id.ij_ll)
    LinearLayout ijLl;

    /**
     * Holds the "timestamp" extra. 0 also marks a missing extra, because getLongExtra returns that
     * default.
     */
    private long timestamp;

    @Override
    protected void init() {
        setContentView(R.layout.activity_invitation_join);
        ButterKnife.bind(this);
        timestamp = getIntent().getLongExtra("timestamp", 0);
        if (timestamp == 0) {
            toast("二维码异常");
        } else {
            // The timestamp is appended as decimal digits, so different timestamps give different
            // code contents.
            String enString = "bo$ok55k@eepi%n15g*vj564dns#dvbb@1241v%4815&" + timestamp;
            Bitmap bitmap = encodeAsBitmap(enString);
            ijImg.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void setStatusColor(boolean izBar, String color) {
        setSlidr();
        ijRlTitle.setBackgroundColor(Color.parseColor(color));
        // When izBar is true the title text and arrow are black, otherwise white; the bar colour
        // must be a string that Color.parseColor accepts.
        if (izBar) {
            ijRlName.setTextColor(getResources().getColor(R.color.black));
            ijIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_black_left_arrow));
        } else {
            ijRlName.setTextColor(getResources().getColor(R.color.white));
            ijIvReturn.setImageDrawable(getResources().getDrawable(R.mipmap.albb_left));
        }
    }

    @OnClick(R.id.ij_iv_return)
    public void onViewClicked() {
        ClickSoundEffectUtils.getInstance(this).Play(R.raw.buling);
        finish();
    }

    /**
     * Encodes the content as a 150x150 QR BitMatrix and turns it into a Bitmap. It returns null on
     * a WriterException (after printing the trace) and on an IllegalArgumentException.
     * setImageBitmap(null) then leaves the image blank.
     */
    private Bitmap encodeAsBitmap(String content) {
        Bitmap result = null;
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, 150, 150);
            BarcodeEncoder encoder = new BarcodeEncoder();
            result = encoder.createBitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException iae) {
            return null;
        }
        return result;
    }


}

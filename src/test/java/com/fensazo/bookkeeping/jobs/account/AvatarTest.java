package com.fensazo.bookkeeping.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.activity.MainActivity;
import com.fensazo.bookkeeping.activity.SettingActivity;
import com.fensazo.bookkeeping.utils.ShareBitmapUtils;
import com.fensazo.bookkeeping.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Settings → 头像 → 相册: the picked picture compressed, uploaded, shown in settings and in 我的 (getHeadImg). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AvatarTest.RealMediaBitmap.class)
public class AvatarTest extends AccountJobTest {

    @Test
    public void pickCompressUploadAndShowTheAvatar() throws Exception {
        ActivityController<MainActivity> home = signIn("13700000005");
        SettingActivity settings = settings(home.get()).get();
        // Opens the avatar popup and takes its 相册 choice.
        Intent pick = avatarFrom(settings, R.id.choose_avatar_album);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // the system picker answers with a small red PNG
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(redPng(settings)));
        waitFor(() -> "修改头像成功".equals(toast()) ? true : null);
        String stored = SharedPreferenceUtils.getInstance().getAvatarFile();
        // Luban's JPEG, under the name the server gave.
        assertTrue(stored, stored.endsWith(".jpg")); // Luban's JPEG, under the name the server gave
        assertRed(waitFor(() -> shown(settings.findViewById(R.id.s_head_portrait))));

        // 我的 shows it; with the cached picture gone it fetches it again from the server (getHeadImg)
        ShareBitmapUtils.putNullBitmap(settings, "HeadPortrait");
        settings.finish();
        // Pausing and resuming makes 我的 load its head picture again.
        home.pause().resume();
        assertRed(waitFor(() -> shown(home.get().findViewById(R.id.personsl_center_head_portrait))));
        // After that fetch, the cache holds the red picture again.
        assertRed(ShareBitmapUtils.getBitmap(settings, "HeadPortrait", null));
    }

    /** 拍照: a camera that hands its photo back as a Uri, with no extras, gives the avatar as the album does. */
    @Test
    public void aCameraPhotoGivenAsAUriBecomesTheAvatar() throws Exception {
        SettingActivity settings = settings(signIn("13700000015").get()).get();
        Intent capture = avatarFrom(settings, R.id.choose_avatar_camera_shooting);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Only a data Uri and no extras, the form some cameras give.
        shadowOf(settings).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(redPng(settings)));
        waitFor(() -> "修改头像成功".equals(toast()) ? true : null);
    }

    /** 头像 → that choice of the popup, with the permissions allowed: the request the app starts for its picture. */
    private static Intent avatarFrom(SettingActivity settings, int choice) {
        // Granted first, so the chosen action starts its intent at once instead of asking for
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(settings, R.id.s_head_portrait);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(choice));
        // The request the app started for a result; the tests answer it with receiveResult.
        return shadowOf(settings).getNextStartedActivityForResult().intent;
    }

    /** A small red PNG in the app's cache. */
    private static Uri redPng(Activity activity) throws Exception {
        File png = new File(activity.getCacheDir(), "picked.png");
        // 64 × 48 pixels, all red. Real pixels need the class's NATIVE graphics mode; compress and
        // getPixel below depend on it.
        Bitmap red = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the picked file is pure red before the app compresses it.
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(png);
    }

    /** The picture Glide has put in the view (after the frames it waits for), once it is not the placeholder. */
    private static Bitmap shown(ImageView view) {
        // Moves the main looper on 50 ms per call. waitFor calls this again and again, giving
        // Glide the frames it waits for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Drawable d = view.getDrawable();
        if (!(d instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        // The centre pixel must be clearly red. Anything else, such as the placeholder, gives
        // null, so waitFor keeps waiting.
        return Color.red(b.getPixel(b.getWidth() / 2, b.getHeight() / 2)) > 200 ? b : null;
    }

    private static void assertRed(Bitmap b) {
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        // The limits leave room for JPEG drift from pure red. On failure, the message shows the
        // pixel in hex.
        assertTrue(Integer.toHexString(c), Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60);
    }

    /** MediaStore.Images.Media.getBitmap as the framework does it (Robolectric's shadow hands back a blank stand-in). */
    @Implements(MediaStore.Images.Media.class)
    public static class RealMediaBitmap {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri uri) {
            // Direct runs the framework's own getBitmap, bypassing the shadow.
            return reflector(Media.class).getBitmap(cr, uri);
        }

        @ForType(MediaStore.Images.Media.class)
        interface Media {
            @Static
            @Direct
            Bitmap getBitmap(ContentResolver cr, Uri uri);
        }
    }
}

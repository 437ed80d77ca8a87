/*
 * Tests voice input and text read from a picture on the main screen, with NATIVE graphics so
 * bitmaps are really drawn and encoded. Voice: a mic button starts a recognizer intent, which
 * speak() checks and answers. Picture: chooseSource picks the camera (0) or the gallery (1) from a
 * list dialog. The camera route passes through DexterActivity and an image-capture intent whose
 * output URI writePicture fills; both routes then run CropImageActivity, which crop() drives and
 * whose result is handed back to the main screen through cropRequest. await() polls the looper
 * while decoding, cropping and recognition finish off the main thread.
 */
package com.norlania.indonasianenglishtranslator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Voice input and text from a picture on the main screen. The speech recognizer, the permission
 * dialog, the camera and the gallery are the device's part: the test answers their intents. Dexter's
 * and the cropper's own screens run; recognition runs tesseract through the ML Kit stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewTranslatorVoicePictureTest {

    private NewTranslator activity;
    private EditText input;
    /**
     * Set by startCropper and read by crop, so the cropper's result is delivered against the same
     * request the screen made.
     */
    private Intent cropRequest;

    @Before
    public void setUp() throws Exception {
        // The cropper asks the GPU (EGL10) for its largest texture and Robolectric has no EGL:
        // give the answer where the library caches it (its own default, 2048).
        Field maxTexture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 2048);
        // FileProvider caches its roots statically, but Robolectric gives every test new directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();

        // Built after the static caches are reset, so the screen and the cropper see the seeded
        // texture size and fresh FileProvider roots.
        activity = Robolectric.buildActivity(NewTranslator.class).setup().get();
        idle();
        input = activity.findViewById(R.id.etInput);
    }

    @Test
    public void micButtonsAppendTheFirstSpokenResult() {
        // The english voice button asks for "en", and the button with id ib_spanish_voice asks for
        // "id-ID".
        activity.findViewById(R.id.ib_english_voice).performClick();
        speak("en", "good morning");
        activity.findViewById(R.id.ib_spanish_voice).performClick();
        speak("id-ID", "selamat pagi");

        // Each first result is appended followed by ". ", and the "other" alternative is ignored,
        // giving "good morning. selamat pagi. ".
        assertEquals("good morning. selamat pagi. ", input.getText().toString());
    }

    @Test
    public void cameraPhotoIsCroppedAndItsLinesReplaceTheInput() throws Exception {
        // Existing text that the recognized lines must replace rather than extend.
        input.setText("old text");
        chooseSource(0);
        // Granted before Dexter starts, so it reports the permission as granted without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        startDexter();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The picture is written to the URI the screen passed as EXTRA_OUTPUT, where it reads the
        // photo back.
        writePicture(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "GOOD MORNING", "THANK YOU");
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        crop(startCropper());

        await(() -> !input.getText().toString().equals("old text"));
        // The two drawn lines are joined with ", " and replace "old text".
        assertEquals("GOOD MORNING, THANK YOU", input.getText().toString());
    }

    @Test
    public void galleryImageIsPickedInTheCropperAndRecognized() throws Exception {
        chooseSource(1);
        // In the gallery route the cropper itself asks for the image; no permission step is
        // involved.
        crop(pickInCropper("picked.jpg", "HELLO FRIEND"));

        await(() -> input.getText().length() > 0);
        assertEquals("HELLO FRIEND", input.getText().toString());
    }

    @Test
    public void pictureWithoutTextAndDeniedCameraShowTheirToasts() throws Exception {
        chooseSource(1);
        // No lines are drawn, so the picture is plain white.
        crop(pickInCropper("blank.jpg"));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Text not found or language not supported", ShadowToast.getTextOfLatestToast());

        chooseSource(0);
        // The camera permission was never granted in this test, so Dexter requests it and the test
        // answers with a denial.
        DexterActivity dexter = startDexter();
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
    }

    private void speak(String language, String said) {
        Intent recognizer = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        // The recognizer answers with two results, and the screen takes only the first.
        assertEquals(language, recognizer.getExtras().get(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(activity).receiveResult(recognizer, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(said, "other"))));
    }

    private void chooseSource(int which) {
        activity.findViewById(R.id.llCameraNew).performClick();
        // Picks a list item by index in the source dialog, then idles so the choice is acted on.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        idle();
    }

    private DexterActivity startDexter() {
        // Dexter starts its activity from the application context, so the intent is read from the
        // application shadow.
        Intent dexterIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, dexterIntent).setup().get();
        idle();
        return dexter;
    }

    private CropImageActivity startCropper() {
        cropRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), cropRequest.getComponent().getClassName());
        // visible() attaches the window, so the crop view lays out and gets its image rectangle.
        return Robolectric.buildActivity(CropImageActivity.class, cropRequest).setup().visible().get();
    }

    /** Gallery: the cropper asks for an image first; the gallery answers with a picture file. */
    private CropImageActivity pickInCropper(String name, String... lines) throws Exception {
        CropImageActivity cropper = startCropper();
        // The cropper's own ACTION_GET_CONTENT request, answered with a file URI in the app cache
        // directory.
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picture = Uri.fromFile(new File(activity.getCacheDir(), name));
        writePicture(picture, lines);
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        return cropper;
    }

    /** Waits until the cropper shows the image, taps its crop action and hands its result back. */
    private void crop(CropImageActivity cropper) throws InterruptedException {
        CropImageView view = cropper.findViewById(com.canhub.cropper.R.id.cropImageView);
        // A non-null whole-image rectangle means the image has finished loading in the crop view.
        await(() -> view.getWholeImageRect() != null);
        shadowOf(cropper).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop);
        await(cropper::isFinishing);
        // The cropper's result code and intent are forwarded to the main screen against
        // cropRequest.
        shadowOf(activity).receiveResult(cropRequest, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Background work (image loading, cropping, tesseract) posts back to the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 600 polls of 50 ms, about thirty seconds; on a timeout it returns quietly and
        // leaves the next assertion to fail.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** A camera or gallery picture: black lines of text on white, in the middle of the square. */
    private void writePicture(Uri uri, String... lines) throws Exception {
        // An 800 by 800 white square; each line is drawn at x 160 with size-60 text, and baselines
        // at 360, 460 and so on, 100 apart.
        Bitmap bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(60);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 160, 360 + i * 100, paint);
        }
        // The content resolver opens both the file URI from the gallery route and the FileProvider
        // URI from the camera route.
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            // Encoded as JPEG at quality 95 into the stream the screen or the cropper later
            // decodes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    private static void idle() {
        // Runs the main-looper tasks that are due; await() calls this between sleeps to deliver
        // work posted from background threads.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

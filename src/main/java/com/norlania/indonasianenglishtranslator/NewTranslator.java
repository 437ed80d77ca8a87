/*
 * Runs the main Indonesian–English translation screen: it binds the views, loads two bundled CSV
 * dictionaries into maps, and wires every button to a translate, speak, copy, share, favourite or
 * OCR action. A translate tap first tries an exact-input session cache, then the lowercased
 * dictionary, and only then sends an asynchronous LingvanexApi request; with no Wi-Fi or mobile
 * link it builds a word-by-word offline result instead. The fields translatedTXT, inputTextString
 * and isIndonesian are shared between the click handlers, the API callbacks and the Dismiss*
 * runnables that restore the UI on the main thread. Results from the online path are also written
 * to the history database. Speech recognition, text-to-speech, camera or gallery OCR through a
 * crop step, startup and exit dialogs driven by TinyDB flags, and banner or native ads complete
 * the screen.
 */
package com.norlania.indonasianenglishtranslator;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.norlania.indonasianenglishtranslator.Activities.history.HistoryActivity;
import com.norlania.indonasianenglishtranslator.Activities.history.model.History;
import com.norlania.indonasianenglishtranslator.Activities.phrasebook.main.PhraseBookActivity;
import com.norlania.indonasianenglishtranslator.DataBase.HelperCountryTable;
import com.norlania.indonasianenglishtranslator.Fragments.FragmentFav;
import com.norlania.indonasianenglishtranslator.Model.ModelSearches;
import com.norlania.indonasianenglishtranslator.api.LingvanexApi;
import com.norlania.indonasianenglishtranslator.api.TranslationCallback;
import com.norlania.indonasianenglishtranslator.baseclass.BaseActivity;
import com.norlania.indonasianenglishtranslator.chat.ActivityChat;
import com.norlania.indonasianenglishtranslator.history.database.AppDatabase;
import com.norlania.indonasianenglishtranslator.utils.Constants;
import com.norlania.indonasianenglishtranslator.utils.MessageEvent;
import com.norlania.indonasianenglishtranslator.utils.TinyDB;
import com.norlania.indonasianenglishtranslator.utils.Util;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that holds all translation state in instance fields, so each translate, speak and
 * dialog method reads and writes the same strings, maps and flags instead of passing values to one
 * another.
 */
public class NewTranslator extends BaseActivity {
    /**
     * Assigned in init from the layout; it is static, so it always refers to the container of the
     * most recently created instance. ivStar shows it before adding the favourites fragment.
     */
    public static FrameLayout flContainer;
    /**
     * Lowercased first CSV column mapped to second column, loaded from to_english_dictionary.csv;
     * used for whole-input lookups and for offline word lookups in customEnglishTranslator.
     */
    HashMap<String, String> offlineMapToEnglish;
    /**
     * Session cache for customIndonesianTranslator: exact input text mapped to the online result,
     * kept only while this activity instance lives.
     */
    HashMap<String, String> transMapEnglish;
    HashMap<String, String> transMapTurkish;
    /**
     * Session cache for customEnglishTranslator, keyed on the exact input text with case kept, so
     * "Halo" and "halo" are separate entries.
     */
    HashMap<String, String> transMapIndonesian = new HashMap();
    /**
     * Passed as the placement id when loadBannerAds builds the banner view.
     */
    private static final String URL_PREFIX_DEFAULT = "";
    private static long lastAdTime = 0;
    /**
     * Request code both speech recognizer launchers pass; onActivityResult matches it.
     */
    private static final int SPEECH_REQUEST_CODE = 1000;
    private AppDatabase database;
    private EditText etInput;
    private TextView tvOutput;
    private Button eng;
    /**
     * Snapshot of the input taken when a translation starts; the API callbacks compare the result
     * against it and use it as the cache key, so later edits to the field do not change the key.
     */
    private String inputTextString = "";
    private NewTranslator ctx;
    private ProgressBar pbTranslate;
    private Button turk;
    /**
     * Set to the click time on each translate tap.
     */
    private long startTranslate = 0;
    /**
     * Translated text shared between the translator methods and the Dismiss*One runnables; the
     * runnable shows whatever value the field holds when it runs.
     */
    private String translatedTXT = "";
    /**
     * Records which path produced the result: 4 for a session-cache hit, 5 once an online request
     * is sent, 9 for the offline word-by-word build, 0 at start.
     */
    private int typ = 0;
    private int translateCount = 0;
    private long endTranslate = 0;
    private HelperCountryTable db;
    private TextView tvSpeakResult;
    private LinearLayout llSpeakResult;
    /**
     * Filled by loadTurkishLetters with four fixed characters.
     */
    private ArrayList<String> turkishLetters;
    /**
     * Lowercased first CSV column mapped to second column, loaded from
     * to_indonesian_dictionary.csv and used by customIndonesianTranslator.
     */
    private HashMap<String, String> offlineMapToIndonesian;
    /**
     * Set to false in init and to true whenever an online callback delivers a non-empty
     * translation.
     */
    private Boolean translated;
    /**
     * Text of the launch counter read by accessCounter from the private file.
     */
    private String access = "";
    private ImageView ivMic;
    private ImageView ivShareNew;
    private TextView tvMoreApps;
    private TextView tvFeedback;
    /**
     * Replaced by a new TextToSpeech engine on every speak request; the init listeners read this
     * field, so they act on the most recently created engine.
     */
    private TextToSpeech tts;
    private String text;
    private ImageView ivShareTwitter;
    private ImageView ivShareFacebook;
    private ImageView ivShareWhatsApp;
    private LinearLayout adContainer;
    private AdView adView;
    private ImageView ivZoom;

    private ImageView ivCameraNew;

    private ImageView ivEnglishFlag;

    private ImageView ivSpanishFlag;

    private ImageView ivRightArrow;

    private ImageView ivLeftArrow;

    private LinearLayout llCameraNew;
    private ImageView ivCopyInput;
    private ImageView ivCopyOutput;
    private ImageView ivSpeakInput;
    private ImageView ivEraseInput;
    private ImageView ivEraseOutput;
    private ImageView ivShare;
    private ImageView ivAddFavInput;
    private ImageButton eraser;
    private ImageButton ivStar;
    private ImageButton options;
    private ImageView ibEnglishVoice;
    private ImageView ibSpanishVoice;
    private Boolean rate = false;
    /**
     * Shared by the rating, speech-rate, promotion, welcome and native-ad dialogs; each show
     * replaces the reference and their buttons dismiss through it, so only one of these dialogs
     * should be open at a time.
     */
    public AlertDialog rateDialog;
    private Boolean backClick = false;
    private ImageView ivHideKeyboard;

    /**
     * On-device Latin-script text recognizer created once in init and reused for every OCR
     * request.
     */
    private TextRecognizer recognizer;

    /**
     * JPEG the camera writes into; CameraImageIntent deletes any previous file before creating a
     * new one, and detectTextInImage deletes it after recognition.
     */
    private File photoFile;

    /**
     * Handled in onActivityResult by reading speech recognizer results and replacing the input
     * text.
     */
    private static final int CAMERA_REQUEST = 100;

    /**
     * A non-OK result under this code only logs and shows a toast.
     */
    private static final int CAMERA_REQUEST_MAX = 101;

    /**
     * Request code for the camera capture; its result starts the crop step.
     */
    private static final int CAMERA_IMAGE_MAX_PREF = 105;

    private ImageButton camera;
    private ImageButton history;

    private LinearLayout llVoiceTrans;

    private ImageView chatIcon;

    private TinyDB tinyDB;

    /**
     * Preference key set by showRateAlert and read by rateAppDialog to pick between the
     * notification path and the rating prompt.
     */
    private String TINYDB_VALUE = "TinyDbValue";

    /**
     * True after an Indonesian-direction translate or Indonesian speech input; speakUp uses it to
     * pick the voice locale and the zoom screen receives it.
     */
    private boolean isIndonesian = false;

    /**
     * Preference keys for the back-press sequence in onBackPressed; both default to true when
     * absent.
     */
    private String firstTime = "First";

    private String secondTime = "Second";

    /**
     * Registered during field initialisation because an activity result launcher has to be
     * registered before the activity reaches STARTED. A successful crop with a content URI goes to
     * OCR; a failed or cancelled crop prints the attached error.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImageLauncher = registerForActivityResult(new CropImageContract(), result -> {
        if (result.isSuccessful()) {
            Uri uriContent = result.getUriContent();
            if (uriContent != null) {
                detectTextInImage(uriContent);
            }
        } else {
            result.getError().printStackTrace();
        }
    });

    private MaxAdView maxAdView;

    /**
     * Registers with EventBus only while the activity is visible; the matching unregister in
     * onStop keeps the pair balanced, since registering the same subscriber twice makes EventBus
     * throw.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Only events keyed Constants.FragmentFav with a changed status
     * act; the message is split on ':' into input and output, e.g. "selamat pagi:good morning"
     * fills the input with "selamat pagi" and the output with "good morning". The message must
     * contain a colon, and a result with its own colon is cut at the second piece.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getKey().equals(Constants.FragmentFav)) {
            Log.e("Profile Update", "status " + event.isStatusChanged());
            Log.e("Profile Update", "msg " + event.getMesssage());
            if (event.isStatusChanged()) {
                String msg = event.getMesssage();
                String[] szKey = msg.split(":");
                etInput.setText("");
                tvOutput.setText("");
                etInput.setText(szKey[0]);
                tvOutput.setText(szKey[1]);
            }
        }
    }

    /**
     * setContentView must run before init so findViewById finds the views, and init must run
     * before clickListeners, which attaches listeners to the fields init assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_interface_material);
        tinyDB = new TinyDB(this);
        init();
        clickListeners();
        appLovinBanner();
    }

    /**
     * Binds every view, creates the maps, loads the launch counter and both dictionaries, loads
     * letters, shows at most one startup dialog chosen from TinyDB flags, then loads icons with
     * Glide.
     */
    public void init() {
        adContainer = findViewById(R.id.banner_container);
        database = new AppDatabase(getBaseContext());
        llSpeakResult = findViewById(R.id.llSpeak);
        eng = findViewById(R.id.english);
        turk = findViewById(R.id.turk);
        etInput = findViewById(R.id.etInput);
        tvOutput = findViewById(R.id.tvOutput);
        tvOutput.setTextIsSelectable(true);
        ivMic = findViewById(R.id.ivMic);
        ivShare = findViewById(R.id.ivShare);
        tvSpeakResult = findViewById(R.id.tvSpeakResult);
        ctx = this;
        turkishLetters = new ArrayList<String>();
        offlineMapToIndonesian = new HashMap<String, String>();
        transMapEnglish = new HashMap<String, String>();
        translated = false;
        offlineMapToEnglish = new HashMap<String, String>();
        transMapTurkish = new HashMap<String, String>();
        tinyDB = new TinyDB(getApplicationContext());
        ivShareNew = findViewById(R.id.ivShareNew);
        tvFeedback = findViewById(R.id.tvFeedback);
        tvMoreApps = findViewById(R.id.tvMoreApps);
        ivShareFacebook = findViewById(R.id.ivShareFacebook);
        ivShareWhatsApp = findViewById(R.id.ivShareWhatsApp);
        ivShareTwitter = findViewById(R.id.ivShareTwitter);
        ivShareNew = findViewById(R.id.ivShareNew);
        tvMoreApps = findViewById(R.id.tvMoreApps);
        tvFeedback = findViewById(R.id.tvFeedback);

        ivCopyInput = findViewById(R.id.ivCopyInput);
        ivCopyOutput = findViewById(R.id.ivCopyOutput);
        ivSpeakInput = findViewById(R.id.ivSpeakInput);
        ivEraseInput = findViewById(R.id.ivEraseInput);
        ivEraseOutput = findViewById(R.id.ivEraseOutput);
        ivAddFavInput = findViewById(R.id.ivAddFavInput);
        ivHideKeyboard = findViewById(R.id.ivHideKeyboard);
        eraser = findViewById(R.id.eraser);
        ivStar = findViewById(R.id.ivStar);
        options = findViewById(R.id.options);
        flContainer = findViewById(R.id.container);
        // Favourites table helper used by the add-favourite button.
        db = new HelperCountryTable(getApplicationContext());
        ibEnglishVoice = findViewById(R.id.ib_english_voice);
        ibSpanishVoice = findViewById(R.id.ib_spanish_voice);
        ivEnglishFlag = findViewById(R.id.ivEnglishFlag);
        ivRightArrow = findViewById(R.id.ivRightArrow);
        ivLeftArrow = findViewById(R.id.ivLeftArrow);
        ivSpanishFlag = findViewById(R.id.ivSpanishFlag);
        pbTranslate = findViewById(R.id.pbTranslate);
        camera = findViewById(R.id.camera);
        history = findViewById(R.id.ivHistory);

        // Default options select the Latin-script recognizer, so non-Latin text in photos yields
        // no lines.
        recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        llCameraNew = findViewById(R.id.llCameraNew);
        ivZoom = findViewById(R.id.ivZoom);
        ivCameraNew = findViewById(R.id.ivCameraNew);
        llVoiceTrans = findViewById(R.id.llVoiceTrans);
        chatIcon = findViewById(R.id.chatIcon);
        // A missing or unreadable counter file, or a non-numeric count, ends here silently and the
        // screen continues.
        try {
            accessCounter();
        } catch (Exception e) {
        }
        // If either asset cannot be opened the exception is swallowed; the Indonesian file loads
        // first, so a failure there also skips the English file and leaves its map empty.
        try {
            loadOfflineDictionary();
        } catch (Exception e) {
        }
        start();
        // The else-if chain acts on the first true flag only, in this priority order, and clears
        // that flag so its dialog appears once. The rating flag is cleared only when NewCheck is
        // false, so it stays set while the user has already rated.
        if (tinyDB.getBoolean(Constants.NewAppAlertMessage, false)) {
            newAppAlert();
            tinyDB.putBoolean(Constants.NewAppAlertMessage, false);
        } else if (tinyDB.getBoolean(Constants.NewVersoinForThisApp, false)) {
            newVersion();
            tinyDB.putBoolean(Constants.NewVersoinForThisApp, false);
        } else if (tinyDB.getBoolean(Constants.FeedBack, false)) {
            FeedBack();
            tinyDB.putBoolean(Constants.FeedBack, false);
        } else if (tinyDB.getBoolean(Constants.RatingAlert, false)) {
            Log.e("values", "" + tinyDB.getBoolean(Constants.NewCheck, false) + " ");
            if (!tinyDB.getBoolean(Constants.NewCheck, false)) {
                showRateDialogOnly();
                tinyDB.putBoolean(Constants.RatingAlert, false);
            }
        } else if (tinyDB.getBoolean(Constants.OpenNewAppActivity, false)) {
            // This flag is not cleared here, so the NewApp screen opens on every creation while it
            // stays true.
            startActivity(new Intent(this, NewApp.class));
        }
        // Icons are loaded by drawable name through getImage; any failure in the block is printed
        // and the remaining images are not loaded.
        try {
            Glide
                    .with(this)
                    .load(getImage("ic_round_mic"))
                    .into(ibEnglishVoice);
            Glide
                    .with(this)
                    .load(getImage("ic_english_flag"))
                    .into(ivEnglishFlag);
            Glide
                    .with(this)
                    .load(getImage("ic_right"))
                    .into(ivRightArrow);
            Glide
                    .with(this)
                    .load(getImage("ic_round_mic"))
                    .into(ibSpanishVoice);
            Glide
                    .with(this)
                    .load(getImage("ic_indonesian_flag"))
                    .into(ivSpanishFlag);
            Glide
                    .with(this)
                    .load(getImage("ic_left"))
                    .into(ivLeftArrow);
            Glide
                    .with(this)
                    .load(getImage("ic_camera_green"))
                    .into(ivCameraNew);
            Glide
                    .with(this)
                    .load(getImage("ic_whatsapp"))
                    .into(ivShareWhatsApp);
            Glide
                    .with(this)
                    .load(getImage("ic_facebook"))
                    .into(ivShareFacebook);
            Glide
                    .with(this)
                    .load(getImage("ic_twitter"))
                    .into(ivShareTwitter);
            Glide
                    .with(this)
                    .load(getImage("ic_send"))
                    .into(ivShareNew);
            Glide
                    .with(this)
                    .load(getImage("ic_keyboard_new"))
                    .into(ivHideKeyboard);
            Glide
                    .with(this)
                    .load(getImage("ic_chat"))
                    .into(chatIcon);
            Glide
                    .with(this)
                    .load(getImage("ic_zoom"))
                    .into(ivZoom);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a drawable by its resource name at run time; getIdentifier returns 0 when no
     * drawable with that name exists.
     */
    public int getImage(String imageName) {
        return getResources().getIdentifier(imageName, "drawable", getPackageName());
    }

    /**
     * Entry point for the Facebook banner; it only delegates to loadBannerAds.
     */
    public void loadAds() {
        loadBannerAds();
    }

    public void start() {
        //Loading Turkish Letters
        loadTurkishLetters();
    }

    /**
     * Indonesian dictionary first, then English; an exception in the first stops the second.
     */
    public void loadOfflineDictionary() throws Exception {
        loadOfflineDictionaryToIndonesian();
        loadOfflineDictionaryToEnglish();
    }


    /**
     * Adds four characters to turkishLetters each time it runs, so calling it twice would add
     * duplicates.
     */
    public void loadTurkishLetters() {
        turkishLetters.add("ç");
        turkishLetters.add("ğ");
        turkishLetters.add("ı");
        turkishLetters.add("ş");
    }

    /**
     * Reads the asset line by line after skipping the header row. Each row is split on commas; the
     * first field with quotes removed and lowercased becomes the key, the second with quotes
     * removed the value. Example: "Rumah","House" stores key rumah with value House. Rows with
     * fewer than two fields throw and are skipped; a value containing a comma keeps only the part
     * before it; a repeated key keeps the last row.
     */
    public void loadOfflineDictionaryToEnglish() throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("to_english_dictionary.csv")));
        String line = null;
        reader.readLine();//skip line 1
        while ((line = reader.readLine()) != null) {
            try {
                // Splits the line twice, once for each field; both splits give the same array.
                offlineMapToEnglish.put(line.split(",")[0].replace("\"", "").toLowerCase(), line.split(",")[1].replace("\"", ""));
            } catch (Exception e) {
            }
        }
        reader.close();
    }

    /**
     * Same CSV rules as loadOfflineDictionaryToEnglish, filling offlineMapToIndonesian from the
     * Indonesian asset.
     */
    public void loadOfflineDictionaryToIndonesian() throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("to_indonesian_dictionary.csv")));
        String line = null;
        reader.readLine();//skip line 1
        while ((line = reader.readLine()) != null) {
            try {
                offlineMapToIndonesian.put(line.split(",")[0].replace("\"", "").toLowerCase(), line.split(",")[1].replace("\"", ""));
            } catch (Exception ex) {
            }
        }
        reader.close();
    }

    /**
     * Keeps a launch count as text in a private file. When the file exists its first line is read,
     * incremented and rewritten, e.g. a stored 4 becomes 5. When it is missing the file is created
     * holding 1 and no increment happens on that launch.
     */
    public void accessCounter() {
        try {
            BufferedReader inputReader = new BufferedReader(new InputStreamReader(openFileInput("turktrans_count")));
            access = inputReader.readLine();
            inputReader.close();
        } catch (Exception e) {
            try {
                // Runs only when opening or reading the file failed; MODE_PRIVATE replaces any
                // existing content.
                OutputStreamWriter outputStreamWriterClient = new OutputStreamWriter(openFileOutput("turktrans_count", Context.MODE_PRIVATE));
                outputStreamWriterClient.write("1");
                outputStreamWriterClient.flush();
                outputStreamWriterClient.close();
            } catch (Exception ex) {
                e.printStackTrace();
            }
        }

        // After a successful read the text is parsed and incremented; non-numeric content makes
        // parseInt throw, which reaches the catch around the call in init.
        if (access != "" && Integer.parseInt(access) > -1) {
            access = "" + (Integer.parseInt(access) + 1);
            try {
                OutputStreamWriter outputStreamWriterClient = new OutputStreamWriter(openFileOutput("turktrans_count", Context.MODE_PRIVATE));
                outputStreamWriterClient.write(access);
                outputStreamWriterClient.flush();
                outputStreamWriterClient.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Attaches a listener to every control; it relies on init having assigned the view fields.
     */
    public void clickListeners() {

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewTranslator.this, HistoryActivity.class));
            }
        });

        // Shares the translated text through the system chooser; an empty output shows a hint
        // instead.
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOutput.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.share_msg), Toast.LENGTH_SHORT).show();
                } else {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, tvOutput.getText().toString());
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.action_share)));
                }
            }
        });
        // Starts English speech recognition; the result is appended to the input in
        // onActivityResult.
        ibEnglishVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NewTranslator.this, "Speak up your Word", Toast.LENGTH_SHORT).show();
                displaySpeechRecognizerEnglish();
            }
        });
        // Starts Indonesian speech recognition with the id-ID language tag.
        ibSpanishVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NewTranslator.this, "Speak up your Word", Toast.LENGTH_SHORT).show();
                displaySpeechRecognizerIndonesian();
            }
        });
        // Speaks the translated text. With the music stream at volume 0, ADJUST_SAME plus
        // FLAG_SHOW_UI only shows the volume slider and nothing is spoken. Otherwise the
        // speechControl flag decides: when set, speech starts at the stored rate; when clear, the
        // speed dialog opens first.
        llSpeakResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOutput.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.result_speak_empty_msg), Toast.LENGTH_SHORT).show();
                } else {
                    AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    Log.e("Stream Volume:", " " + streamVolume);
                    if (streamVolume == 0) {
                        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
                    } else {
                        if (tinyDB.getBoolean(Constants.speechControl, false)) {
                            speakUp();
                        } else {
                            showSpeechSpeedDialog();
                        }

                    }
                }
            }
        });

        // Indonesian-to-English button. An empty input only shows a toast.
        eng.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (etInput.getText().toString().equals("")) {
                    Toast.makeText(NewTranslator.this, R.string.empty_msg, Toast.LENGTH_SHORT).show();
                } else {
                    ctx.startTranslate = System.currentTimeMillis();
                    try {
                        // englishTask returns as soon as the request is sent, so isIndonesian is
                        // set before the online result arrives.
                        englishTask();
                        isIndonesian = false;
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        // English-to-Indonesian button, mirroring the other one with customIndonesianTranslator and
        // isIndonesian set to true.
        turk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (etInput.getText().toString().equals("")) {
                    Toast.makeText(NewTranslator.this, R.string.empty_msg, Toast.LENGTH_SHORT).show();
                } else {
                    startTranslate = System.currentTimeMillis();
                    try {
                        indonesianTask();
                        isIndonesian = true;
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        // Sends the output to one fixed messaging package through setPackage; the chooser uses the
        // message itself as its title.
        ivShareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOutput.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.share_msg), Toast.LENGTH_SHORT).show();
                } else {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    String msg = tvOutput.getText().toString();

                    sendIntent.setPackage("com.whatsapp");

                    sendIntent.putExtra(Intent.EXTRA_TEXT, msg);

                    startActivity(Intent.createChooser(sendIntent, msg));
                }
            }
        });
        // Same pattern as the previous share button, restricted to another fixed package.
        ivShareFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOutput.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.share_msg), Toast.LENGTH_SHORT).show();
                } else {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    String msg = tvOutput.getText().toString();

                    sendIntent.setPackage("com.facebook.orca");

                    sendIntent.putExtra(Intent.EXTRA_TEXT, msg);

                    startActivity(Intent.createChooser(sendIntent, msg));
                }

            }
        });
        // Same pattern, with a literal hint string when there is nothing to share.
        ivShareTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOutput.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Translate your Words First then You can Share It", Toast.LENGTH_SHORT).show();
                } else {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    String msg = tvOutput.getText().toString();

                    sendIntent.setPackage("com.twitter.android");

                    sendIntent.putExtra(Intent.EXTRA_TEXT, msg);

                    startActivity(Intent.createChooser(sendIntent, msg));
                }
            }
        });
        // Generic share of the output text, identical to ivShare.
        ivShareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOutput.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.share_msg), Toast.LENGTH_SHORT).show();
                } else {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, tvOutput.getText().toString());
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.action_share)));
                }
            }
        });
        // Opens a mail composer through a mailto URI with a preset subject and body.
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@app.example"));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Indonesian English Translator FeedBack");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Write Your ValueAble FeedBack.");
                startActivity(Intent.createChooser(emailIntent, "Send Email"));
            }
        });
        // Opens the developer's store listing through an ACTION_VIEW intent.
        tvMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
            }
        });
        // Copies the input text to the clipboard; empty input shows a hint instead.
        ivCopyInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etInput.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.first_copy_msg), Toast.LENGTH_SHORT).show();
                } else {
                    setClipboard(getApplicationContext(), etInput.getText().toString());
                    Toast.makeText(getApplicationContext(), getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Copies the output text to the clipboard; empty output shows a hint instead.
        ivCopyOutput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOutput.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.second_copy_msg), Toast.LENGTH_SHORT).show();
                } else {
                    setClipboard(getApplicationContext(), tvOutput.getText().toString());
                    Toast.makeText(getApplicationContext(), getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Speaks the input text. The volume check matches the output speaker; speakUpInput always
        // uses the Indonesian locale regardless of direction.
        ivSpeakInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etInput.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.first_copy_msg), Toast.LENGTH_SHORT).show();

                } else {
                    AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    Log.e("Stream Volume:", " " + streamVolume);
                    if (streamVolume == 0) {
                        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
                    } else {
                        if (tinyDB.getBoolean(Constants.speechControl, false)) {
                            speakUpInput();
                        } else {
                            showInputSpeechSpeedDialog();
                        }
                    }
                }
            }
        });

        // Field code 1 tells eraseDialog to clear only the input after confirmation.
        ivEraseInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etInput.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_text_to_erase), Toast.LENGTH_SHORT).show();
                } else {
                    eraseDialog(NewTranslator.this, getString(R.string.delete_text), getString(R.string.delete_text_msg), 1);
                }
            }
        });
        // Field code 2 clears only the output after confirmation.
        ivEraseOutput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOutput.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_text_to_erase), Toast.LENGTH_SHORT).show();
                } else {
                    eraseDialog(NewTranslator.this, getString(R.string.delete_text), getString(R.string.delete_text_msg), 2);
                }
            }
        });
        // Field code 3 clears both fields; no emptiness check is made first.
        eraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eraseDialog(NewTranslator.this, getString(R.string.delete_text), getString(R.string.erase_all_fields), 3);
            }
        });
        // Shows the favourites fragment only when its container is hidden; while it is visible,
        // taps only log.
        ivStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flContainer.getVisibility() == View.GONE) {
                    flContainer.setVisibility(View.VISIBLE);
                    animFragIn(FragmentFav.newInstance(), "FragmentFav");
                } else {
                    Log.e("Else ", "Is Running");
                }
            }
        });
        // Stores the current input and output as a favourite; it proceeds when at least one of
        // them is non-empty.
        ivAddFavInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOutput.getText().toString().equals("") && etInput.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.save_fav_msg), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        ModelSearches modelSearches = new ModelSearches();
                        String keyword = etInput.getText().toString();

                        // Single quotes and commas in the keyword are rewritten to marker strings
                        // before storing; e.g. "it's, ok" becomes "it+-+s+--+ ok". The marker
                        // strings contain no regex replacement characters, so replaceAll inserts
                        // them literally.
                        if (keyword.contains("'")) {
                            keyword = keyword.replaceAll("'", "+-+");
                        }
                        if (keyword.contains(",")) {
                            keyword = keyword.replaceAll(",", "+--+");
                        }


                        modelSearches.setKeyWord(keyword);
                        String result = tvOutput.getText().toString();

                        // The translated text gets the same single-quote rewrite as the keyword.
                        if (result.contains("'")) {
                            result = result.replaceAll("'", "+-+");
                        }
                        if (keyword.contains(",")) {
                            result = result.replaceAll(",", "+--+");
                        }

                        modelSearches.setResult(result);
                        // createFav's return value decides the toast: non-zero reports a new
                        // entry, 0 reports the pair as already saved.
                        Long Status = db.createFav(modelSearches);
                        if (Status != 0) {
                            Toast.makeText(getApplicationContext(), getString(R.string.saved_successfully_msg), Toast.LENGTH_SHORT).show();
                        } else {
                            if (Status == 0) {
                                Toast.makeText(getApplicationContext(), getString(R.string.already_saved_msg), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Builds the options menu on each tap. Items are matched by their visible title, so the
        // literal English titles here only match while the menu resource uses exactly those
        // strings; every branch is tested and the handler always returns true.
        options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popMenu = new PopupMenu(NewTranslator.this, options);
                popMenu.getMenuInflater().inflate(R.menu.main, popMenu.getMenu());
                popMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getTitle().equals(getString(R.string.settings))) {
                            Intent intent = new Intent(NewTranslator.this,
                                    SettingsActivity.class);
                            startActivity(intent);
                        }
                        if (item.getTitle().equals(getString(R.string.phrasebook))) {
                            Intent intent = new Intent(NewTranslator.this,
                                    PhraseBookActivity.class);
                            startActivity(intent);
                        }
                        // The rating dialog is skipped once NewCheck is set.
                        if (item.getTitle().equals("Rate Us")) {
                            if (!tinyDB.getBoolean(Constants.NewCheck, false)) {
                                showRateDialogOnly();
                            }

                        }
                        if (item.getTitle().equals("FeedBack")) {
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@app.example"));
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Indonesian English Translator FeedBack");
                            emailIntent.putExtra(Intent.EXTRA_TEXT, "Write Your ValueAble FeedBack.");
                            startActivity(Intent.createChooser(emailIntent, "Send Email"));
                        }
                        if (item.getTitle().equals("More Apps")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                            startActivity(intent);
                        }
                        // Opens the speech-rate dialog that only stores the rate, without
                        // speaking.
                        if (item.getTitle().equals("Speech Control")) {
                            generalSpeechRate();
                        }
                        return true;
                    }
                });

                popMenu.show();

            }
        });

        // Delegates showing or hiding the soft keyboard to Util.toggleKeyboard.
        ivHideKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.toggleKeyboard(NewTranslator.this);
            }
        });

        // Opens the camera-or-gallery choice for text recognition.
        llCameraNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTextRecognitionTypeDialog();
            }
        });

        llVoiceTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewTranslator.this, ActivityChat.class));
            }
        });

        // Opens the zoom screen with the output under LONG_STRING and the current direction under
        // MY_BOOLEAN; empty output shows a hint instead.
        ivZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOutput.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.second_copy_msg), Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(NewTranslator.this, ZoomActivity.class);
                    i.putExtra("LONG_STRING", tvOutput.getText().toString());
                    i.putExtra("MY_BOOLEAN", isIndonesian);
                    startActivity(i);
                }
            }
        });
    }


    /**
     * Builds a 50dp Facebook Audience Network banner, adds it to the container, then loads it;
     * load errors are only logged and construction failures are printed.
     */
    private void loadBannerAds() {
        try {
            adView = new com.facebook.ads.AdView(this, URL_PREFIX_DEFAULT, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adView);
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("Error: ", " " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The AppLovin banner view comes from the layout; it is made visible once an ad loads, and a
     * failed load leaves its layout visibility unchanged.
     */
    private void appLovinBanner() {
        maxAdView = findViewById(R.id.applovin_banner);
        maxAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                maxAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        });
        // Load the ad
        maxAdView.loadAd();
    }

    /**
     * Replaces the primary clipboard with plain text labelled "Copied Text".
     */
    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Puts the English button into its busy state before translating: disabled so a second tap
     * cannot start another request, relabelled, zoom hidden and progress shown. DismissEnglishOne
     * or DismissEnglishTwo restore them.
     */
    private void englishTask() {
        eng.setEnabled(false);
        eng.setText(ctx.getResources().getString(R.string.trans_name));
        ivZoom.setVisibility(View.GONE);
        pbTranslate.setVisibility(View.VISIBLE);
        try {
            customEnglishTranslator();
        } catch (Exception ex) {
        }
    }

    /**
     * Simple error alert; showRateAlert shows it when no activity can open the store page.
     */
    public void showInternetAlert() {
        AlertDialog alert = new AlertDialog.Builder(this).create();

        alert.setTitle("Error");

        alert.setMessage("You need an internet connection!");

        alert.setButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                return;

            }

        });

        alert.setIcon(R.drawable.ic_tagalog_new_small);

        alert.show();

    }

    /**
     * Sets the in-memory flag and the TINYDB_VALUE preference before showing, so any later
     * rateAppDialog call takes the notification path. YES opens the store page through a market
     * URI; NO finishes the activity.
     */
    public void showRateAlert() {
        rate = true;
        tinyDB.putBoolean(TINYDB_VALUE, true);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Please rate this App!");

        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.norlania.indonasianenglishtranslator"));
                    startActivity(intent);
                } catch (Exception e) {
                    ctx.showInternetAlert();
                }
            }
        });

        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        alert.setIcon(R.drawable.ic_tagalog_new_big);

        alert.show();
    }

    /**
     * Pops a fragment when one is on the back stack; otherwise runs a preference-driven sequence.
     * The first root back ever shows the exit dialog and arms secondTime; the next shows the
     * rating dialog and disarms it; every later one shows the exit dialog. super.onBackPressed is
     * not called, so leaving goes through the exit dialog.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        Log.e("Found fragment: ", " " + count);
        if (count > 0) {
            Log.e("first", "count if");
            fm.popBackStack();
        } else {
            if (tinyDB.getBoolean(firstTime, true)) {
                tinyDB.putBoolean(firstTime, false);
                tinyDB.putBoolean(secondTime, true);
                ExitApp();
            } else if (tinyDB.getBoolean(secondTime, true)) {
                showRateDialog();
                tinyDB.putBoolean(secondTime, false);
            } else
                ExitApp();
        }
    }

    /**
     * Either posts the reopen notification and finishes, when the rating alert was shown before,
     * or shows the rating alert.
     */
    public void rateAppDialog() {
        if (tinyDB.getBoolean(TINYDB_VALUE, false)) {
            showNotification();
            finish();
        } else {
            showRateAlert();
        }
    }

    /**
     * Posts an auto-cancelling notification whose tap reopens this activity. Notification id 0
     * means each call replaces the previous one.
     */
    private void showNotification() {
        try {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
            // Picks the small icon by platform version, using one drawable from Lollipop on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mBuilder.setSmallIcon(R.drawable.ic_small_transparent);
            else
                mBuilder.setSmallIcon(R.drawable.logo_indonesia_circular);
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo_indonesia_medium));
            mBuilder.setContentTitle(getString(R.string.app_name));
            mBuilder.setContentText(getString(R.string.push_to_start));
            mBuilder.setAutoCancel(true);
            Intent notificationIntent = new Intent(this, NewTranslator.class);
            PendingIntent contentIntent = null;
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
            // there; older versions use a one-shot intent.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
            }
            mBuilder.setContentIntent(contentIntent);
            NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android O a notification needs a channel; creating the "default" channel again
            // leaves an existing one in place.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel("default", "Indonesian English Translator Notification", importance);
                mNotificationManager.createNotificationChannel(notificationChannel);
                mBuilder.setChannelId("default");
            }
            mNotificationManager.notify(0, mBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indonesian-to-English translation. Online, an exact session-cache hit or a lowercased
     * dictionary hit is shown at once; otherwise the API callback fills translatedTXT and
     * DismissEnglishOne shows it. Offline, each word is looked up separately. Only the online API
     * path records history.
     */
    public void customEnglishTranslator() {
        Log.i("TRANSLATE", "EnglishStart");
        inputTextString = etInput.getText().toString();
        typ = 0;
        translatedTXT = "";
        // Any connected Wi-Fi or mobile network counts as online; every other case takes the
        // offline branch.
        if (haveNetworkConnection()) {
            if (transMapIndonesian.containsKey(inputTextString) || offlineMapToEnglish.containsKey(inputTextString.toLowerCase())) {
                if (transMapIndonesian.containsKey(inputTextString)) {
                    translatedTXT = transMapIndonesian.get(inputTextString);
                    typ = 4;
                    // A cache or dictionary hit restores the button with DismissEnglishTwo and
                    // sets the output directly, so no history entry is written for it.
                    DismissEnglishTwo();
                    tvOutput.setText(String.valueOf(translatedTXT));
                } else if (offlineMapToEnglish.containsKey(inputTextString.toLowerCase())) {
                    translatedTXT = offlineMapToEnglish.get(inputTextString.toLowerCase());
                    DismissEnglishTwo();
                    tvOutput.setText(String.valueOf(translatedTXT));
                }
            } else {
                // Locale-style codes sent to LingvanexApi: Indonesian source, British English
                // target.
                String languageSource = "id_ID";
                String languageTarget = "en_GB";
                Log.i("TRANSLATELOG", "MYTRANSLATE START");
                Log.i("TRANSLATELOG", "MYTRANSLATE RESULT: ");
                Log.i("TRANSLATE", "MY NOT FOUND");
                new LingvanexApi().translateText(inputTextString, languageSource, languageTarget, new TranslationCallback() {
                    // Caches only non-empty results that differ from the input, so an echo of the
                    // input is not reused as a translation.
                    @Override
                    public void onTranslationResult(String translation) {
                        Log.i("TRANSLATE", translation);
                        translatedTXT = translation;
                        if (translation.length() > 0) {
                            translated = true;
                        }
                        if (translation.length() > 0 && !inputTextString.equals(translation)) {
                            transMapIndonesian.put(inputTextString, translatedTXT);
                        }
                        DismissEnglishOne();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        DismissEnglishTwo();
                        showToast(errorMessage.toString());
                    }
                });
                // Cleared right after the request is handed off; the design relies on the callback
                // arriving after this point and overwriting the field before DismissEnglishOne
                // reads it.
                translatedTXT = "";
                typ = 5;
            }
        } else {
            // Newlines become spaces, then the text is split on single spaces, so consecutive
            // spaces yield empty words that miss the map and add a space.
            String[] words = inputTextString.replace("\n", " ").split(" ");

            String word;
            for (int k = 0; k < words.length; k++) {
                // Trailing and inner commas, periods, exclamation and question marks are stripped
                // before the lowercase lookup; an unknown word is kept with that punctuation
                // removed.
                word = offlineMapToEnglish.get(words[k].replace(",", "").replace(".", "").replace("!", "").replace("?", "").toLowerCase());
                if (word != null && !word.equals(""))
                    translatedTXT += word;
                else translatedTXT += words[k].replace(",", "").replace(".", "").replace("!", "").replace("?", "");

                // Only a trailing mark is put back, and it takes the place of the separating
                // space. Example: "Halo, dunia!" with neither word in the map gives "Halo,dunia!".
                // A last word without punctuation leaves a trailing space.
                if (words[k].endsWith("?")) {
                    translatedTXT += "?";
                } else if (words[k].endsWith("!")) {
                    translatedTXT += "!";
                } else if (words[k].endsWith(".")) {
                    translatedTXT += ".";
                } else if (words[k].endsWith(",")) {
                    translatedTXT += ",";
                } else translatedTXT += " ";
            }

            typ = 9;
            DismissEnglishTwo();
            tvOutput.setText(String.valueOf(translatedTXT));

        }

    }

    /**
     * Runs on the UI thread because the API callback may arrive on another thread. It restores the
     * English button, shows translatedTXT, and records the pair in history with direction "en".
     */
    public void DismissEnglishOne() {
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pbTranslate.setVisibility(View.GONE);
                ivZoom.setVisibility(View.VISIBLE);
                eng.setEnabled(true);
                eng.setText(ctx.getResources().getString(R.string.eng_name));
                tvOutput.setText(String.valueOf(translatedTXT));
                addToHistory(translatedTXT, "en");
            }
        });
    }

    /**
     * Restores only the English button and zoom icon; callers set the output text themselves,
     * which keeps the previous output on error.
     */
    public void DismissEnglishTwo() {
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pbTranslate.setVisibility(View.GONE);
                ivZoom.setVisibility(View.VISIBLE);
                eng.setEnabled(true);
                eng.setText(ctx.getResources().getString(R.string.eng_name));
            }
        });
    }


    /**
     * Busy state for the English-to-Indonesian button, mirroring englishTask, before
     * customIndonesianTranslator runs.
     */
    private void indonesianTask() {
        turk.setEnabled(false);
        turk.setText(ctx.getResources().getString(R.string.trans_name));
        ivZoom.setVisibility(View.GONE);
        pbTranslate.setVisibility(View.VISIBLE);
        try {
            customIndonesianTranslator();
        } catch (Exception ex) {
        }
    }

    /**
     * Builds a History row from the current input and the given translation. "en" means Indonesian
     * to English; any other value records English to Indonesian. The input is read when this runs,
     * so text edited while a request was pending is recorded as edited.
     */
    private void addToHistory(String translation, String lan) {
        String fs = "";
        String ts = "";
        if (lan.equals("en")) {
            fs = "id";
            ts = "en";
        } else {
            ts = "id";
            fs = "en";
        }
        String input = etInput.getText().toString();
        History history = new History(System.currentTimeMillis(), input, translation, fs, ts);
        Log.e("history", history.toString());
        // Posting to the main looper defers the save until after the current UI work; it still
        // runs on the main thread, and a failure is only logged.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                try {
                    database.saveToHistory(history);
                } catch (Exception ex) {
                    Log.e("exception-k", ex.getLocalizedMessage().toString());
                }

            }
        });
    }

    /**
     * English-to-Indonesian counterpart of customEnglishTranslator, using transMapEnglish,
     * offlineMapToIndonesian and the DismissIndonesian runnables, with the same cache, dictionary,
     * online and offline order.
     */
    public void customIndonesianTranslator() {
        Log.i("TRANSLATE", "FilipStart");
        inputTextString = etInput.getText().toString();

        typ = 0;
        translatedTXT = "";

        if (haveNetworkConnection()) {
            if (transMapEnglish.containsKey(inputTextString) || offlineMapToIndonesian.containsKey(inputTextString.toLowerCase())) {
                if (transMapEnglish.containsKey(inputTextString)) {
                    translatedTXT = transMapEnglish.get(inputTextString);
                    typ = 4;
                    DismissIndonesianTwo();
                    tvOutput.setText(String.valueOf(translatedTXT));
                } else if (offlineMapToIndonesian.containsKey(inputTextString.toLowerCase())) {
                    translatedTXT = offlineMapToIndonesian.get(inputTextString.toLowerCase());
                    DismissIndonesianTwo();
                    tvOutput.setText(String.valueOf(translatedTXT));
                }
            } else {
                // Lingvanex API request
                // English source and Indonesian target codes sent to LingvanexApi.
                String languageSource = "en_GB";
                String languageTarget = "id_ID";
                Log.i("TRANSLATELOG", "MYTRANSLATE START");
                Log.i("TRANSLATELOG", "MYTRANSLATE RESULT: ");
                Log.i("TRANSLATE", "MY NOT FOUND");
                new LingvanexApi().translateText(inputTextString, languageSource, languageTarget, new TranslationCallback() {
                    @Override
                    public void onTranslationResult(String translation) {
                        Log.i("TRANSLATE", translation);
                        translatedTXT = translation;
                        if (translation.length() > 0) {
                            translated = true;
                        }
                        // Same caching rule as the other direction: only non-empty results
                        // different from the input are kept.
                        if (translation.length() > 0 && !inputTextString.equals(translation)) {
                            transMapEnglish.put(inputTextString, translatedTXT);
                        }
                        DismissIndonesianOne();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        DismissIndonesianTwo();
                        showToast(errorMessage.toString());
                    }
                });
                // Cleared after the request is sent, expecting the callback to set the final text
                // later.
                translatedTXT = "";
                typ = 5;
            }
        } else {
            // Offline word-by-word build with the same splitting and punctuation rules as the
            // English direction, using the Indonesian dictionary.
            String[] words = inputTextString.replace("\n", " ").split(" ");

            String word;
            for (int k = 0; k < words.length; k++) {
                word = offlineMapToIndonesian.get(words[k].replace(",", "").replace(".", "").replace("!", "").replace("?", "").toLowerCase());
                if (word != null && !word.equals(""))
                    translatedTXT += word;
                else translatedTXT += words[k].replace(",", "").replace(".", "").replace("!", "").replace("?", "");

                if (words[k].endsWith("?")) {
                    translatedTXT += "?";
                } else if (words[k].endsWith("!")) {
                    translatedTXT += "!";
                } else if (words[k].endsWith(".")) {
                    translatedTXT += ".";
                } else if (words[k].endsWith(",")) {
                    translatedTXT += ",";
                } else translatedTXT += " ";
            }
            typ = 9;
            DismissIndonesianTwo();
            tvOutput.setText(String.valueOf(translatedTXT));

        }

    }


    /**
     * UI-thread completion for the Indonesian direction: restores the button, shows translatedTXT
     * and records history with direction "id".
     */
    public void DismissIndonesianOne() {
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pbTranslate.setVisibility(View.GONE);
                ivZoom.setVisibility(View.VISIBLE);
                turk.setEnabled(true);
                turk.setText(ctx.getResources().getString(R.string.turk_name));
                tvOutput.setText(String.valueOf(translatedTXT));
                addToHistory(translatedTXT, "id");
            }
        });
    }

    /**
     * Restores only the Indonesian button and zoom icon, leaving the output to the caller.
     */
    public void DismissIndonesianTwo() {
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pbTranslate.setVisibility(View.GONE);
                ivZoom.setVisibility(View.VISIBLE);
                turk.setEnabled(true);
                turk.setText(ctx.getResources().getString(R.string.turk_name));
            }
        });
    }

    /**
     * Posts the toast to the UI thread so API error callbacks on other threads can report
     * messages.
     */
    public void showToast(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(NewTranslator.this, msg.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Launches the platform speech recognizer in free-form mode; isIndonesian is set false before
     * launching so later speech output uses the US voice. A device without a recognizer only shows
     * a toast.
     */
    private void displaySpeechRecognizerEnglish() {
        Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        speechIntent.putExtra("android.speech.extra.LANGUAGE", Locale.ENGLISH.toLanguageTag());
        speechIntent.putExtra("android.speech.extra.PROMPT", "Speak something...");

        try {
            isIndonesian = false;
            startActivityForResult(speechIntent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), "Google Speech Recognition is not supported", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same recognizer launch with the id-ID language tag, setting isIndonesian to true first.
     */
    private void displaySpeechRecognizerIndonesian() {
        Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");

        speechIntent.putExtra("android.speech.extra.LANGUAGE", "id-ID");

        speechIntent.putExtra("android.speech.extra.PROMPT", "Speak Now...");

        try {
            isIndonesian = true;
            startActivityForResult(speechIntent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), "Google Speech Recognition is not supported", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches results from the recognizer, the camera and the other request codes by
     * requestCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Replaces the whole input with the first recognition result.
            case (CAMERA_REQUEST):
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    etInput.setText(thingsYouSaid.get(0));
                }
                break;
            case (CAMERA_REQUEST_MAX):
                if (resultCode != RESULT_OK) {
                    Log.e("MY_APP", "Update flow failed! Result code: $resultCode");
                    Toast.makeText(this, "Update failed", Toast.LENGTH_SHORT).show();
                }
                break;
            // Appends the best recognition result plus ". " to the existing input and moves the
            // cursor to the end; e.g. "Halo. " followed by speech "apa kabar" becomes "Halo. apa
            // kabar. ".
            case (SPEECH_REQUEST_CODE):
                if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
                    List<String> recogResult = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    String recogString = recogResult.get(0);
                    Log.e("Prediction Array", " " + recogString + " " + recogResult.size() + " " + data.getDataString());
                    String edit = etInput.getText().toString() + recogString + ". ";
                    etInput.setText(edit);
                    etInput.setSelection(etInput.getText().length());
                }
                break;
            // After a camera capture, the file's existence rather than the result code decides
            // whether to continue; the photo goes through the content provider into a 1:1 crop
            // with guidelines, whose result reaches cropImageLauncher and then OCR.
            case (CAMERA_IMAGE_MAX_PREF):
                if (photoFile != null && photoFile.exists()) {
                    Uri photoUri = FileProvider.getUriForFile(this, "com.norlania.indonasianenglishtranslator.provider", photoFile);
                    CropImageOptions options = new CropImageOptions();
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.aspectRatioX = 1;
                    options.aspectRatioY = 1;
                    CropImageContractOptions contractOptions = new CropImageContractOptions(photoUri, options);
                    cropImageLauncher.launch(contractOptions);
                }
                break;

        }
    }

    /**
     * Scans every network the system reports and returns true when any Wi-Fi or mobile one is
     * connected; other network types count as offline. Any exception leaves the answer false,
     * sending translators to the offline path.
     */
    private boolean haveNetworkConnection() {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                try {
                    if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                        if (ni.isConnected())
                            haveConnectedWifi = true;
                    if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                        if (ni.isConnected())
                            haveConnectedMobile = true;
                } catch (Exception e) {
                    break;
                }
            }
        } catch (Exception e) {
        }
        return haveConnectedWifi || haveConnectedMobile;
    }

    /**
     * Creates a fresh TTS engine; speaking happens later in the asynchronous init listener. The
     * locale follows isIndonesian: Indonesian when true, US English otherwise.
     */
    private void speakUp() {
        if (tvOutput.getText().toString().equals("")) {
            Toast.makeText(getApplicationContext(), "Please Translate Somwthing than try Speaking Up", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tts != null) {
            tts.shutdown();
        }
        if (isIndonesian) {
            tts = new TextToSpeech(NewTranslator.this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        // Only the Indonesian path disables the speak row and relabels it while
                        // the engine starts; ConvertTextToSpeech re-enables it.
                        Locale toSpeak = new Locale("id", "ID");
                        int result = tts.setLanguage(toSpeak);
                        // Missing voice data or an unsupported language only logs, and nothing is
                        // spoken.
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("error", "This Language is not supported");
                        } else {
                            llSpeakResult.setEnabled(false);
                            tvSpeakResult.setText(ctx.getResources().getString(R.string.trans_name));
                            ConvertTextToSpeech();
                        }
                    } else {
                        Log.e("error", "Initilization Failed!");
                    }

                }
            });
        } else {
            tts = new TextToSpeech(NewTranslator.this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = tts.setLanguage(Locale.US);


                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("error", "This Language is not supported");
                        } else {
                            ConvertTextToSpeech();
                        }

                    } else {
                        Log.e("error", "Initilization Failed!");
                    }

                }
            });
        }
    }

    /**
     * Speaks the output at the stored rate, default 0.50 when none was saved. QUEUE_FLUSH stops
     * anything already speaking on this engine. Empty text is replaced by a fixed phrase before
     * speaking.
     */
    private void ConvertTextToSpeech() {
        text = tvOutput.getText().toString();
        if (text == null || "".equals(text)) {
            text = "Content not available";
            float Float_value = tinyDB.getFloat(Constants.speechRate, 0.50f);
            tts.setSpeechRate(Float_value);
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            llSpeakResult.setEnabled(true);
            tvSpeakResult.setText(ctx.getResources().getString(R.string.speak_button));
        } else {
            float Float_value = tinyDB.getFloat(Constants.speechRate, 0.50f);
            tts.setSpeechRate(Float_value);
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            llSpeakResult.setEnabled(true);
            tvSpeakResult.setText(ctx.getResources().getString(R.string.speak_button));
        }
    }

    /**
     * Speaks the input with a fresh engine, always in Indonesian; an init failure or missing
     * language data ends silently.
     */
    private void speakUpInput() {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(NewTranslator.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    Locale toSpeak = new Locale("id", "ID");

                    int result = tts.setLanguage(toSpeak);
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    } else {
                        ConvertInputTextToSpeech();
                    }
                }
            }
        });
    }

    /**
     * Speaks the input text at the stored rate, with the same empty-text substitution and flush
     * behaviour as ConvertTextToSpeech.
     */
    private void ConvertInputTextToSpeech() {
        text = etInput.getText().toString();
        if (text == null || "".equals(text)) {
            text = "Content not available";
            float Float_value = tinyDB.getFloat(Constants.speechRate, 0.50f);
            tts.setSpeechRate(Float_value);
            Log.e("Float Val", "" + Float_value);
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        } else {
            float Float_value = tinyDB.getFloat(Constants.speechRate, 0.50f);
            tts.setSpeechRate(Float_value);
            Log.e("Float Val", "" + Float_value);
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * Shows the exit confirmation dialog. "No" only dismisses; "Quit" posts the reopen
     * notification and finishes every activity in the task. A native ad loads into the dialog
     * after it is shown.
     */
    public void ExitApp() {
        try {

            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // One-element array so the anonymous listener can replace the held ad; a previously
            // loaded ad is destroyed before the new one is kept.
            final MaxAd[] nativeAd = {null};
            //set the layout for this dialog
            dialog.setContentView(R.layout.dialog_new_exit);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            final AppCompatButton no = dialog.findViewById(R.id.no);
            final AppCompatButton yes = dialog.findViewById(R.id.quit);
            //set onclick event for close the dialog
            no.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                }
            });
            yes.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showNotification();
                    NewTranslator.this.finishAffinity();
                    dialog.dismiss();
                }
            });

            // Showing a dialog for a finishing activity fails because its window is going away, so
            // the show is skipped in that case.
            if (!this.isFinishing()) {
                dialog.show();
            }
            LinearLayout llProgressBar = dialog.findViewById(R.id.llProgressBar);
            FrameLayout nativeAdContainer = dialog.findViewById(R.id.native_ad_layout);
            final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader("", this);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    try {
                        llProgressBar.setVisibility(View.GONE);
                        if (nativeAd[0] != null) {
                            nativeAdLoader.destroy(nativeAd[0]);
                        }
                        nativeAd[0] = ad;
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(nativeAdView);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {

                }
            });
            nativeAdLoader.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Startup dialog announcing another app: the text comes from the NewAppMessage preference and
     * the action opens the store page for the package stored under NewVersionUrl.
     */
    public void newAppAlert() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_new_app_alert);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvRemLater = dialog.findViewById(R.id.tvRemLater);
        TextView tvRateNow = dialog.findViewById(R.id.tvRateNow);
        TextView tvAppMessage = dialog.findViewById(R.id.tvAppMsg);
        tvAppMessage.setText(tinyDB.getString(Constants.NewAppMessage));
        tvRemLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + tinyDB.getString(Constants.NewVersionUrl)));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Update dialog reading the same message and package preferences as newAppAlert, with its own
     * layout.
     */
    public void newVersion() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_new_version);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvRemLater = dialog.findViewById(R.id.tvRemLater);
        TextView tvRateNow = dialog.findViewById(R.id.tvRateNow);
        TextView tvAppMessage = dialog.findViewById(R.id.tvMsg);
        tvAppMessage.setText(tinyDB.getString(Constants.NewAppMessage));
        tvRemLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + tinyDB.getString(Constants.NewVersionUrl)));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Feedback prompt whose action opens a mail composer with a preset subject and body.
     */
    public void FeedBack() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_feedback);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvRemLater = dialog.findViewById(R.id.tvRemLater);
        TextView tvRateNow = dialog.findViewById(R.id.tvRateNow);

        tvRemLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@app.example"));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Indonesian Translator FeedBack");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Write Your ValueAble FeedBack.");
                startActivity(Intent.createChooser(emailIntent, "Send Email"));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Rating prompt: "no thanks" and "rate now" both set NewCheck, which stops later automatic and
     * menu rating dialogs; "remind later" leaves it unset.
     */
    public void RateNow() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_rate);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvRemLater = dialog.findViewById(R.id.tvRemLater);
        TextView tvNoThanks = dialog.findViewById(R.id.tvNoThanks);
        TextView tvRateNow = dialog.findViewById(R.id.tvRateNow);

        tvRemLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvNoThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tinyDB.putBoolean(Constants.NewCheck, true);
                dialog.dismiss();
            }
        });
        tvRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + tinyDB.getString(Constants.RateNowUrl)));
                startActivity(intent);
                tinyDB.putBoolean(Constants.NewCheck, true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Rating dialog with a star bar: any rating change opens the store page, sets NewCheck and
     * cancels the dialog through rateDialog, which is assigned before show so the listener can
     * reach it.
     */
    private void showRateDialogOnly() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view1 = getLayoutInflater().inflate(R.layout.dialog_rate_app, null);
        alertDialogBuilder.setView(view1);

        RatingBar ratingBar = view1.findViewById(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.norlania.indonasianenglishtranslator"));
                startActivity(intent);
                tinyDB.putBoolean(Constants.NewCheck, true);
                rateDialog.cancel();
            }
        });

        alertDialogBuilder.setPositiveButton("More Apps", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
            }
        });

        alertDialogBuilder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        rateDialog = alertDialogBuilder.create();
        rateDialog.show();
    }

    /**
     * Same rating dialog used on the second back press, except a rating does not set NewCheck.
     */
    private void showRateDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_rate_app, null);
        alertDialogBuilder.setView(view);

        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.norlania.indonasianenglishtranslator"));
                startActivity(intent);
                rateDialog.cancel();
            }
        });

        alertDialogBuilder.setPositiveButton("More Apps", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
            }
        });

        alertDialogBuilder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        rateDialog = alertDialogBuilder.create();
        rateDialog.show();
    }

    /**
     * Speech-rate picker that only stores the rate. The value starts at 0.50 and radio buttons 1,
     * 2 and 3 set 0.40, 0.70 and 0.0; Save writes it to speechRate, while close and cancel discard
     * it.
     */
    private void generalSpeechRate() {
        final float[] rate = {0.50f};
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NewTranslator.this);
        View view1 = LayoutInflater.from(NewTranslator.this).inflate(
                R.layout.dialog_gernal_speech_rate,
                findViewById(R.id.layoutDialogContainer)
        );
        alertDialogBuilder.setView(view1);
        final Button saveButton = view1.findViewById(R.id.buttonSave);
        final Button cancelButton = view1.findViewById(R.id.buttonCancel);
        final RadioGroup group = view1.findViewById(R.id.radioGroup1);
        final ImageView closeIcon = view1.findViewById(R.id.imageIconCross);

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e("Radio Id", "" + checkedId);
                if (checkedId == R.id.radio0) {
                    rate[0] = 0.40f;
                }
                if (checkedId == R.id.radio1) {
                    rate[0] = 0.70f;
                }
                if (checkedId == R.id.radio2) {
                    rate[0] = 0.0f;
                }
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tinyDB.putFloat(Constants.speechRate, rate[0]);
                rateDialog.dismiss();
            }
        });

        rateDialog = alertDialogBuilder.create();
        if (rateDialog.getWindow() != null) {
            // A colour drawable with value 0 is fully transparent, so only the inflated layout's
            // own background shows.
            rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        rateDialog.show();
    }

    /**
     * Speed dialog shown before speaking the output. The checkbox writes speechControl as soon as
     * it changes, not on Save; once set, later speak taps skip this dialog. Save stores the rate
     * and then speaks.
     */
    private void showSpeechSpeedDialog() {

        final float[] rate = {0.50f};

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NewTranslator.this);
        View view1 = LayoutInflater.from(NewTranslator.this).inflate(
                R.layout.dialog_speed_control,
                findViewById(R.id.layoutDialogContainer)
        );
        alertDialogBuilder.setView(view1);

        final Button saveButton = view1.findViewById(R.id.buttonSave);
        final Button cancelButton = view1.findViewById(R.id.buttonCancel);
        final CheckBox check = view1.findViewById(R.id.checkBox);
        final RadioGroup group = view1.findViewById(R.id.radioGroup1);
        final ImageView closeIcon = view1.findViewById(R.id.imageIconCross);

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e("Radio Id", "" + checkedId);
                if (checkedId == R.id.radio0) {
                    rate[0] = 0.40f;
                }
                if (checkedId == R.id.radio1) {
                    rate[0] = 0.70f;
                }
                if (checkedId == R.id.radio2) {
                    rate[0] = 0.0f;
                }
            }
        });

        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tinyDB.putBoolean(Constants.speechControl, isChecked);
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tinyDB.putFloat(Constants.speechRate, rate[0]);
                speakUp();
                rateDialog.dismiss();
            }
        });

        rateDialog = alertDialogBuilder.create();
        if (rateDialog.getWindow() != null) {
            rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        rateDialog.show();
    }

    /**
     * Same speed dialog for speaking the input; Save stores the rate and calls speakUpInput.
     */
    private void showInputSpeechSpeedDialog() {

        final float[] rate = {0.50f};

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NewTranslator.this);
        View view1 = LayoutInflater.from(NewTranslator.this).inflate(
                R.layout.dialog_speed_control,
                findViewById(R.id.layoutDialogContainer)
        );
        alertDialogBuilder.setView(view1);

        final Button saveButton = view1.findViewById(R.id.buttonSave);
        final Button cancelButton = view1.findViewById(R.id.buttonCancel);
        final CheckBox check = view1.findViewById(R.id.checkBox);
        final RadioGroup group = view1.findViewById(R.id.radioGroup1);
        final ImageView closeIcon = view1.findViewById(R.id.imageIconCross);

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e("Radio Id", "" + checkedId);
                if (checkedId == R.id.radio0) {
                    rate[0] = 0.40f;
                }
                if (checkedId == R.id.radio1) {
                    rate[0] = 0.70f;
                }
                if (checkedId == R.id.radio2) {
                    rate[0] = 0.0f;
                }
            }
        });

        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tinyDB.putBoolean(Constants.speechControl, isChecked);
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tinyDB.putFloat(Constants.speechRate, rate[0]);
                speakUpInput();
                rateDialog.dismiss();
            }
        });

        rateDialog = alertDialogBuilder.create();
        if (rateDialog.getWindow() != null) {
            rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        rateDialog.show();
    }

    /**
     * Promotion dialog filled entirely from preferences: banner and logo image URLs, title,
     * message and the package opened by the install button.
     */
    private void showPromoteDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view1 = getLayoutInflater().inflate(R.layout.dialog_promote_app, null);
        ImageView ivBackgroundBanner = view1.findViewById(R.id.ivBackgroundBanner);
        ImageView ivLogoCircle = view1.findViewById(R.id.ivLogoCircle);
        TextView tvTitle = view1.findViewById(R.id.tvTitle);
        TextView tvMsg = view1.findViewById(R.id.tvMsg);
        Button btnInstall = view1.findViewById(R.id.btnInstall);
        Button btnClose = view1.findViewById(R.id.btnClose);
        ImageView ivClose = view1.findViewById(R.id.ivClose);
        try {
            Glide.with(this)
                    .load(tinyDB.getString(Constants.PromoteBannerUrl))
                    .into(ivBackgroundBanner);
            Glide.with(this)
                    .load(tinyDB.getString(Constants.PromoteLogoUrl))
                    .into(ivLogoCircle);
            tvTitle.setText(tinyDB.getString(Constants.PromoteTitleOne));
            tvMsg.setText(tinyDB.getString(Constants.PromoteTitleTwo));
            btnInstall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + tinyDB.getString(Constants.PromoteAppPackageName)));
                    startActivity(intent);
                    rateDialog.dismiss();
                }
            });
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rateDialog.dismiss();
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rateDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        alertDialogBuilder.setView(view1);
        rateDialog = alertDialogBuilder.create();
        rateDialog.show();
    }

    /**
     * Confirms before clearing: field 1 clears the input, 2 the output, 3 both; any other value
     * does nothing after confirmation.
     */
    private void eraseDialog(Context ctx, String title, String msg, final int field) {
        new AlertDialog.Builder(ctx)
                .setTitle(title)
                .setMessage(msg)

                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (field == 1) {
                            etInput.setText("");
                        } else if (field == 2) {
                            tvOutput.setText("");
                        } else if (field == 3) {
                            etInput.setText("");
                            tvOutput.setText("");
                        }
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Choice list for OCR: index 0 goes through the camera permission check, index 1 opens the
     * cropper with a null URI and only the gallery source, so the cropper lets the user pick an
     * image first.
     */
    private void showTextRecognitionTypeDialog() {
        final String P1 = getString(R.string.camera);
        final String P2 = getString(R.string.image);
        final CharSequence[] namedd = {P1, P2};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.text_recognition_from));
        builder.setItems(namedd, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    Log.e("camera", "in");
                    checkPermission();
                } else if (which == 1) {
                    CropImageOptions options = new CropImageOptions();
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.aspectRatioX = 1;
                    options.aspectRatioY = 1;
                    options.imageSourceIncludeCamera = false;
                    options.imageSourceIncludeGallery = true;
                    CropImageContractOptions contractOptions = new CropImageContractOptions(null, options);
                    cropImageLauncher.launch(contractOptions);
                }
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Asks for the camera permission through Dexter; granted opens the camera, denied shows a
     * toast. When a rationale is due, the request continues at once without an explanation.
     */
    private void checkPermission() {
        Dexter.withContext(this).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse p0) {
                Log.e("camera", "granted");
                CameraImageIntent();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                Toast.makeText(NewTranslator.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Replaces the VM policy with a built policy that has no checks set, then launches the camera
     * with a new timestamp-named JPEG in the external cache as output. The provider authority must
     * match the FileProvider entry declared for the app.
     */
    private void CameraImageIntent() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Log.e("camera", "launched");
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Removes the previous capture so only one photo file is kept in the cache.
            if (photoFile != null && photoFile.exists()) {
                photoFile.delete();
            }
            photoFile = new File(getExternalCacheDir(), String.valueOf(System.currentTimeMillis()) + ".jpg");
            Uri photoUri = FileProvider.getUriForFile(NewTranslator.this, "com.norlania.indonasianenglishtranslator.provider", photoFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(cameraIntent, CAMERA_IMAGE_MAX_PREF);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on-device text recognition on the image and collects every line of every block in the
     * order the recognizer returns them. The lines are joined with ", ", e.g. "Halo" and "dunia"
     * become "Halo, dunia", replacing the input. The photo file is deleted on both success and
     * failure; an IOException while opening the image is only logged and leaves the file.
     */
    private void detectTextInImage(Uri photoUri) {
        try {
            Log.e("photoUri", photoUri.toString());
            InputImage image = InputImage.fromFilePath(this, photoUri);
            recognizer.process(image).addOnSuccessListener(new OnSuccessListener<Text>() {
                @Override
                public void onSuccess(@NonNull Text text) {
                    ArrayList<String> stringList = new ArrayList<>();
                    for (Text.TextBlock block : text.getTextBlocks()) {
                        for (Text.Line line : block.getLines()) {
                            String blockText = line.getText();
                            stringList.add(blockText);
                        }
                    }
                    if (stringList.isEmpty()) {
                        Toast.makeText(NewTranslator.this, "Text not found or language not supported", Toast.LENGTH_SHORT).show();
                    } else {
                        String joinedString = String.join(", ", stringList);
                        etInput.setText(joinedString);
                    }
                    if (photoFile != null && photoFile.exists()) {
                        photoFile.delete();
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Toast.makeText(NewTranslator.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    if (photoFile != null && photoFile.exists()) {
                        photoFile.delete();
                    }
                }
            });
        } catch (IOException io) {
            Log.e("exception OCR", io.getLocalizedMessage());
        }
    }

    /**
     * Welcome dialog that cannot be cancelled until its native ad loads or fails. Either outcome
     * hides the waiting text and settings image and reveals the welcome image and start button,
     * which dismisses through rateDialog.
     */
    public void WelcomeMsg() {
        try {
            Dialog dialog = new Dialog(this);
            final MaxAd[] nativeAd = {null};
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            View view1 = getLayoutInflater().inflate(R.layout.welcome_dialog_new, null);
            TextView tvWait = view1.findViewById(R.id.tvWait);
            TextView tvSettingsMsg = view1.findViewById(R.id.tvSettingsMsg);
            ImageView ivStartBtn = view1.findViewById(R.id.ivStartBtn);
            ImageView ivSettings = view1.findViewById(R.id.ivSettings);
            ImageView ivWelcome = view1.findViewById(R.id.ivWelcome);
            LinearLayout llBtn = view1.findViewById(R.id.llBtn);
            Glide
                    .with(this)
                    .load(getImage("settings_screen_image"))
                    .into(ivSettings);
            Glide
                    .with(this)
                    .load(getImage("welcome_msg"))
                    .into(ivWelcome);
            ivStartBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rateDialog.dismiss();
                }
            });
            LinearLayout llProgressBar = view1.findViewById(R.id.llProgressBar);
            FrameLayout nativeAdContainer = view1.findViewById(R.id.native_ad_layout);
            final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader("YOUR_WELCOME_AD_UNIT_ID", this);
            MaxNativeAdListener listener;
            nativeAdLoader.setNativeAdListener(listener = new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    try {
                        rateDialog.setCancelable(true);
                        llProgressBar.setVisibility(View.GONE);
                        tvWait.setVisibility(View.GONE);
                        tvSettingsMsg.setVisibility(View.GONE);
                        ivSettings.setVisibility(View.GONE);
                        ivWelcome.setVisibility(View.VISIBLE);
                        llBtn.setVisibility(View.VISIBLE);
                        if (nativeAd[0] != null) {
                            nativeAdLoader.destroy(nativeAd[0]);
                        }
                        nativeAd[0] = ad;
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(nativeAdView);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    rateDialog.setCancelable(true);
                    llProgressBar.setVisibility(View.GONE);
                    tvWait.setVisibility(View.GONE);
                    tvSettingsMsg.setVisibility(View.GONE);
                    ivSettings.setVisibility(View.GONE);
                    ivWelcome.setVisibility(View.VISIBLE);
                    llBtn.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {

                }
            });
            alertDialogBuilder.setView(view1);
            rateDialog = alertDialogBuilder.create();
            rateDialog.show();
            // Cancelable is set after show and restored to true by the ad listener, so the back
            // key cannot close the dialog while the ad is loading.
            rateDialog.setCancelable(false);
            nativeAdLoader.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog that loads one native ad; it stays non-cancelable until the ad loads or fails, and
     * the cross icon closes it at any time.
     */
    public void NativeAds() {
        try {
            Dialog dialog = new Dialog(this);
            final MaxAd[] nativeAd = {null};
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            View view1 = getLayoutInflater().inflate(R.layout.native_ads_dialog, null);
            TextView tvWait = view1.findViewById(R.id.tvWait);

            ImageView ivCross = view1.findViewById(R.id.ivCross);

            ivCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rateDialog.dismiss();
                }
            });

            LinearLayout llProgressBar = view1.findViewById(R.id.llProgressBar);
            FrameLayout nativeAdContainer = view1.findViewById(R.id.native_ad_layout);
            final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    try {
                        rateDialog.setCancelable(true);
                        llProgressBar.setVisibility(View.GONE);
                        tvWait.setVisibility(View.GONE);
                        if (nativeAd[0] != null) {
                            nativeAdLoader.destroy(nativeAd[0]);
                        }
                        nativeAd[0] = ad;
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(nativeAdView);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    rateDialog.setCancelable(true);
                    llProgressBar.setVisibility(View.GONE);
                    tvWait.setVisibility(View.GONE);
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {

                }
            });
            alertDialogBuilder.setView(view1);
            rateDialog = alertDialogBuilder.create();
            rateDialog.show();
            rateDialog.setCancelable(false);
            nativeAdLoader.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog showing a static promotional image instead of a loaded ad; tapping the image opens a
     * fixed store listing and the cross icon closes it.
     */
    public void NewNativeAds() {
        try {
            Dialog dialog = new Dialog(this);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            View view1 = getLayoutInflater().inflate(R.layout.dialog_my_native_ads, null);
            TextView tvWait = view1.findViewById(R.id.tvWait);
            tvWait.setVisibility(View.GONE);
            ImageView ivCross = view1.findViewById(R.id.ivCross);
            ImageView nativeAdContainer = view1.findViewById(R.id.native_ad_layout);
            ivCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rateDialog.dismiss();
                }
            });
            nativeAdContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent marketIntent;
                    marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.translapps.alllanguagestranslator"));
                    startActivity(marketIntent);
                }
            });
            LinearLayout llProgressBar = view1.findViewById(R.id.llProgressBar);
            llProgressBar.setVisibility(View.GONE);

            alertDialogBuilder.setView(view1);
            rateDialog = alertDialogBuilder.create();
            rateDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

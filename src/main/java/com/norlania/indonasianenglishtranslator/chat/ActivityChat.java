/*
 * Runs a two-way voice translation chat between English and Indonesian. Each microphone button
 * starts the system speech recognizer in one language. onActivityResult puts the first recognized
 * phrase into spokenText and hands it to a translator method. That method either reuses a
 * translation cached in an in-memory map or asks LingvanexApi for one, then posts a ModelChat
 * bubble to the shared list, stores it through HelperCountryTable and reads it aloud with a fresh
 * TextToSpeech engine. The steps pass spokenText, translatedTXT and inputTextString through
 * fields, so a bubble shows whatever spokenText holds when the result arrives.
 */
package com.norlania.indonasianenglishtranslator.chat;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.norlania.indonasianenglishtranslator.DataBase.HelperCountryTable;
import com.norlania.indonasianenglishtranslator.Model.ModelChat;
import com.norlania.indonasianenglishtranslator.R;
import com.norlania.indonasianenglishtranslator.SettingsActivity;
import com.norlania.indonasianenglishtranslator.api.LingvanexApi;
import com.norlania.indonasianenglishtranslator.api.TranslationCallback;
import com.norlania.indonasianenglishtranslator.baseclass.BaseActivity;
import com.norlania.indonasianenglishtranslator.chat.adapter.ChatAdapter;
import com.norlania.indonasianenglishtranslator.utils.Constants;
import com.norlania.indonasianenglishtranslator.utils.TinyDB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Shows the stored chat history on start and adds one bubble per finished translation; it also
 * exposes deleteItem and setClipboard as public entry points.
 */
public class ActivityChat extends BaseActivity {
    private HelperCountryTable db;
    List<ModelChat> list;
    public TinyDB tinyDB;
    private ImageButton ibBack;
    private TextView tvTitle;
    private RecyclerView chatList;
    public ChatAdapter adapter;
    /**
     * Placeholder layout that is shown instead of the RecyclerView while the history list is
     * empty.
     */
    private static LinearLayout blank;
    public ProgressBar pbProgressBar,pbTranslate;
    private ImageView ivSpanishVoice,ivEnglishVoice,ivCircularLogo,ivSettings;
    /**
     * Request codes tell the recognizer results apart in onActivityResult; the English code leads
     * to an English-to-Indonesian translation.
     */
    private static final int SPEECH_REQUEST_CODE_ENGLISH = 1000;
    private static final int SPEECH_REQUEST_CODE_INDONESIAN = 2000;
    public String spokenText;
    /**
     * translatedTXT carries the latest result from the translator methods to the Dismiss methods
     * and addToDataBase; inputTextString is the cache key for the request in progress.
     */
    private String translatedTXT = "", translatedLANGUAGE = "", inputTextString = "";
    /**
     * Set to 4 on an exact-text cache hit, 0 on a lower-cased hit and 5 once a network request has
     * been sent.
     */
    int typ = 0;
    public TextToSpeech tts;
    /**
     * English-to-Indonesian results, keyed by the exact spoken English text and filled by
     * customIndonesianTranslator's callback.
     */
    private HashMap<String, String> transMapEnglish = new HashMap();
    /**
     * Looked up with the lower-cased English input when transMapEnglish has no exact match.
     */
    private HashMap<String, String> offlineMapToIndonesian;
    private static final String URL_PREFIX_DEFAULT = "";
    /**
     * Becomes true after any non-empty translation comes back, in either direction.
     */
    private Boolean translated = false,isSpanish=false;

    private MaxAdView maxAdView;
    private static LinearLayout llToolbar;
    private HashMap<String, String> offlineMapToSpanish = new HashMap();
    private HashMap<String, String> transMapSpanish = new HashMap();

    /**
     * Indonesian-to-English results, keyed by the exact spoken Indonesian text and filled by
     * customEnglishTranslator's callback.
     */
    HashMap<String, String> transMapIndonesian = new HashMap();
    private HashMap<String, String> offlineMapToEnglish = new HashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_interface_chat_view);
        // init must run before clickListners, because the listeners are attached to views that
        // init looks up.
        init();
        clickListners();

        // Replaces the empty list made in init with the saved history, so the adapter below is
        // built on the rows from the database.
        list = db.getAllChat();

        // The banner ad is requested only when there is history to show; an empty history shows
        // the placeholder instead.
        if (list.size() > 0) {
            chatList.setVisibility(View.VISIBLE);
            blank.setVisibility(View.GONE);
            loadBannerAds();
        } else {
            chatList.setVisibility(View.GONE);
            blank.setVisibility(View.VISIBLE);
        }
        Log.e("List Size", " " + list.size());

        chatList.setLayoutManager(new LinearLayoutManager(ActivityChat.this));
        adapter = new ChatAdapter(list,this);
        chatList.setAdapter(adapter);

        // Guarded because an empty list would give position -1; otherwise the view starts at the
        // newest bubble.
        if (list.size() != 0)
            chatList.smoothScrollToPosition(list.size() - 1);
    }
    public void init() {

        // Uses the application context, so the database helper does not keep a reference to this
        // activity.
        db = new HelperCountryTable(getApplicationContext());
        list = new ArrayList<>();
        tinyDB = new TinyDB(this);

        ibBack = findViewById(R.id.ibBack);
        tvTitle = findViewById(R.id.tvTitle);
        chatList = findViewById(R.id.listFavorite);
        blank = findViewById(R.id.blank);
        ivSpanishVoice=findViewById(R.id.ib_spanish_voice);
        ivEnglishVoice=findViewById(R.id.ib_english_voice);
        ibBack=findViewById(R.id.ibBack);
        ivCircularLogo=findViewById(R.id.ivCircularLogo);
        ivSettings=findViewById(R.id.ivSettings);
        pbProgressBar=findViewById(R.id.pbProgressBar);
        pbTranslate=findViewById(R.id.pbTranslate);
        // The progress bar and the settings icon swap visibility during a translation; the idle
        // state is set here.
        pbTranslate.setVisibility(View.GONE);

        ivSettings.setVisibility(View.VISIBLE);

        // The caches are recreated empty, so cached translations last only as long as this
        // activity instance.
        transMapEnglish = new HashMap<>();
        offlineMapToSpanish  = new HashMap<>();
        offlineMapToEnglish=new HashMap<>();
        offlineMapToIndonesian=new HashMap<>();
    }
    public void clickListners(){
        // ivSpanishVoice starts English recognition and ivEnglishVoice starts Indonesian
        // recognition.
        ivSpanishVoice.setOnClickListener(view -> displaySpeechRecognizerEnglish());
        ivEnglishVoice.setOnClickListener(view -> displaySpeechRecognizerIndonesian());
        ibBack.setOnClickListener(view -> {
            finish();
        });
        ivSettings.setOnClickListener(view -> {
            startActivity(new Intent(ActivityChat.this,SettingsActivity.class));
        });
    }
    private void loadBannerAds(){
        try {
            // Only onAdLoaded does anything, making the banner visible; a failed load leaves it as
            // the layout defines it.
            maxAdView = findViewById(R.id.applovin_banner);
            maxAdView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    maxAdView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {

                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {

                }

                @Override
                public void onAdHidden(MaxAd maxAd) {

                }

                @Override
                public void onAdClicked(MaxAd maxAd) {

                }

                @Override
                public void onAdExpanded(MaxAd maxAd) {

                }

                @Override
                public void onAdCollapsed(MaxAd maxAd) {

                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

                }
            });
            maxAdView.loadAd();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getImage(String imageName) {

        // getIdentifier returns 0 when no drawable has that name, so callers get 0 rather than an
        // exception.
        return this.getResources().getIdentifier(imageName, "drawable", this.getPackageName());

    }

    private void displaySpeechRecognizerEnglish() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Locale.ENGLISH.toLanguageTag() gives "en", so the recognizer is asked for generic
        // English rather than a regional variant.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag());
        // Start the activity, the intent will be populated with the speech text
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "Speak something...");
        // The result reaches onActivityResult under SPEECH_REQUEST_CODE_ENGLISH; a device with no
        // recognizer activity gets a toast instead.
        try {
            startActivityForResult(intent, SPEECH_REQUEST_CODE_ENGLISH);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(this,
                    "Google Speech Recognition is not supported", Toast.LENGTH_SHORT).show();
        }
    }

    private void displaySpeechRecognizerIndonesian() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The Indonesian recognizer gets the tag id-ID, which matches the id_ID source language
        // used in customEnglishTranslator.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "id-ID");
        // Start the activity, the intent will be populated with the speech text
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "Speak Now...");
        try {
            startActivityForResult(intent, SPEECH_REQUEST_CODE_INDONESIAN);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    "Google Speech Recognition is not supported", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // English speech goes to sendTranslationRequestIndonesian and Indonesian speech goes to
        // sendTranslationRequestEnglish, so each result is translated into the other language.
        switch (requestCode) {
            case SPEECH_REQUEST_CODE_ENGLISH: {
                if (resultCode == RESULT_OK) {
                    spokenText = "";
                    List<String> results = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    // The recognizer lists candidate phrases from most to least likely, and only
                    // the first is used.
                    spokenText = results.get(0);
                    Log.e("Prediction Array", " " + spokenText + " " + results.size() + " " + data.getDataString());
                    // An empty top result is dropped here, before it reaches the translator.
                    if (!spokenText.equalsIgnoreCase(""))
                        sendTranslationRequestIndonesian();

                } else {
                    Toast.makeText(this, "Result Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case SPEECH_REQUEST_CODE_INDONESIAN: {
                if (resultCode == RESULT_OK) {
                    spokenText = "";
                    List<String> results = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    // Same handling as the English case, but the phrase is treated as Indonesian.
                    spokenText = results.get(0);
                    Log.e("Prediction Spanish", " " + spokenText + " " + results.size() + " " + data.getDataString());

                    if (!spokenText.equalsIgnoreCase(""))
                        sendTranslationRequestEnglish();

                } else {
                    Toast.makeText(this, "Result Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
    /**
     * i is the bubble's position in the list and id is its database row id, which addToDataBase
     * set on the model when it was saved.
     */
    public void deleteItem(int i, int id) {
        try {
            // The list entry is removed before the database row, and the adapter is told about the
            // change last.
            list.remove(i);
            db.deleteChat(id);
            adapter.notifyItemRemoved(i);
            // After notifyItemRemoved, a full refresh rebinds the remaining rows, whose positions
            // have shifted down by one.
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void sendTranslationRequestEnglish() {
        // Checks the shared spokenText field, not a parameter, so this must be called after
        // onActivityResult has set it.
        if (spokenText.equals("")) {
            Toast.makeText(ActivityChat.this, R.string.empty_msg, Toast.LENGTH_SHORT).show();
        } else {
            try {
                englishTask();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Shows the progress bar and hides settings before translating; DismissIndonesianOne or
     * DismissIndonesianTwo later restore them.
     */
    private void englishTask(){
        pbTranslate.setVisibility(View.VISIBLE);
        ivSettings.setVisibility(View.GONE);

        // Exceptions from the translator are swallowed here, and the progress bar then stays
        // visible.
        try {
            customEnglishTranslator();

        } catch (Exception e) {

        }

    }
    public void customEnglishTranslator(){
        Log.i("TRANSLATE", "EnglishStart");
        // Copies the phrase to inputTextString, which both the cache lookup and the callback's
        // cache write use as the key.
        inputTextString = spokenText;

        // Clears the previous result so an earlier translation cannot be reused by mistake.
        typ = 0;
        translatedTXT = "";

        // Without a Wi-Fi or mobile connection, cached results are not consulted either; the user
        // gets an error toast.
        if (haveNetworkConnection()) {
            // Cached results are checked first. transMapIndonesian is matched on the exact spoken
            // text, and offlineMapToEnglish on its lower-cased form. Only when neither holds the
            // text does a network request go out.
            if (transMapIndonesian.containsKey(inputTextString) || offlineMapToEnglish.containsKey(inputTextString.toLowerCase())) {

                // An exact match wins over the lower-cased one: if both "Apa kabar" and "apa
                // kabar" are cached, the exact entry for "Apa kabar" is used.
                if (transMapIndonesian.containsKey(inputTextString)) {
                    translatedTXT = transMapIndonesian.get(inputTextString);
                    typ = 4;
                    DismissIndonesianOne();
                } else if (offlineMapToEnglish.containsKey(inputTextString.toLowerCase())) {
                    translatedTXT = offlineMapToEnglish.get(inputTextString.toLowerCase());
                    typ = 0;
                    DismissIndonesianOne();
                }
            } else {
                Log.i("TRANSLATELOG", "MYTRANSLATE START");
                Log.i("TRANSLATELOG", "MYTRANSLATE RESULT: ");

                // This path translates from id_ID to en_GB. It is reached from the
                // SPEECH_REQUEST_CODE_INDONESIAN result, whose recognizer is set to "id-ID".
                String fromLanguage = "id_ID";
                String toLanguage = "en_GB";

                LingvanexApi translationApi = new LingvanexApi();
                // The bubble is added from the callback, not after this call returns.
                translationApi.translateText(inputTextString, fromLanguage, toLanguage, new TranslationCallback() {
                    @Override
                    public void onTranslationResult(String translation) {
                        Log.i("TRANSLATE", translation);
                        translatedTXT = translation;
                        if (translation.length() > 0) {
                            translated = true;
                        }

                        if (translation.length() > 0) {
                            // A translation is cached only when it is non-empty and differs from
                            // the input, so text returned unchanged (for example a name) is asked
                            // for again next time.
                            if (!inputTextString.equals(translation)) {
                                transMapIndonesian.put(inputTextString, translatedTXT);
                            }

                        }

                        // Even an empty translation adds a bubble, and ConvertTextToSpeech then
                        // says "Content not available".
                        DismissIndonesianOne();
                    }

                    @Override
                    public void onError(String errorMessage) {

                        // On failure only the progress state is restored; no bubble is added and
                        // the error text is shown as a toast.
                        DismissIndonesianTwo();
                        showToast(errorMessage.toString());
                    }
                });
                // These run once translateText returns, and the callback writes translatedTXT
                // again before it calls DismissIndonesianOne.
                translatedTXT = "";
                typ = 5;

            }
        } else {
            showToast("Internet Error : Please Check Your Internet");
            DismissIndonesianTwo();
        }
    }
    public void DismissIndonesianOne() {
        // Posted to the UI thread because it runs from the translation callback as well as from
        // the cache path.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    pbTranslate.setVisibility(View.GONE);
                    ivSettings.setVisibility(View.VISIBLE);
                    // The regex matches a literal backslash followed by n, so "Hi\\nthere" in the
                    // result becomes two lines.
                    translatedTXT = translatedTXT.replaceAll("\\\\n", "\n");
                    Log.e("Pos Trans English", " " + translatedTXT);
                    ModelChat model = new ModelChat();
                    model.setKeyWord(spokenText);
                    model.setResult(translatedTXT);
                    // English results from Indonesian speech are drawn on the "left"; the other
                    // direction uses "right".
                    model.setSide("left");


                    list.add(model);
                    chatList.setVisibility(View.VISIBLE);
                    // Saving before notifying lets addToDataBase set the row id on the model, so a
                    // later deleteItem can find it.
                    addToDataBase(model);
                    // The new bubble is always appended, so its position is the last index.
                    adapter.notifyItemInserted(list.size() - 1);
                    chatList.smoothScrollToPosition(list.size() - 1);

                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    // When the music stream is muted, nothing is spoken. ADJUST_SAME with
                    // FLAG_SHOW_UI leaves the level unchanged and only brings up the volume
                    // panel, so the user sees why there is no audio.
                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                                AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
                    } else {
                        speakEnglish(translatedTXT);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Used on the error and offline paths, it only returns the screen to idle and adds no bubble.
     */
    public void DismissIndonesianTwo()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                    pbTranslate.setVisibility(View.GONE);
                    ivSettings.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Mirror of sendTranslationRequestEnglish, used for English speech that is translated into
     * Indonesian.
     */
    public void sendTranslationRequestIndonesian() {
        if (spokenText.equals("")) {
            Toast.makeText(ActivityChat.this, R.string.empty_msg, Toast.LENGTH_SHORT).show();
        } else {
            try {
                indonesianTask();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same as englishTask, but it runs the English-to-Indonesian translator.
     */
    private void indonesianTask(){
        pbTranslate.setVisibility(View.VISIBLE);
        ivSettings.setVisibility(View.GONE);

        try {
            customIndonesianTranslator();

        } catch (Exception e) {

        }

    }
    /**
     * Mirror of customEnglishTranslator for English input; results go through DismissEnglishOne
     * and DismissEnglishTwo.
     */
    public void customIndonesianTranslator(){
        Log.i("TRANSLATE", "FilipStart");
        inputTextString = spokenText;

        typ = 0;
        translatedTXT = "";

        if (haveNetworkConnection()) {
            // This has the same cache order as the other direction, but uses transMapEnglish for
            // exact matches and offlineMapToIndonesian for lower-cased ones.
            if (transMapEnglish.containsKey(inputTextString) || offlineMapToIndonesian.containsKey(inputTextString.toLowerCase())) {

                if (transMapEnglish.containsKey(inputTextString)) {
                    translatedTXT = transMapEnglish.get(inputTextString);
                    typ = 4;
                    DismissEnglishOne();
                } else if (offlineMapToIndonesian.containsKey(inputTextString.toLowerCase())) {
                    translatedTXT = offlineMapToIndonesian.get(inputTextString.toLowerCase());
                    typ = 0;
                    DismissEnglishOne();
                }
            } else {
                Log.i("TRANSLATELOG", "MYTRANSLATE START");
                Log.i("TRANSLATELOG", "MYTRANSLATE RESULT: ");

                // English speech from the "en" recognizer is sent as en_GB and translated to
                // id_ID.
                String fromLanguage = "en_GB";
                String toLanguage = "id_ID";

                LingvanexApi translationApi = new LingvanexApi();
                translationApi.translateText(inputTextString, fromLanguage, toLanguage, new TranslationCallback() {
                    @Override
                    public void onTranslationResult(String translation) {
                        Log.i("TRANSLATE", translation);
                        translatedTXT = translation;
                        if (translation.length() > 0) {
                            translated = true;
                        }

                        if (translation.length() > 0) {
                            if (!inputTextString.equals(translation)) {
                                // Fills transMapEnglish under the same rule: non-empty and
                                // different from the input.
                                transMapEnglish.put(inputTextString, translatedTXT);
                            }

                        }

                        DismissEnglishOne();
                    }

                    @Override
                    public void onError(String errorMessage) {

                        DismissEnglishTwo();
                        showToast(errorMessage.toString());
                    }
                });
                // As in the other direction, the fields are reset after the request is sent; the
                // callback supplies the result.
                translatedTXT = "";
                typ = 5;

            }
        } else {
            DismissEnglishTwo();
            showToast("Internet Error : Please Check Your Internet");
        }
    }
    /**
     * This mirrors DismissIndonesianOne, but the bubble goes on the "right" side and is spoken with
     * speakIndonesian, which uses the id-ID locale.
     */
    public void DismissEnglishOne() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    pbTranslate.setVisibility(View.GONE);
                    ivSettings.setVisibility(View.VISIBLE);
                    translatedTXT = translatedTXT.replaceAll("\\\\n", "\n");
                    Log.e("Pos Tranlation", " " + translatedTXT);
                    ModelChat model = new ModelChat();
                    model.setKeyWord(spokenText);
                    model.setResult(translatedTXT);
                    model.setSide("right");


                    list.add(model);
                    chatList.setVisibility(View.VISIBLE);
                    addToDataBase(model);
                    adapter.notifyItemInserted(list.size() - 1);
                    chatList.smoothScrollToPosition(list.size() - 1);

                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                                AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
                    } else {
                        speakIndonesian(translatedTXT);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Same as DismissIndonesianTwo, but any exception from the view calls is caught and logged.
     */
    public void DismissEnglishTwo()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    pbTranslate.setVisibility(View.GONE);
                    ivSettings.setVisibility(View.VISIBLE);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Posts to the UI thread so the translation callbacks can call it whatever thread they run on.
     */
    public void showToast(String message) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ActivityChat.this, message.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Checks the shared fields, not the chat passed in: the row is skipped only when both the
     * result and the spoken text are empty.
     */
    public void addToDataBase(final ModelChat chat) {
        if (translatedTXT.toString().equals("") && spokenText.toString().equals("")) {

        } else {
            try {

                long id;
                ModelChat model = new ModelChat();

                // Only the stored copy is encoded; the bubble in the list keeps its text. For
                // example "it's, ok" is stored as "it+-+s+--+ ok".
                String keyword=chat.getKeyWord();
                if(keyword.contains("'"))
                    keyword=keyword.replaceAll("'", "+-+");

                if(keyword.contains(","))
                    keyword=keyword.replaceAll(",", "+--+");

                model.setKeyWord(keyword);

                String result=chat.getResult();
                if(result.contains("'"))
                    result=result.replaceAll("'", "+-+");

                if(result.contains(","))
                    result=result.replaceAll(",","+--+");

                model.setResult(result);
                model.setSide(chat.getSide());
                // The bubble keeps the id that createChat returns, so its delete finds the row.
                // Both branches of the check below do nothing.
                id = db.createChat(model);
                // The row id returned as a long is cast to int and written back onto the bubble
                // shown in the list.
                chat.setId((int) id);
                if (id != 0) {
                } else {
                }
            } catch (Exception e) {

                e.printStackTrace();
            }

        }
    }
    /**
     * Returns true when any network whose type name is WIFI or MOBILE is connected; other types do
     * not count, and any exception gives false.
     */
    private boolean haveNetworkConnection() {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
                    if (ni.isConnected()) {
                        haveConnectedWifi = true;
                    }
                }
                if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
                    if (ni.isConnected()) {
                        haveConnectedMobile = true;
                    }
                }
            }
        } catch (Exception e) {
        }

        return haveConnectedWifi || haveConnectedMobile;
    }
    /**
     * Like speakEnglish, it replaces any previous engine; the id-ID voice is set in onInit, and
     * nothing is spoken when that voice is missing or unsupported.
     */
    public void speakIndonesian(final String text) {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(ActivityChat.this, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    Locale indonesian = new Locale("id", "ID");
                    // The tts field has already been assigned by the time onInit runs, so this
                    // call reaches the new engine.
                    int result = tts.setLanguage(indonesian);
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    } else {
                        ConvertTextToSpeech(text);

                    }
                }
            }
        });
    }
    /**
     * Each call shuts the previous engine down and creates a new TextToSpeech. The field is
     * assigned before onInit can run, and onInit reads it through tts. When the SIM country check
     * passes, the voice is en-GB; otherwise it is en-US.
     */
    public void speakEnglish(final String text) {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(ActivityChat.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    Locale enLocale = new Locale("en");

                    Locale toLocale;
                    if (isSimInEurope(ActivityChat.this)) {
                        toLocale = new Locale("en", "GB");

                    } else {
                        toLocale = new Locale("en", "US");

                    }
                    // When the en-GB or en-US voice is missing, the error is logged and nothing is
                    // spoken.
                    int result = tts.setLanguage(toLocale);
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("error", "This Language is not supported");
                    } else {
                        ConvertTextToSpeech(text);
                    }
                } else
                    Log.e("error", "Initilization Failed!");
            }
        });
    }
    /**
     * The speech rate comes from TinyDB and is 0.5 when none is saved. QUEUE_FLUSH drops anything
     * still being spoken, and empty or null text is replaced by the phrase "Content not
     * available".
     */
    public void ConvertTextToSpeech(String text) {
        if (text == null || "".equals(text)) {
            float con = tinyDB.getFloat(Constants.speechRate, 0.5f);
            tts.setSpeechRate(con);

            Log.e("Float Val", con + "");
            tts.speak("Content not available", TextToSpeech.QUEUE_FLUSH, null);
        } else {
            float con = tinyDB.getFloat(Constants.speechRate, 0.5f);
            tts.setSpeechRate(con);
            Log.e("Float Val", con + "");
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
    /**
     * Falls back to the default locale's country when there is no TelephonyManager, when the SIM
     * country is null, or when the lookup throws.
     */
    public static boolean isSimInEurope(Context context) {
        String countryCodeValue = "";

        try {

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                countryCodeValue = tm.getSimCountryIso();
            } else {
                countryCodeValue = Locale.getDefault().getCountry();
            }

            if (countryCodeValue == null) {
                countryCodeValue = Locale.getDefault().getCountry();
            }
        } catch (Exception e) {
            countryCodeValue = Locale.getDefault().getCountry();
        }
        List<String> EU_COUNTRIES = Arrays.asList(
                "BE", "GR", "LT", "PT", "BG", "ES", "LU", "RO",
                "CZ", "FR", "HU", "SI", "DK", "HR", "MT", "SK",
                "DE", "IT", "NL", "FI", "EE", "CY", "AT", "SE",
                "IE", "LV", "PL", "GB", "CH", "NO", "IS", "LI"
        );

        // The SIM code is upper-cased before the match: "gb" becomes "GB" and matches, giving an
        // en-GB voice, while "id" becomes "ID", which is not listed, so en-US is used.
        return EU_COUNTRIES.contains(countryCodeValue.toUpperCase());
    }
    /**
     * Puts the text on the system clipboard as plain text labelled "Copied Text", replacing
     * whatever was there.
     */
    public void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }
    @Override
    public void onBackPressed() {
        // Back closes this activity directly, with no confirmation dialog.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops any speech in progress and releases the engine that the last speak call created.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
    public void ShowNativeAds() {
        try {
            // A one-element array lets the listener keep and replace the last loaded ad, which a
            // captured local variable could not do.
            MaxAd[] nativeAd = {null};
            final FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);
            final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", this);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    try {
                        if (nativeAd[0] != null) {
                            // The previous ad is destroyed before the container takes the new
                            // view, so only one native ad is held.
                            nativeAdLoader.destroy(nativeAd[0]);
                        }

                        // Save ad for cleanup.
                        nativeAd[0] = ad;

                        // Add ad view to view.
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(nativeAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    // If loading fails, the container is hidden, so it takes no space in the
                    // layout.
                    nativeAdContainer.setVisibility(View.GONE);
                    Log.e("Native Load", " Failed");
                }

                @Override
                public void onNativeAdClicked(final MaxAd ad) {
                    // Optional click callback.
                }
            });
            nativeAdLoader.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows a quit confirmation dialog with a native ad that loads into it after the dialog is
     * already on screen.
     */
    public void ExitApp() {


        try {
            final Dialog dialog = new Dialog(ActivityChat.this);
            MaxNativeAdLoader nativeAdLoader;
            MaxAd[] nativeAd = new MaxAd[]{null};
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_new_exit);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            AppCompatButton dialogBtnNo = dialog.findViewById(R.id.no);
            AppCompatButton dialogBtnYes = dialog.findViewById(R.id.quit);
            // No only closes the dialog; Yes finishes the activity and then dismisses the dialog.
            dialogBtnNo.setOnClickListener(v -> dialog.dismiss());
            dialogBtnYes.setOnClickListener(v -> {
                ActivityChat.this.finish();
                dialog.dismiss();
            });
            // show is skipped while the activity is finishing, since its window is then being torn
            // down.
            if (!isFinishing()) {
                dialog.show();
            }
            LinearLayout llProgressBar = dialog.findViewById(R.id.llProgressBar);
            FrameLayout nativeAdContainer = dialog.findViewById(R.id.native_ad_layout);

            nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", ActivityChat.this);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    try {
                        // The loading row in the dialog is hidden once an ad arrives, and the ad
                        // view takes its place in the container.
                        llProgressBar.setVisibility(View.GONE);
                        if (nativeAd[0] != null) {
                            nativeAdLoader.destroy(nativeAd[0]);
                        }

                        // Save ad for cleanup.
                        nativeAd[0] = ad;

                        // Add ad view to view.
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
                    // Optional click callback.
                }
            });
            nativeAdLoader.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

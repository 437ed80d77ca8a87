package com.norlania.indonasianenglishtranslator;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.norlania.indonasianenglishtranslator.databinding.ActivityZoomBinding;
import com.norlania.indonasianenglishtranslator.utils.Constants;
import com.norlania.indonasianenglishtranslator.utils.TinyDB;

import java.util.Locale;

/**
 * Shows the main screen's output in large text. NewTranslator passes the text under LONG_STRING
 * and the direction under MY_BOOLEAN (true when the text is Indonesian), which picks the voice.
 */
public class ZoomActivity extends AppCompatActivity {
    private ActivityZoomBinding binding;
    private TinyDB tinyDB;
    private TextToSpeech tts;
    private MaxAdView maxAdView;
    private String text = "";
    private boolean isTagalog = false;
    /**
     * Current text size in sp; plus and minus change it by two, never below the smallest size.
     */
    private float textSize = 24f;
    private static final float MIN_TEXT_SIZE = 12f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tinyDB = new TinyDB(getApplicationContext());

        text = getIntent().getStringExtra("LONG_STRING");
        isTagalog = getIntent().getBooleanExtra("MY_BOOLEAN", false);
        binding.tvZoom.setText(text);
        binding.tvZoom.setTextSize(textSize);

        clickListeners();
        appLovinBanner();
    }

    public void clickListeners() {
        binding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize += 2f;
                binding.tvZoom.setTextSize(textSize);
            }
        });
        binding.toolbar.btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textSize - 2f >= MIN_TEXT_SIZE) {
                    textSize -= 2f;
                    binding.tvZoom.setTextSize(textSize);
                }
            }
        });
        binding.llSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakUp();
            }
        });
    }

    /**
     * Creates a fresh engine and speaks once it is ready: Indonesian when MY_BOOLEAN was true, US
     * English otherwise, at the rate stored under Constants.speechRate (0.50 when none was saved).
     */
    private void speakUp() {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(ZoomActivity.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    Locale toSpeak = isTagalog ? new Locale("id", "ID") : Locale.US;
                    int result = tts.setLanguage(toSpeak);
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("error", "This Language is not supported");
                    } else {
                        float Float_value = tinyDB.getFloat(Constants.speechRate, 0.50f);
                        tts.setSpeechRate(Float_value);
                        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else {
                    Log.e("error", "Initilization Failed!");
                }
            }
        });
    }

    /**
     * The banner view sits inside the layout's ad frame; the ads text gives way to it once an ad
     * loads, and a failed load hides the whole ad strip.
     */
    private void appLovinBanner() {
        maxAdView = (MaxAdView) binding.nativeAdLayoutZoom.getChildAt(0);
        maxAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                binding.tvAdsText.setVisibility(View.GONE);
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
                binding.banner.setVisibility(View.GONE);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        });
        maxAdView.loadAd();
    }

    @Override
    protected void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        maxAdView.destroy();
        super.onDestroy();
    }
}

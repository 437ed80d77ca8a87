package com.norlania.indonasianenglishtranslator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.norlania.indonasianenglishtranslator.Activities.phrasebook.main.PhraseBookActivity;
import com.norlania.indonasianenglishtranslator.databinding.ActivitySettingsBinding;

/**
 * Settings screen opened from the main menu and the chat screen. Each card opens what its label
 * says with the same links and screens the main screen uses: phrasebook, rate us, feedback mail
 * and more apps.
 */
public class SettingsActivity extends AppCompatActivity {
    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        clickListeners();
        loadNativeAd();
    }

    public void clickListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Phrasebook card: the same screen the main menu's Phrasebook opens.
        binding.languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, PhraseBookActivity.class));
            }
        });

        // Rate Us card: this app's store page, as the main screen's rating dialog opens it.
        binding.aboutStatusSaver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.norlania.indonasianenglishtranslator"));
                startActivity(intent);
            }
        });

        // Feedback card: the mail chooser of the main menu's FeedBack item.
        binding.privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@app.example"));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Indonesian English Translator FeedBack");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Write Your ValueAble FeedBack.");
                startActivity(Intent.createChooser(emailIntent, "Send Email"));
            }
        });

        // More Apps card: the developer page the main menu's More Apps opens.
        binding.moreAppsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
            }
        });
    }

    /**
     * Loads one native ad into the ad frame; the progress row is hidden whether it loads or not.
     */
    private void loadNativeAd() {
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                binding.llProgressBar.setVisibility(View.GONE);
                binding.nativeAdLayout.removeAllViews();
                binding.nativeAdLayout.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                binding.llProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {

            }
        });
        nativeAdLoader.loadAd();
    }
}

/*
 * Holds the translation endpoint and the names of the request headers it uses, plus string keys
 * under which flags and values are stored in TinyDB, and one helper that brings up the system
 * volume panel when media playback is muted.
 */
package com.norlania.indonasianenglishtranslator.utils;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

public class Constants {

    /**
     * Its host name is the same as RapidApiHost.
     */
    public static String URL = "https://nlp-translation.p.rapidapi.com/v1/translate";
    /**
     * The host value and the names of the host and key headers.
     */
    public static String RapidApiHost = "nlp-translation.p.rapidapi.com";
    public static String HostHeader = "x-rapidapi-host";
    public static String KeyHeader = "x-rapidapi-key";

    /**
     * Preference keys rather than user text; MyFirebaseMessagingService writes several of them to
     * TinyDB, such as the three ad-mode flags and NewAppAlertMessage, when a matching data message
     * arrives.
     */
    public static String NewCheck = "NewCheck";
    public static String isInterstialAds = "InterstialAds";
    public static String isBothAds = "BothAds";
    public static String isBannerAds = "BannerAds";

    public static String NewVersionUrl = "NewVersionUrl";
    public static String NewVersoinForThisApp = "NewVersionForThisApp";
    public static String PromoteApp = "PromoteApp";
    public static String NewAppAlertMessage = "NewAppAlertMessage";
    public static String FeedBack = "FeedBack";
    public static String RatingAlert = "RatingAlert";
    public static String WelcomeMsg = "OnceAgainNativeAds";
    public static String RateNowUrl = "RateNowUrl";
    public static String OpenNewAppActivity = "OpenNewAppActivity";
    public static String NewAppMessage = "NewAppMessage";
    public static String PromoteTitleOne = "PromoteTitleOne";
    public static String PromoteTitleTwo = "PromoteTitleTwo";
    public static String PromoteAppPackageName = "PromoteAppPackageName";
    public static String PromoteBannerUrl = "PromoteBannerUrl";
    public static String PromoteLogoUrl = "PromoteLogoUrl";
    public static String NewAppUrl = "NewAppUrlThis";
    public static String FragmentFav = "FragmentFav";
    public static String PromoteAppNew = "PromoteAppNew";
    public static String PromoteAppNewUrl = "PromoteAppNewUrl";
    public static String PromoteAppNewImage = "PromoteAppNewImage";
    public static String TINYDB_VALUE = "TinyDbValue";
    public static String speechControl = "speechControl";
    public static String speechRate = "speechRate";

    public void showVolumeUiMuted(Context mContext) {
        // A Context is needed only to reach the AudioManager system service; no state on this
        // object is used, so any instance works.
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // STREAM_MUSIC is the media stream; a reading of 0 means it is muted.
        int volumeOld = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Log.e("Stream Volume:", "" + volumeOld);
        // Only shows the volume UI when muted, without changing the volume
        if (volumeOld == 0) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
        }
    }
}

package com.norlania.indonasianenglishtranslator.api;

/**
 * Result of one LingvanexApi request; either method may be called on a background thread.
 */
public interface TranslationCallback {
    void onTranslationResult(String translation);

    void onError(String errorMessage);
}

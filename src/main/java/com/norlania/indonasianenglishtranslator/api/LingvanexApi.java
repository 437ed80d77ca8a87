package com.norlania.indonasianenglishtranslator.api;

import android.os.Handler;
import android.os.Looper;

import com.norlania.indonasianenglishtranslator.utils.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Sends one text to the translation service behind Constants.URL.
 */
public class LingvanexApi {

    /**
     * Posts text as a form (text, from, to; only the language part of codes such as "id_ID") on a
     * new thread and reports the translation, read from translated_text.<to> of the JSON answer, or
     * an error to callback from that thread. The callers clear their result field right after this
     * call returns, so the request starts from the main looper, once their work there is done.
     */
    public void translateText(final String text, String from, String to, final TranslationCallback callback) {
        final String fromLang = from.split("_")[0];
        final String toLang = to.split("_")[0];
        final Thread request = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    String body = "text=" + URLEncoder.encode(text, "UTF-8")
                            + "&from=" + URLEncoder.encode(fromLang, "UTF-8")
                            + "&to=" + URLEncoder.encode(toLang, "UTF-8");
                    connection = (HttpURLConnection) new URL(Constants.URL).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    connection.setRequestProperty(Constants.HostHeader, Constants.RapidApiHost);
                    connection.setRequestProperty(Constants.KeyHeader, "");
                    OutputStream out = connection.getOutputStream();
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                    out.close();

                    int code = connection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        JSONObject json = new JSONObject(read(connection.getInputStream()));
                        callback.onTranslationResult(json.getJSONObject("translated_text").getString(toLang));
                    } else {
                        callback.onError("Translation failed: HTTP " + code);
                    }
                } catch (IOException | JSONException e) {
                    callback.onError(e.getMessage() != null ? e.getMessage() : e.toString());
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                request.start();
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}

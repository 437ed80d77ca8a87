package com.norlania.indonasianenglishtranslator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norlania.indonasianenglishtranslator.databinding.NewAppMsgBinding;
import com.norlania.indonasianenglishtranslator.utils.Constants;
import com.norlania.indonasianenglishtranslator.utils.TinyDB;

/**
 * Screen announcing another app, opened at startup while the OpenNewAppActivity flag is set. Its
 * play button opens the store page of the package a push message stored under NewAppUrl.
 */
public class NewApp extends AppCompatActivity {
    private NewAppMsgBinding binding;
    private TinyDB tinyDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewAppMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tinyDB = new TinyDB(getApplicationContext());

        binding.playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + tinyDB.getString(Constants.NewAppUrl)));
                startActivity(intent);
            }
        });
    }
}

// Stand-in for ML Kit: InputImage, the picture handed to the text recognizer. fromFilePath reads
// the image bytes at once through the ContentResolver.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class InputImage {

    private final byte[] bytes;

    private InputImage(byte[] bytes) {
        this.bytes = bytes;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return new InputImage(in.readAllBytes());
        }
    }

    /** The encoded image file (JPEG, PNG, ...), for the stand-in recognizer. */
    public byte[] getBytes() {
        return bytes;
    }
}

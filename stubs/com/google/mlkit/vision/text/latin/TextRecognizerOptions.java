// Stand-in for ML Kit: TextRecognizerOptions for Latin script (only the default options are used).
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {

    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();
}

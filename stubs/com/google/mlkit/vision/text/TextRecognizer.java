// Stand-in for ML Kit: TextRecognizer. On-device ML Kit cannot run on the JVM, so process() writes
// the image to a temp file and runs Debian's tesseract on it (`tesseract <file> stdout -l eng+ind`)
// on a background thread. Blank-line separated paragraphs of its output become TextBlocks, each
// non-blank line a Line. A non-zero exit fails the Task. Listeners run on the main thread.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TextRecognizer {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "text-recognizer");
        thread.setDaemon(true);
        return thread;
    });

    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        TaskCompletionSource<Text> result = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                result.setResult(recognize(image.getBytes()));
            } catch (Exception e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }

    private static Text recognize(byte[] imageBytes) throws IOException, InterruptedException {
        File imageFile = File.createTempFile("ocr", ".img");
        File errorFile = File.createTempFile("ocr", ".err");
        try {
            Files.write(imageFile.toPath(), imageBytes);
            Process process = new ProcessBuilder("tesseract", imageFile.getPath(), "stdout", "-l", "eng+ind")
                    .redirectError(errorFile)
                    .start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int exitCode = process.waitFor();
            if (exitCode != 0) {
                String error = new String(Files.readAllBytes(errorFile.toPath()), StandardCharsets.UTF_8).trim();
                throw new IOException("Text recognition failed (tesseract exit " + exitCode + "): " + error);
            }
            List<Text.TextBlock> blocks = new ArrayList<>();
            List<Text.Line> lines = new ArrayList<>();
            for (String line : output.split("\n", -1)) {
                String trimmed = line.trim();
                if (!trimmed.isEmpty()) {
                    lines.add(new Text.Line(trimmed));
                } else if (!lines.isEmpty()) {
                    blocks.add(new Text.TextBlock(lines));
                    lines = new ArrayList<>();
                }
            }
            if (!lines.isEmpty()) {
                blocks.add(new Text.TextBlock(lines));
            }
            return new Text(blocks);
        } finally {
            imageFile.delete();
            errorFile.delete();
        }
    }
}

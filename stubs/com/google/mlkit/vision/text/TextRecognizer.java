// Stand-in for ML Kit: TextRecognizer. On-device ML Kit cannot run on the JVM, so process() writes
// the image to a temp file and runs Debian's tesseract on it (`tesseract <file> stdout -l eng+ind`)
// on a background thread. Each non-blank line of its output becomes a Line of one TextBlock. A
// non-zero exit fails the Task. Listeners run on the main thread.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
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
        try {
            Files.write(imageFile.toPath(), imageBytes);
            Process process = new ProcessBuilder("tesseract", imageFile.getPath(), "stdout", "-l", "eng+ind")
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int exitCode = process.waitFor();
            if (exitCode != 0) {
                throw new IOException("Text recognition failed (tesseract exit " + exitCode + ")");
            }
            List<Text.Line> lines = new ArrayList<>();
            for (String line : output.split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(new Text.Line(line.trim()));
                }
            }
            return new Text(Collections.singletonList(new Text.TextBlock(lines)));
        } finally {
            imageFile.delete();
        }
    }
}

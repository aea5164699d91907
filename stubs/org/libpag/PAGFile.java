// Stand-in for libpag's org.libpag.PAGFile. No renderer: a file loads when its data starts with the
// "PAG" signature; text and image replacements are kept so callers can read them back. Size and
// duration are not decoded and read 0.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PAGFile extends PAGComposition {

    /** Called with the loaded file, or null when it could not be loaded. */
    public interface LoadListener {
        void onLoad(PAGFile result);
    }

    private static final String ASSETS_PREFIX = "assets://";

    private final String path;
    private final Map<Integer, PAGText> texts = new HashMap<>();
    private final Map<Integer, PAGImage> images = new HashMap<>();

    private PAGFile(String path) {
        super(0, 0, 0L);
        this.path = path;
    }

    /** Loads from a file path; returns null when the file is missing or is not PAG data. */
    public static PAGFile Load(String path) {
        if (path == null || path.isEmpty()) return null;
        File file = new File(path);
        if (!file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            return hasSignature(in) ? new PAGFile(path) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Loads from the app's assets; an "assets://" prefix is accepted. Returns null when absent. */
    public static PAGFile Load(AssetManager manager, String fileName) {
        if (manager == null || fileName == null) return null;
        String name = fileName.startsWith(ASSETS_PREFIX) ? fileName.substring(ASSETS_PREFIX.length()) : fileName;
        try (InputStream in = manager.open(name)) {
            return hasSignature(in) ? new PAGFile(ASSETS_PREFIX + name) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean hasSignature(InputStream in) throws IOException {
        byte[] head = new byte[3];
        int read = 0;
        while (read < 3) {
            int n = in.read(head, read, 3 - read);
            if (n < 0) return false;
            read += n;
        }
        return head[0] == 'P' && head[1] == 'A' && head[2] == 'G';
    }

    public String path() {
        return path;
    }

    public int numImages() {
        return images.size();
    }

    /** The text data of the editable layer at index: the last replacement, or empty text. */
    public PAGText getTextData(int index) {
        PAGText text = texts.get(index);
        return text == null ? new PAGText() : text.copy();
    }

    public void replaceText(int index, PAGText text) {
        if (text == null) {
            texts.remove(index);
        } else {
            texts.put(index, text.copy());
        }
    }

    public void replaceImage(int index, PAGImage image) {
        if (image == null) {
            images.remove(index);
        } else {
            images.put(index, image);
        }
    }
}

/*
 * Walks the directory given as the first argument and rewrites, in place, each .class file whose
 * bytes contain the text "android/support/". ASM's ClassRemapper sends every class name in such a
 * file through the remapper, which swaps the first matching PREFIXES key for its paired value.
 * Names that match no key are kept as they are. Files without that text are never parsed or
 * written.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * What Gradle's jetifier does for the Android build: rewrites the Android support library names
 * in prebuilt library classes (SmartRefreshLayout still names them) to their AndroidX
 * equivalents. usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java CLASSES_DIR
 */
public class Jetify {
    /**
     * LinkedHashMap keeps insertion order, and map() takes the first key that matches, so a
     * narrower key must come before a broader key it starts with. ViewPager sits above
     * android/support/v4/view/ for this reason:
     * "android/support/v4/view/ViewPager$PageTransformer" goes to androidx/viewpager/widget, while
     * "android/support/v4/view/ViewCompat" falls through to "androidx/core/view/ViewCompat".
     */
    static final Map<String, String> PREFIXES = new LinkedHashMap<>();
    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        PREFIXES.put("android/support/v4/content/", "androidx/core/content/");
        PREFIXES.put("android/support/v4/app/", "androidx/fragment/app/");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout",
                "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        // The text after the matched key is kept. For example,
                        // "android/support/v7/widget/RecyclerView$Adapter" becomes
                        // "androidx/recyclerview/widget/RecyclerView$Adapter".
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                byte[] bytes = Files.readAllBytes(file);
                // ISO-8859-1 turns each byte into exactly one char, so this is a byte-level search
                // for the ASCII text anywhere in the class file.
                if (!new String(bytes, "ISO-8859-1").contains("android/support/")) {
                    continue;
                }
                // With flags 0, ClassWriter computes no frames or max stack sizes and keeps the
                // ones passed through from the reader.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}

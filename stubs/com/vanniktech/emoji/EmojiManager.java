// Stand-in for vanniktech Emoji (com.vanniktech.emoji): the emoji set the views offer.
package com.vanniktech.emoji;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Offers the emoji of the installed provider's categories; when there are none (the app's own
 * provider has none) a small built-in set of Unicode emoji is used.
 */
public final class EmojiManager {
    private static volatile EmojiAndroidProvider provider;

    private static final List<Emoji> BUILT_IN = Collections.unmodifiableList(java.util.Arrays.<Emoji>asList(
            new UnicodeEmoji("\uD83D\uDE00", "grinning"),
            new UnicodeEmoji("\uD83D\uDE02", "joy", "laugh"),
            new UnicodeEmoji("\uD83D\uDE0A", "blush", "smile"),
            new UnicodeEmoji("\uD83D\uDE0D", "heart_eyes", "love"),
            new UnicodeEmoji("\uD83D\uDE18", "kissing_heart", "kiss"),
            new UnicodeEmoji("\uD83D\uDE09", "wink"),
            new UnicodeEmoji("\uD83D\uDE0E", "sunglasses", "cool"),
            new UnicodeEmoji("\uD83E\uDD14", "thinking"),
            new UnicodeEmoji("\uD83D\uDE22", "cry", "sad"),
            new UnicodeEmoji("\uD83D\uDE2D", "sob"),
            new UnicodeEmoji("\uD83D\uDE21", "rage", "angry"),
            new UnicodeEmoji("\uD83D\uDE31", "scream"),
            new UnicodeEmoji("\uD83D\uDE34", "sleeping"),
            new UnicodeEmoji("\uD83E\uDD73", "partying_face", "party"),
            new UnicodeEmoji("\uD83D\uDC4D", "thumbsup", "+1", "like"),
            new UnicodeEmoji("\uD83D\uDC4F", "clap"),
            new UnicodeEmoji("\uD83D\uDE4F", "pray", "thanks"),
            new UnicodeEmoji("\uD83D\uDCAA", "muscle", "strong"),
            new UnicodeEmoji("\u2764\uFE0F", "heart", "love"),
            new UnicodeEmoji("\uD83D\uDD25", "fire"),
            new UnicodeEmoji("\uD83C\uDF89", "tada", "party"),
            new UnicodeEmoji("\uD83C\uDF39", "rose", "flower"),
            new UnicodeEmoji("\uD83C\uDF81", "gift"),
            new UnicodeEmoji("\u2B50", "star"),
            new UnicodeEmoji("\uD83D\uDC8E", "gem", "diamond"),
            new UnicodeEmoji("\uD83D\uDC51", "crown"),
            new UnicodeEmoji("\uD83C\uDFB5", "musical_note", "music"),
            new UnicodeEmoji("\uD83D\uDE80", "rocket"),
            new UnicodeEmoji("\uD83D\uDCAF", "100"),
            new UnicodeEmoji("\uD83D\uDC4B", "wave", "hi")));

    private EmojiManager() {
    }

    public static void install(EmojiAndroidProvider emojiProvider) {
        provider = emojiProvider;
    }

    public static void destroy() {
        EmojiAndroidProvider current = provider;
        provider = null;
        if (current != null) {
            current.release();
        }
    }

    public static List<Emoji> getEmojis() {
        EmojiAndroidProvider current = provider;
        List<Emoji> result = new ArrayList<>();
        if (current != null) {
            for (EmojiCategory category : current.getCategories()) {
                result.addAll(category.getEmojis());
            }
        }
        // When no provider is installed, or its categories hold no emoji, this stub falls back to
        // the built-in list; in the library, asking for emoji before a provider is installed
        // throws an IllegalStateException.
        return result.isEmpty() ? BUILT_IN : result;
    }

    /** Emoji one of whose short names contains the query (all for an empty query). */
    public static List<Emoji> search(String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            return getEmojis();
        }
        List<Emoji> result = new ArrayList<>();
        for (Emoji emoji : getEmojis()) {
            for (String code : emoji.getShortcodes()) {
                if (code.toLowerCase(Locale.ROOT).contains(q)) {
                    result.add(emoji);
                    break;
                }
            }
        }
        return result;
    }
}

package im.zego.realtimetranslation;

/**
 * Empty class that does not actually exist.
 * <br>
 * Applications must <b>not</b> statically reference this class, but instead
 * access the constants dynamically using
 * {@link android.content.res.Resources#getIdentifier(String, String, String)}.
 * <br>
 * This class must exist in order to keep compatibility with tools that read
 * the resources symbol table and assume that library project resources will
 * be stored into this class.
 */
public final class R {
    private R() {}
}

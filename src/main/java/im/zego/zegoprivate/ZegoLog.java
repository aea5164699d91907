/*
 * Wraps the native logger so that every logging call goes through one init check. A static block
 * calls init when the class loads, and isInit records whether the native setup succeeded. Until it
 * succeeds, each log method tries init again instead of writing, so that message is not logged.
 */
package im.zego.zegoprivate;

public class ZegoLog {
    /**
     * Set only from the result of initCustomLogger; it stays false if the native call throws or
     * returns false.
     */
    public static boolean isInit = false;

    static {
        init();
    }

    public static void init(){
        if(isInit){
            return;
        }
        // Catching Error covers a failed native link, such as UnsatisfiedLinkError, so class
        // loading and logging calls do not throw.
        try {
            isInit = CustomLoggerJNI.initCustomLogger("zegorealtimetranslation");
            CustomLoggerJNI.customLoggerWrite(ZegoLogLevel.NOTICE,"init ZegoLog:" + "1.0.0.84");
        }catch (Error ignored){
            // native logger unavailable; retried on the next log call
        }
    }

    /**
     * Writes at the caller's numeric level, unlike the helpers below, which fix the level and
     * prepend the tag with no separator.
     */
    public static void writeLog(int level, String Message) {
        if(isInit){
            CustomLoggerJNI.customLoggerWrite(level,Message);
        }else{
            init();
        }
    }

    /**
     * Uses NOTICE, the same level as i, because ZegoLogLevel has no separate verbose level.
     */
    public static void v(String tag, String Message) {
        if(isInit){
            CustomLoggerJNI.customLoggerWrite(ZegoLogLevel.NOTICE,tag + Message);
        }else{
            init();
        }
    }
    public static void i(String tag, String Message) {
        if(isInit){
            CustomLoggerJNI.customLoggerWrite(ZegoLogLevel.NOTICE,tag + Message);
        }else{
            init();
        }
    }
    public static void d(String tag, String Message) {
        if(isInit){
            CustomLoggerJNI.customLoggerWrite(ZegoLogLevel.DEBUG,tag + Message);
        }else{
            init();
        }
    }
    public static void w(String tag, String Message) {
        if(isInit){
            CustomLoggerJNI.customLoggerWrite(ZegoLogLevel.WARN,tag + Message);
        }else{
            init();
        }
    }
    public static void e(String tag, String Message) {
        if(isInit){
            CustomLoggerJNI.customLoggerWrite(ZegoLogLevel.ERROR,tag + Message);
        }else{
            init();
        }
    }

    public static void feedback(int level, String Message, boolean forceFlush) {
    }

}

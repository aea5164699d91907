// Stand-in for the Zego Realtime Translation SDK's iFlytek speech-to-text message model (vendor
// SDK code missing from the tree's copy), written from IflytekSttTranslator, which reads it with
// Gson: a code, and data with a status and a result that says whether it is final and its text.
package im.zego.realtimetranslation.tsdk.ifly;

public class SttResponseModel {
    public int code;
    public String message;
    public Data data;

    public static class Data {
        public int status;
        public Result result;
    }

    public static class Result {
        public boolean isFinal;
        public String text;

        public Text getText() {
            Text value = new Text();
            value.text = text == null ? "" : text;
            return value;
        }
    }

    public static class Text {
        public String text;
    }
}

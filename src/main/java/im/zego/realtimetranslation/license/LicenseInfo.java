/*
 * Holds the per-provider service keys unpacked from a license string, plus its package name and
 * expiry. parse2 base64-decodes the license and decrypts it with an embedded RSA public key. It
 * then gunzips the result and reads the UTF-8 JSON into a new instance with the google, microsoft
 * and ifly values.
 */
package im.zego.realtimetranslation.license;

import im.zego.realtimetranslation.util2.Base64Util;
import im.zego.realtimetranslation.util2.CryptoUtil;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public final class LicenseInfo {

    /**
     * Parsed from the license's expired field as yyyy-MM-dd HH:mm:ss in the JVM's default time
     * zone.
     */
    public Date expiredDate;

    /**
     * From android_packagename; optString gives an empty string when the field is absent.
     */
    public String packageName;

    // region google cloud
    /***
     * Name: Google Cloud 服务的认证授权信息<br/>
     * Type: JSONObject
     */
    public JSONObject credential;

    // endregion

    // region microsoft azure
    /***
     * Name: Microsoft Azure 语音识别服务的 key<br/>
     * Type: String
     */
    public String sttKey = "";
    /**
     * Pairs with sttKey and comes from the microsoft section's SttRegion.
     */
    public String sttRegion = "";
    /***
     * Name: Microsoft Azure 机器翻译服务的 key<br/>
     * Type: String
     */
    public String translateKey = "";
    /**
     * Pairs with translateKey and comes from TranslateRegion.
     */
    public String translateRegion = "";
    // endregion

    // region ifly
    /***
     * Name: 讯飞语音识别的 APP ID<br/>
     * Type: String
     */
    public String sttAppId = "";
    /**
     * These ifly speech values come from SttAPISecret and SttAPIKey.
     */
    public String sttApiSecret = "";
    public String sttApiKey = "";
    /**
     * These ifly translation values come from TranslateAPPID, TranslateAPISecret and
     * TranslateAPIKey.
     */
    public String translateAppId = "";
    public String translateApiSecret = "";
    public String translateApiKey = "";
    // endregion

    public static LicenseInfo parse2(String base64License) {

        // An exception in decoding, decryption, decompression, JSON or date parsing ends in a null
        // return, so callers must check the result.
        try {
            // The literal is read as base64 X.509 key data and turned into an RSA public key
            // below; only a license built with the matching private key will decrypt.
            byte[] secretBytes = Base64Util.decode("MIGfMA0GCSyLWRl8FECQGPIRF8BMETNDxTCXiTZtIoG0dLitMzTn/zzFeG1wR8oLEgbTk+ZSo+lgqyiqwdNShhUSOkviaZgwuX3Nz/HkN+zwiTyfBfE0aUngZS0Aci4X7iKLYbesnDxxRPGNmaKkx2fTLwkF41XDRbzZb24fdMzdSP+dNjKSJgJL/Jia8CMROqCnZ33S5j4XHP4PCsARPTWR");

            PublicKey pubKey = null;
            X509EncodedKeySpec bobPubKeySpec = new X509EncodedKeySpec(secretBytes);
            try {
                // Key factory failures are only printed and leave pubKey null for decryptRsa.
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                pubKey = keyFactory.generatePublic(bobPubKeySpec);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
            }

            // Each step undoes one layer of the license, in reverse order: base64 text, then
            // RSA-encrypted bytes, then gzip-compressed UTF-8 JSON.
            byte[] decodeLicenseBytes = Base64Util.decode(base64License);
            byte[] data = CryptoUtil.decryptRsa(pubKey, decodeLicenseBytes);

            byte[] uncompData = CryptoUtil.decompressGzip(data);
            String decodeLicenseStr = new String(uncompData, Charset.forName("UTF-8"));

            JSONObject licenseObj = new JSONObject(decodeLicenseStr);
            LicenseInfo licenseInfo = new LicenseInfo();

            licenseObj.optString("company");
            licenseInfo.packageName = licenseObj.optString("android_packagename");
            String expired = licenseObj.optString("expired");
            // A missing field gives an empty string, which df.parse rejects, so without a valid
            // expired value the method returns null.
            if (expired != null) {
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                licenseInfo.expiredDate = df.parse(expired);
            }

            // All three provider sections must be present. optJSONObject returns null for a
            // missing one, the dereferences below then throw, and parse2 returns null.
            JSONObject googleObj = licenseObj.optJSONObject("google");
            JSONObject microsoftObj = licenseObj.optJSONObject("microsoft");
            JSONObject iflyObj = licenseObj.optJSONObject("ifly");

            // Kept as a JSONObject because GoogleSpeechEngine serializes it for credentials and
            // reads project_id from it.
            licenseInfo.credential = googleObj.optJSONObject("Credential");

            licenseInfo.sttKey = microsoftObj.optString("SttKey");
            licenseInfo.sttRegion = microsoftObj.optString("SttRegion");

            licenseInfo.translateKey = microsoftObj.optString("TranslateKey");
            licenseInfo.translateRegion = microsoftObj.optString("TranslateRegion");

            licenseInfo.sttAppId = iflyObj.optString("SttAPPID");
            licenseInfo.sttApiKey = iflyObj.optString("SttAPIKey");
            licenseInfo.sttApiSecret = iflyObj.optString("SttAPISecret");

            licenseInfo.translateAppId = iflyObj.optString("TranslateAPPID");
            licenseInfo.translateApiKey = iflyObj.optString("TranslateAPIKey");
            licenseInfo.translateApiSecret = iflyObj.optString("TranslateAPISecret");

            return licenseInfo;

        } catch (Exception e) {
        }
        return null;
    }

}

/*
 * Sends one text translation request to an HMAC-signed HTTP endpoint and reports the result
 * through an IExecuteCallback. startTranslate builds a JSON body and hashes it into a Digest
 * header. It then signs host, date, request line and digest with the app secret to make the
 * Authorization header. The response is parsed with Gson into the nested ResponseData classes.
 */
package im.zego.realtimetranslation.tsdk.ifly;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.util2.Base64Util;
import im.zego.zegoprivate.ZegoLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class TextTranslationTool {
	/**
	 * Shared across calls; Gson instances are thread-safe, so concurrent OkHttp callback threads
	 * can use it.
	 */
	public static final Gson gson = new Gson();

	/**
	 * Returns once the call is queued; the callback runs later on an OkHttp thread and reports -1
	 * on network failure.
	 */
	public static void startTranslate(OkHttpClient client, String urlHMac, String appID, String appKey, String appSecret, String fromLang, String toLang, String text,
	                                  IExecuteCallback<String> callback) throws UnsupportedEncodingException, MalformedURLException, InvalidKeyException, NoSuchAlgorithmException {
		JsonObject appidObj = new JsonObject();
		{
			appidObj.addProperty("app_id", appID);
		}

		JsonObject business = new JsonObject();
		{
			business.addProperty("from", fromLang);
			business.addProperty("to", toLang);
		}

		JsonObject data = new JsonObject();
		{
			// The text goes out as Base64 of its UTF-8 bytes.
			byte[] textBytes = text.getBytes("UTF-8");
			String textBase64 = Base64Util.encode(textBytes);

			data.addProperty("text", textBase64);
		}

		JsonObject body = new JsonObject();
		{
			body.add("common", appidObj);
			body.add("business", business);
			body.add("data", data);
		}
		// Serialized once, so the bytes hashed into Digest are exactly the bytes sent;
		// re-serializing could change them and break the signature.
		String bodyAsJson = body.toString();

		URL url = new URL(urlHMac);

		String Date = null;
		{
			// Locale.US and GMT keep day and month names in English and the zone fixed, whatever
			// the device settings.
			SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
			format.setTimeZone(TimeZone.getTimeZone("GMT"));
			Date = format.format(new Date());
		}
		String Digest = "SHA-256=";
		{
			byte[] bodyAsJsonBytes = bodyAsJson.getBytes("UTF-8");
			MessageDigest sha_256 = MessageDigest.getInstance("SHA-256");
			sha_256.update(bodyAsJsonBytes);
			byte[] hashValue = sha_256.digest();
			// Header value is "SHA-256=" followed by the Base64 SHA-256 of the body bytes.
			Digest = "SHA-256=" + Base64Util.encode(hashValue);
		}

		// The signed lines follow the order named in the headers field of Authorization; changing
		// one without the other invalidates the signature.
		String Authorization = null;
		{
			// HMAC-SHA256 signature over host, date, request line and digest
			String signData = new StringBuilder().append("host: ").append(url.getHost()).append("\n")
					.append("date: ").append(Date).append("\n")
					.append("POST ").append(url.getPath()).append(" HTTP/1.1\n")
					.append("digest: ").append(Digest)
					.toString();

			Mac hmac = Mac.getInstance("hmacsha256");
			byte[] appSecretBytes = appSecret.getBytes("UTF-8");
			SecretKeySpec key = new SecretKeySpec(appSecretBytes, "hmacsha256");
			hmac.init(key);
			byte[] sign = hmac.doFinal(signData.getBytes("UTF-8"));

			// The signature is sent Base64-encoded alongside the key and the list of signed
			// headers.
			Authorization = String.format(
					"api_key=\"%s\", algorithm=\"%s\", headers=\"%s\", signature=\"%s\"",
					appKey,
					"hmac-sha256",
					"host date request-line digest",
					Base64Util.encode(sign)
			);
		}

		// jsonMediaType is a static field, so it is already initialized here even though it is
		// declared below.
		RequestBody body2 = RequestBody.create(jsonMediaType, bodyAsJson);

		// Date, Host and Digest reuse the exact signed values; any difference makes the server
		// reject the signature.
		Request request = new Request.Builder()
				.url(HttpUrl.get(url.toString()))
				.post(body2)
				.header("Content-Type", "application/json")
				.header("Accept", "application/json,version=1.0")
				.header("Date", Date)
				.header("Host", url.getHost())
				.header("Digest", Digest)
				.header("Authorization", Authorization)
				.build();
		client.newCall(request).enqueue(new Callback() {

			@Override
			public void onFailure(@NonNull Call call, @NonNull IOException e) {
				// A transport failure is logged and reported to the callback as -1.
				ZegoLog.e("TextTranslationTool", "[startTranslate][onFailure] " + e.getMessage());
				callback.onResult(-1, null);
			}

			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
				int code = response.code();
				// The body is read fully into a string before the response is closed.
				String responseBodyStr = response.body().string();

				response.close();

				// Only HTTP 200 is parsed for a translation; a missing level in the
				// data.result.trans_result chain throws and is reported as -1.
				if (200 == code) {
					try {
						String dstStr = gson.fromJson(responseBodyStr, ResponseData.class).data.result.trans_result.dst;
						callback.onResult(0, dstStr);
					} catch (Exception ex) {
						ex.printStackTrace();
						callback.onResult(-1, null);
					}
				} else {
					try {
						ZegoLog.e("TextTranslationTool", "[startTranslate] text:" + text + ", body:" + bodyAsJson + ", appID:" + appID + ", appKey:" + appKey + ", result:" + responseBodyStr + ", request:" + request + ",response:" + response);
						// The service's own code is passed on with a null body; an unparseable or
						// empty body ends in the catch as -1.
						ResponseData responseData = gson.fromJson(responseBodyStr, ResponseData.class);
						callback.onResult(responseData.code, null);
					} catch (Exception ex) {
						ex.printStackTrace();
						callback.onResult(-1, null);
					}
				}
			}
		});
	}

	@Keep
    public static class ResponseData {
		public int code;
		public String message;
		public String sid;
		public data data;
    }

	/**
	 * Holds the result object under the response's data key.
	 */
	@Keep
    public static class data {
		public result result;
    }

	@Keep
    public static class result {
		public String from;
		public String to;
		public trans_result trans_result;
    }

	/**
	 * dst is the text handed to the callback on success.
	 */
	@Keep
    public static class trans_result {
		public String dst;
		public String src;
    }

	/**
	 * Declares UTF-8, which OkHttp uses to encode the JSON string.
	 */
	public static final MediaType jsonMediaType = MediaType.parse("application/json;charset=UTF-8");
}

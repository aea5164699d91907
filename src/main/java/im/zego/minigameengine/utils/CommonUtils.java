/*
 * Static Android helpers with no instance state. They read the app label, guess from the SIM or
 * the last known location whether the device is in China, pick a storage directory, decode a
 * base64 string to a long, compute MD5 hashes, extract zips, delete directories recursively and
 * download files with OkHttp. isChinaSim and isInChina get the process Application through
 * getCurrentApplication, and isInChina reads and writes the shared GameState.isDebug flag. Both
 * zip extractors pass every output path through checkInsideDir before creating it.
 */
package im.zego.minigameengine.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;

import im.zego.minigameengine.cloudgameimpl.MessageBuilder;
import im.zego.minigameengine.support.GameState;
import im.zego.minigameengine.support.LogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class CommonUtils {

    /**
     * Returns the label the PackageManager holds for the app's own package. If the lookup throws,
     * it logs the stack trace and returns an empty string.
     */
    public static String getAppName(Application application) {
        String appName = "";
        try {
            PackageManager packageManager = application.getPackageManager();
            appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(application.getPackageName(), 0)).toString();
        } catch (Exception e) {
            LogUtil.logWarn("CommonUtils", Log.getStackTraceString(e));
        }
        return appName;
    }

    /**
     * 判断是否为中国 SIM 卡
     */
    public static boolean isChinaSim() {
        // The service comes from the process Application, which is found by reflection, so no
        // Context parameter is needed.
        TelephonyManager telephonyManager = (TelephonyManager) getCurrentApplication().getSystemService(Context.TELEPHONY_SERVICE);

        // Any exception from the queries below, including a null from either getter, is swallowed
        // and gives false.
        try {
            String operator = telephonyManager.getSimOperator();
            String countryCode = telephonyManager.getSimCountryIso();
            // An operator code starting with 460 is enough; otherwise the SIM country ISO must be
            // exactly lowercase "cn".
            if (operator.startsWith("460")) {
                return true;
            } else if (countryCode.equals("cn")) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * 判断是否在中国
     */
    public static boolean isInChina() {
        try {
            // A positive location result below also sets this flag, so after the first success
            // every later call returns true here at once.
            if (GameState.isDebug) {
                return true;
            }

            LocationManager locationManager = (LocationManager) getCurrentApplication().getSystemService(Context.LOCATION_SERVICE);
            Geocoder geocoder = new Geocoder(getCurrentApplication());
            List<Address> addressList = null;
            // Only cached fixes are read, trying the "gps" provider and then "network".
            // getLastKnownLocation starts no new fix, so a device with no recent fix gets false. A
            // missing permission throws SecurityException, which is caught and logged below.
            Location location = locationManager.getLastKnownLocation("gps");

            if (location != null) {
                addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // Asks for one address and matches its lowercased country code by prefix, so "CN"
                // passes. Geocoder.getFromLocation blocks while it looks up the address, so
                // callers should keep this off the main thread.
                if (addressList.size() > 0 && addressList.get(0).getCountryCode().toLowerCase().startsWith("cn")) {
                    GameState.isDebug = true;
                    return true;
                }
            }

            if (!GameState.isDebug) {
                location = locationManager.getLastKnownLocation("network");

                if (location != null) {
                    addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addressList.size() > 0 && addressList.get(0).getCountryCode().toLowerCase().startsWith("cn")) {
                        GameState.isDebug = true;
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logWarn("CommonUtils", e.getMessage());
        }

        return false;
    }

    /**
     * 获取手机存储目录
     */
    public static File getStorageDirectory(Context context) {
        // Returns the first non-null directory in this order: external files, external cache,
        // internal files, internal cache. A null context gives the system data directory instead.
        // The result is null if all four calls return null.
        File file = null;
        if (context == null) {
            file = Environment.getDataDirectory();
        } else {
            file = context.getExternalFilesDir(null);

            if (file == null) {
                file = context.getExternalCacheDir();
            }

            if (file == null) {
                file = context.getFilesDir();
            }

            if (file == null) {
                file = context.getCacheDir();
            }
        }

        return file;
    }

    /**
     * Drops the first two characters, expands each remaining base64 character to 6 bits, regroups
     * the bits into whole bytes and reads the first 8 bytes big-endian. '=' is skipped. The input
     * needs 2 leading characters plus at least 11 decodable ones (66 bits, giving 8 bytes), or
     * substring or the byte indexing throws.
     */
    public static long decodeBase64ToLong(String base64String) {
        // 去掉前两个对照点
        base64String = base64String.substring(2);

        String base64Code = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        int i;
        StringBuilder base64ToBinary = new StringBuilder();
        for (i = 0; i < base64String.length(); i++) {
            char character = base64String.charAt(i);
            if (character == '=') {
                continue;
            }
            // A character outside the alphabet gives -1 and is rejected.
            int index = base64Code.indexOf(character);
            if (index < 0) {
                throw new IllegalArgumentException("Invalid base64 character: " + character);
            }
            // Each index is padded to 6 bits. Example: 'B' is index 1, which becomes "000001"; '/'
            // is index 63, which becomes "111111".
            String indexInBaseCodeInBinary = Integer.toBinaryString(index);
            while (indexInBaseCodeInBinary.length() != 6) {
                indexInBaseCodeInBinary = "0" + indexInBaseCodeInBinary;
            }
            base64ToBinary.append(indexInBaseCodeInBinary);
        }

        // Trailing bits that do not fill a whole byte are dropped. 11 characters give 66 bits, cut
        // to 64 (8 bytes). 12 characters give 72 bits (9 bytes), and the ninth byte is never read.
        base64ToBinary = new StringBuilder(base64ToBinary.substring(0, base64ToBinary.length() - (base64ToBinary.length() % 8)));

        byte[] bidBinaryValues = new byte[base64ToBinary.length() / 8];
        for (i = 0; i < base64ToBinary.length() / 8; i++) {
            String binaryBidString = base64ToBinary.substring(i * 8, i * 8 + 8);
            // parseInt gives 0..255, and the cast wraps values above 127, so "11111111" becomes
            // -1.
            byte binaryBid = (byte) Integer.parseInt(binaryBidString, 2);
            bidBinaryValues[i] = binaryBid;
        }

        // 长整型长 8 字节
        byte[] targetBytes = bidBinaryValues;
        long longValue = 0;
        i = 0;
        for (; i < 8; i++) {
            int shift = (7 - i) * 8;
            // Byte 0 fills bits 63..56 and byte 7 fills bits 7..0. The cast sign-extends a
            // negative byte, and the 0xff mask keeps only its 8 bits, so byte -1 at i = 7 adds
            // 0xFF rather than all ones.
            longValue |= ((long) 0xff << shift) & ((long) targetBytes[i] << shift);
        }

        return longValue;
    }

    public static Application getCurrentApplication() {
        try {
            // Calls the static ActivityThread.currentApplication method by reflection.
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Object obj = clazz.getMethod("currentApplication").invoke(null, new Object[]{});
            return (Application) obj;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If reflection fails, it returns a new Application that is not attached to any base
        // context, rather than null.
        return new Application();
    }

    /**
     * 获取 MD5 值
     */
    public static final String computeMd5(InputStream inputStream) {

        // Reads the stream to its end in 1024-byte chunks and closes it after the last read. Any
        // exception is printed, and the method returns an empty string instead of a hash.
        MessageDigest digest;
        try {
            digest = java.security.MessageDigest.getInstance("MD5");

            byte[] b = new byte[1024];
            int len;
            while ((len = inputStream.read(b, 0, 1024)) != -1) {
                digest.update(b, 0, len);
            }
            inputStream.close();
            b = digest.digest();
            // Signum 1 keeps the digest non-negative, so the hex output has no minus sign.
            BigInteger bigInteger = new BigInteger(1, b);
            // Left-padded with zeros to the full 32 hex characters.
            return String.format("%032x", bigInteger);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 获取本地文件的 Md5 值
     */
    public static final String getFileMd5(final String filePath) throws FileNotFoundException {
        // The file is opened here, so a missing file throws FileNotFoundException to the caller
        // before any hashing; computeMd5 closes the stream.
        FileInputStream fis = new FileInputStream(filePath);

        return computeMd5(fis);
    }

    /**
     * Accepts only a target whose canonical path is the base itself or lies beneath it. Canonical
     * paths resolve ".." and symbolic links, so an entry named "../x" is rejected. The separator
     * is appended to the base so that "/data/outdir" does not pass as being inside "/data/out".
     */
    private static void checkInsideDir(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + target.getPath());
        }
    }

    /**
     * Writes every entry of the archive under destDir. Each path component is re-read by treating
     * each char as an ISO-8859-1 byte and decoding the bytes as GB2312; file names that contain no
     * "/" are used unchanged. Any path that fails checkInsideDir aborts with IOException.
     */
    public static final void extractZip(File zipFile, String destDir) throws IOException {
        ZipFile zip = new ZipFile(zipFile);
        Enumeration<?> entries = zip.entries();
        ZipEntry entry = null;
        String szName = "";
        int BUFFER = 1024;
        byte[] data = new byte[BUFFER];

        if (!destDir.endsWith("/")) {
            destDir += "/";
        }
        File baseDir = new File(destDir);

        while (entries.hasMoreElements()) {
            entry = (ZipEntry) entries.nextElement();
            if (entry.isDirectory()) {
                // 获取部件的文件夹名
                String folderName;
                folderName = MessageBuilder.createBuilder(destDir).append(entry.getName()).toString();
                File desFolderName_ = new File(new String(folderName.getBytes(StandardCharsets.ISO_8859_1), Charset.forName("GB2312")));
                checkInsideDir(baseDir, desFolderName_);
                // mkdir creates only the last level. A file entry builds its own parents with
                // mkdirs below.
                desFolderName_.mkdir();
                continue;
            }
            szName = entry.getName();
            File desFile;

            // Example: "a/b/c.txt" splits into "a", "b" and "c.txt". The first two become nested
            // directories and the last becomes the file name.
            String[] strFiles = szName.split("/");
            File deestDirFile = new File(destDir);

            if (strFiles.length > 1) {
                for (int i = 0; i < strFiles.length - 1; i++) {
                    deestDirFile = new File(deestDirFile,
                            new String((strFiles[i].getBytes(StandardCharsets.ISO_8859_1)), Charset.forName("GB2312")));
                }
                checkInsideDir(baseDir, deestDirFile);
                if (!deestDirFile.exists()) {
                    deestDirFile.mkdirs();
                }

                desFile = new File(deestDirFile,
                        new String((strFiles[strFiles.length - 1].getBytes(StandardCharsets.ISO_8859_1)), Charset.forName("GB2312")));
            } else {
                desFile = new File(destDir, szName);
            }
            checkInsideDir(baseDir, desFile);

            // An existing file is overwritten. Both streams are closed for each entry, and the
            // archive is closed only after the loop.
            FileOutputStream fos = new FileOutputStream(desFile);
            BufferedOutputStream dest = new BufferedOutputStream(fos);
            InputStream is = zip.getInputStream(entry);
            BufferedInputStream bis = new BufferedInputStream(is);
            int count;
            while ((count = bis.read(data, 0, BUFFER)) != -1) {
                dest.write(data, 0, count);
            }
            bis.close();
            dest.close();
        }
        zip.close();
    }

    /**
     * Reads entries in order and writes each one under destDirPath, using the entry name
     * unchanged. Each target is checked first; if the check fails, the stream is closed and the
     * IOException is rethrown.
     */
    public static void extractZipStream(File file, String destDirPath) throws IOException {
        ZipInputStream zipfile = new ZipInputStream(new FileInputStream(file));
        ZipEntry entry = zipfile.getNextEntry();
        File baseDir = new File(destDirPath, "");
        while (entry != null) {
            File newfile = new File(destDirPath, entry.getName());
            try {
                checkInsideDir(baseDir, newfile);
            } catch (IOException e) {
                zipfile.close();
                throw e;
            }
            if (!entry.isDirectory()) {
                // Parents are created for each file because an entry can come before its directory
                // entry.
                newfile.getParentFile().mkdirs();
                FileOutputStream bos = new FileOutputStream(newfile);
                byte[] data = new byte[4096];
                int len;
                // read returns -1 at the end of the current entry, so this loop copies exactly one
                // entry.
                while ((len = zipfile.read(data)) > 0) {
                    bos.write(data, 0, len);
                }
                bos.close();
            } else {
                newfile.mkdirs();
            }
            entry = zipfile.getNextEntry();
        }
        zipfile.closeEntry();
        zipfile.close();
    }

    /**
     * Deletes the tree depth-first and returns true only if every file, every subdirectory and the
     * directory itself were removed. A missing path or a plain file gives false. It stops at the
     * first failure, and whatever was already deleted stays gone.
     */
    public static boolean deleteDirectory(String filePath) {
        boolean flag = false;
        // 如果filePath不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        flag = true;
        File[] files = dirFile.listFiles();
        // 遍历删除文件夹下的所有文件(包括子目录)
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                // 删除子文件
                String path = files[i].getAbsolutePath();
                File delFile = new File(path);
                if (delFile.exists() && delFile.isFile()) {
                    flag = delFile.delete();
                } else {
                    flag = false;
                }
                if (!flag) break;
            } else if (files[i].isDirectory()) {
                // 删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) return false;
        // 删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * onResult gets 0 on success, -1 on failure or a non-2xx response, and -2 when the call was
     * cancelled. onProgress gets a percentage from 0 to 99.
     */
    public interface IDownloadCallback {
        void onResult(int errorCode);

        void onProgress(int progress);
    }

    /**
     * Queues the request on OkHttp's dispatcher and returns the Call at once; cancelling that Call
     * leads to onResult(-2). Callbacks run on a background thread, and each download creates its
     * own OkHttpClient.
     */
    public static Call downloadFile(String url, String path, IDownloadCallback downloadCallback) {

        OkHttpClient okHttpClient = new OkHttpClient();

        final Request request = new Request.Builder()
                .url(url)
                .build();

        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public final void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if (call.isCanceled()) {
                    downloadCallback.onResult(-2);
                } else {
                    downloadCallback.onResult(-1);
                }
            }

            @Override
            public final void onResponse(Call call, Response response) {

                if (!response.isSuccessful()) {
                    downloadCallback.onResult(-1);
                } else {
                    ResponseBody body = response.body();
                    // A null body returns without calling onResult.
                    if (body == null) {
                        return;
                    }
                    // Keeps the path up to and including the last '/', so "/a/b/f.zip" gives
                    // "/a/b/", which is created if needed.
                    String dirPath = path.substring(0, path.lastIndexOf('/')+1);
                    new File(dirPath).mkdirs();
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                    try (
                         FileOutputStream fos = new FileOutputStream(file)) {
                        byte[] buffer = new byte[1024];
                        int length;
                        long fileLength = body.contentLength();
                        long downloadedLength = 0;
                        long lastPrintProcessLength = 0;
                        while ((length = body.byteStream().read(buffer)) != -1) {
                            fos.write(buffer, 0, length);
                            downloadedLength += length;
                            // Reports progress when more than 1% of contentLength has arrived
                            // since the last report. Example: a length of 10000 gives a step of
                            // 100, and after 101 bytes it reports 101*100/10000 = 1.
                            if (downloadedLength - lastPrintProcessLength > fileLength / 100) {
                                lastPrintProcessLength = downloadedLength;
                                if (downloadCallback != null) {
                                    long value = (downloadedLength * 100) / fileLength;
                                    // 100 is held back, so only onResult(0) signals that the
                                    // download is complete.
                                    if (value == 100) {
                                        value = 99;
                                    }
                                    downloadCallback.onProgress((int) value);
                                }
                            }
                        }

                        downloadCallback.onResult(0);
                        LogUtil.logInfo("OkHttp", "File downloaded at: " + file.getAbsolutePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (call.isCanceled()) {
                            downloadCallback.onResult(-2);
                        } else {
                            downloadCallback.onResult(-1);
                        }
                        // A failed read or write deletes the partial file; the body is closed in
                        // finally either way.
                        file.delete();
                    } finally {
                        body.close();
                    }
                }
            }
        });


        return call;
    }
}

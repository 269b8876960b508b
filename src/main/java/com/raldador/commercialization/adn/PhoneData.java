/*
 * Builds text descriptions of the Android device and its hardware, and can post some of them to a
 * server in the background. Identity comes from Build fields and the Wi-Fi MAC address, hashed
 * into an upper-case MD5 string. The hardware reports (properties, CPU, memory, storage, sensors,
 * display, cameras, kernel version) are mostly "Name = value" lines, with fields inside a value
 * split by "|". uploadInfo first stores its three strings in static fields, and a background
 * thread then reads those fields to build a form-encoded POST. Everything here is static, so
 * callers share one set of fields.
 */
package com.raldador.commercialization.adn;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PhoneData {
    /**
     * Sent unencoded as the first form field by uploadInfo; a null value is written as the text
     * "null".
     */
    private static  String fingerprint;
    private static  String imei;
    private static  String propNative;
    private static  String propJava;
    private static  String cpuInfo;
    public static Map<String, String> paramspropnative = new HashMap<String, String>();
    public static Map<String, String> paramspropjava = new HashMap<String, String>();
    public static Map<String, String> paramspropcpu = new HashMap<String, String>();
    /**
     * Lower-case hex digits indexed by a value from 0 to 15; byteToHex uses one entry for each
     * half of a byte.
     */
    private static final String[] hexArray = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * Joins the Build fields with "#&" between them, then appends SDK_INT and the MAC address with
     * no separator. The whole string is hashed, so the result is always 32 upper-case hex
     * characters unless MD5 is unavailable, in which case it is null. Any change to the order or
     * the set of fields changes every ID this produces.
     */
    public static String getUniquePsuedoID(Context context)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(Build.BOARD).append("#&");
        sb.append(Build.BOOTLOADER).append("#&");
        sb.append(Build.BRAND).append("#&");
        sb.append(Build.CPU_ABI).append("#&");
        sb.append(Build.CPU_ABI2).append("#&");
        sb.append(Build.DEVICE).append("#&");
        sb.append(Build.DISPLAY).append("#&");
        sb.append(Build.FINGERPRINT).append("#&");
        sb.append(Build.HARDWARE).append("#&");
        sb.append(Build.HOST).append("#&");
        sb.append(Build.ID).append("#&");
        sb.append(Build.MODEL).append("#&");
        sb.append(Build.MANUFACTURER).append("#&");
        sb.append(Build.PRODUCT).append("#&");
        sb.append(Build.RADIO).append("#&");
        sb.append(Build.TAGS).append("#&");
        sb.append(Build.TIME).append("#&");
        sb.append(Build.TYPE).append("#&");
        sb.append(Build.USER).append("#&");
        sb.append(Build.VERSION.RELEASE).append("#&");
        sb.append(Build.VERSION.CODENAME).append("#&");
        sb.append(Build.VERSION.INCREMENTAL).append("#&");
        sb.append(Build.VERSION.SDK).append("#&");
        sb.append(Build.VERSION.SDK_INT);
        // A null MAC from getMacDefault is appended as the text "null", so the hash still
        // succeeds.
        sb.append(PhoneData.getMacAddress(context));
        return PhoneData.encrypByMD5(sb.toString());
    }

    /**
     * Picks the lookup by API level: below 23 it asks WifiManager, at exactly 23 it reads the
     * sysfs file, and from 24 on it walks the network interfaces. Every SDK value falls into one
     * branch, so the initial placeholder is always replaced by what that branch returns.
     */
    public static String getMacAddress(Context context) {
        String macAddress;
        macAddress = "02:00:00:00:00:00";
        if (Build.VERSION.SDK_INT < 23) {
            macAddress = getMacDefault(context);
        } else if (Build.VERSION.SDK_INT >= 23
                && Build.VERSION.SDK_INT < 24) {
            macAddress = getMacFromFile();
        } else if (Build.VERSION.SDK_INT >= 24) {
            macAddress = getMacFromHardware();
        }
        return macAddress;
    }

    /**
     * Returns the placeholder when there is no context or no Wi-Fi service, null when no
     * connection info can be read, and otherwise the reported address in upper case. An empty
     * address is returned unchanged.
     */
    private static String getMacDefault(Context context) {
        String mac = "02:00:00:00:00:00";
        if (context == null) {
            return mac;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return mac;
        }
        WifiInfo info = null;
        // A failure while reading connection info is swallowed, and info stays null so the method
        // returns null.
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
        }
        if (info == null) {
            return null;
        }
        mac = info.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    /**
     * Android 6.0 获取mac地址方式
     */
    private static String getMacFromFile() {
        String macSerial = "02:00:00:00:00:00";
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")));
            macSerial = bufferedReader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
        return macSerial;
    }

    /**
     * Only the interface named wlan0, matched without regard to case, is used. A missing hardware
     * address gives "", and no such interface or any exception gives the placeholder.
     */
    private static String getMacFromHardware() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder mac = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X prints a negative byte as its unsigned value, so a byte of -1 becomes
                    // "FF:". Six bytes give "1A:2B:3C:4D:5E:6F:" before the trailing colon is
                    // removed.
                    mac.append(String.format("%02X:", b));
                }

                if (mac.length() > 0) {
                    mac.deleteCharAt(mac.length() - 1);
                }
                return mac.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    /**
     * Hashes the string's bytes in the platform default charset and upper-cases the lower-case hex
     * from byteArrayToHex. The 16-byte digest becomes 32 characters. Returns null only if MD5 is
     * missing.
     */
    public static String encrypByMD5(String str) {
        try {
            // 拿到一个MD5转换器,同样，这里可以换成SHA-1
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // 输入的字符串转换成字节数组
            byte[] inputByteArray = str.getBytes();
            // inputByteArray是输入字符串转换得到的字节数组
            messageDigest.update(inputByteArray);
            // 转换并返回结果，也是字节数组，包含16个元素
            byte[] resultByteArray = messageDigest.digest();
            // 字节数组转换为 字符串 返回
            return byteArrayToHex(resultByteArray).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Writes two lower-case hex characters for each byte, in order, so the output is twice as long
     * as the input.
     */
    private static String byteArrayToHex(byte[] byteArray)
    {
        StringBuffer  stringbuffer = new StringBuffer();
        for (int i = 0; i < byteArray.length; i++) {
            stringbuffer.append(byteToHex(byteArray[i]));
        }
        return stringbuffer.toString();
    }

    /**
     * Maps a signed byte to 0..255, then splits it into high and low nibbles. For example, -1
     * becomes 255, giving 15 and 15 and so "ff"; 10 gives 0 and 10 and so "0a".
     */
    public static String byteToHex(byte b) {
        int n = b;
        if (n < 0) n += 256;
        int d1 = n / 16;
        int d2 = n % 16;
        return hexArray[d1] + hexArray[d2];
    }

    /**
     * Stores the arguments in the static fields before starting the thread. The thread reads those
     * fields, not the parameters, at the moment it builds the body. The call returns at once, and
     * the result is only logged.
     */
    public static void uploadInfo(final String paraminfo,final String propNative,final String propJava) {
        PhoneData.cpuInfo = paraminfo;
        PhoneData.propJava = propJava;
        PhoneData.propNative = propNative;

        Thread thread = new Thread() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                OutputStream outputStream = null;
                try {
                    // Both timeouts are 30 seconds, so a stalled connection or read ends the
                    // thread with an exception, which is printed.
                    URL url = new URL("https://upload.example/manage/robot/uploadInfo");
                    // 接收返回值时使用
                    InputStream is = null;

                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setConnectTimeout(30000);
                    urlConnection.setReadTimeout(30000);
                    // 设置是否向httpURLConnection输出，为post请求参数要设置为true
                    urlConnection.setDoOutput(true);
                    // 设置是否从httpUrlConnection读入，默认为true
                    urlConnection.setDoInput(true);
                    // 设置是否允许缓存
                    urlConnection.setUseCaches(false);
                    // 设置是否可以重定向
                    urlConnection.setInstanceFollowRedirects(true);
                    urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                    // 运行连接，不用也一样，因为在urlConnetction.getOutputStream()就会自动运行connect()函数
                    urlConnection.connect();
                    outputStream = urlConnection.getOutputStream();
                    StringBuilder formBody = new StringBuilder();
                    // fingerprint and imei are appended raw, while the three longer texts are
                    // URL-encoded in UTF-8 because property and CPU dumps contain spaces, "=", "&"
                    // and newlines that would otherwise break the form fields. String.valueOf
                    // turns a null text into "null" before encoding.
                    formBody.append("fingerprint=").append(PhoneData.fingerprint).append("&");
                    formBody.append("imei=").append(PhoneData.imei).append("&");
                    formBody.append("propjava=").append(URLEncoder.encode(String.valueOf(PhoneData.propJava), "UTF-8")).append("&");
                    formBody.append("cpuinfo=").append(URLEncoder.encode(String.valueOf(PhoneData.cpuInfo), "UTF-8")).append("&");
                    formBody.append("propnative=").append(URLEncoder.encode(String.valueOf(PhoneData.propNative), "UTF-8"));

                    outputStream.write(formBody.toString().getBytes("UTF-8"));
                    outputStream.flush();
                    outputStream.close();
                    is = urlConnection.getInputStream();
                    byte[] data = getBytesByInputStream(is);
                    getResponseHeader(urlConnection);
                    // 返回的结果码
                    int code = urlConnection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        String responseString = new String(data, "UTF-8");
                        // The body must be a JSON object with an integer "state". State 0 is
                        // logged as success and any other value as failure. A missing key or
                        // non-integer value throws and is only printed.
                        JSONObject json = new JSONObject(responseString);
                        int state = (Integer) json.get("state");
                        if (state == 0) {
                            android.util.Log.e("SysfonTag_JavaNet", "上传成功");
                        } else {
                            android.util.Log.e("SysfonTag_JavaNet", "上传失败");
                        }
                        String msg = (String) json.get("msg");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        };
        thread.start();
    }

    /**
     * 根据InputStream获取字节数组
     */
    private static byte[] getBytesByInputStream(InputStream is) {
        byte[] bytes = null;
        BufferedInputStream bis = new BufferedInputStream(is);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BufferedOutputStream bos = new BufferedOutputStream(baos);
        byte[] buffer = new byte[1024 * 8];
        int length = 0;
        try {
            while ((length = bis.read(buffer)) > 0) {
                bos.write(buffer, 0, length);
            }
            bos.flush();
            bytes = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                bis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }

    /**
     * 获取响应头信息
     */
    private static String getResponseHeader(HttpURLConnection conn) {
        Map<String, List<String>> responseHeaderMap = conn.getHeaderFields();
        int size = responseHeaderMap.size();
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < size; i++) {
            String responseHeaderKey = conn.getHeaderFieldKey(i);
            String responseHeaderValue = conn.getHeaderField(i);
            buffer.append(responseHeaderKey);
            buffer.append(":");
            buffer.append(responseHeaderValue);
            buffer.append("\n");
        }
        return buffer.toString();
    }

    /**
     * With isMulti, returns every line, each followed by "\n". Without it, returns only the first
     * line with no newline. An empty file gives "". On any error it returns whatever was collected
     * before the failure, so callers can't tell an error from an empty file.
     */
    private static String getTextFromFile(String filePath, boolean isMulti)
    {
        StringBuilder cpuInfoBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        FileReader fileReader = null;
        try{
            fileReader = new FileReader(filePath);
            bufferedReader = new BufferedReader(fileReader);
            if (isMulti)
            {
                String text = "";
                while ((text = bufferedReader.readLine()) != null)
                {
                    cpuInfoBuilder.append(text).append("\n");
                }
            }
            else
            {
                String text = bufferedReader.readLine();
                if (text != null)
                {
                    cpuInfoBuilder.append(text);
                }
            }
            bufferedReader.close();
            fileReader.close();
        }catch (Exception exception)
        {
            exception.printStackTrace();
            try {
                if (bufferedReader != null)
                {
                    bufferedReader.close();
                }
                if (fileReader != null)
                {
                    fileReader.close();
                }
            }catch (Exception e){

            }
        }
        return cpuInfoBuilder.toString();
    }

    /**
     * Runs the getprop command and rewrites each "[key]: [value]" line as "key = value". For
     * example, "[ro.build.type]: [user]" becomes "ro.build.type = user". Properties whose key
     * starts with "init." are left out. If the command fails, the exception message is returned in
     * place of the listing.
     */
    public static String getAllPropertiesByCmd()
    {
        StringBuilder result = new StringBuilder();
        BufferedReader in = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop");
            in = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = in.readLine();
            while (line != null) {
                int firstIndex1 = line.indexOf('[');
                int lastIndex1 = line.indexOf(']');
                // Both searches for the value's brackets start after the key's closing bracket, so
                // brackets inside the value text can't be taken as the key's.
                int firstIndex2 = line.indexOf('[', lastIndex1 + 1);
                int lastIndex2 = line.indexOf(']', lastIndex1 + 1);
                String key = "";
                String value = "";
                // The key must have at least one character. A line with no "[" but with a "]"
                // gives the text before that "]" as the key. A line with no usable brackets, such
                // as a continuation line of a multi-line value, keeps an empty key and is still
                // written as " = value".
                if (lastIndex1 > firstIndex1 + 1 && lastIndex1 < line.length() && firstIndex1 + 1 >= 0) {
                    key = line.substring(firstIndex1 + 1, lastIndex1);
                }
                if (!key.startsWith("init.")) {
                    if (lastIndex2 > firstIndex2 + 1 && lastIndex2 < line.length() && firstIndex2 + 1 >= 0) {
                        value = line.substring(firstIndex2 + 1, lastIndex2);
                    }
                    result.append(key).append(" = ").append(value).append("\n");
                }
                line = in.readLine();
            }
            in.close();
        } catch (Exception e) {
            return e.getMessage();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {

                }
            }
        }
        return result.toString();
    }

    //获取Cpu信息
    private static String getCpuInfo()
    {
        return getTextFromFile("/proc/cpuinfo", true);
    }

    //获取频率信息
    public static ArrayList<Integer> getCpuFreq()
    {
        ArrayList<Integer> cpuFreqList = new ArrayList<Integer>();
        cpuFreqList.add(0);
        cpuFreqList.add(0);
        cpuFreqList.add(0);
        File cpuDir = new File("/sys/devices/system/cpu");
        if (!cpuDir.exists())
        {
            return cpuFreqList;
        }
        File[] files = cpuDir.listFiles(new FileFilter() {
            public boolean accept(File pathname) {
                return Pattern.matches("cpu[0-9]+", pathname.getName());
            }
        });
        if (files != null && files.length > 0)
        {
            ArrayList minArray = new ArrayList();
            ArrayList maxArray = new ArrayList();
            cpuFreqList.set(0,files.length);
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i].getAbsolutePath();
                try {
                    // The three sysfs values are in kHz. A missing or empty file gives "", so
                    // parseInt throws and that core is skipped.
                    int coreMaxFreq = Integer.parseInt(getTextFromFile(fileName + "/cpufreq/cpuinfo_max_freq", false));
                    int coreCurFreq = Integer.parseInt(getTextFromFile(fileName + "/cpufreq/scaling_cur_freq", false));
                    int coreMinFreq = Integer.parseInt(getTextFromFile(fileName + "/cpufreq/cpuinfo_min_freq", false));
                    // Each core contributes the smallest and largest of its min, current and max
                    // readings, so an odd current value still widens the range. For cores (300000,
                    // 1200000, 1800000) and (500000, 900000, 2400000), the lists are [300000,
                    // 500000] and [1800000, 2400000], giving min 300000 and max 2400000.
                    minArray.add(java.lang.Math.min(coreMaxFreq, java.lang.Math.min(coreCurFreq, coreMinFreq)));
                    maxArray.add(java.lang.Math.max(coreMaxFreq, java.lang.Math.max(coreCurFreq, coreMinFreq)));
                }catch (Exception ex){
                    ex.printStackTrace();
                    continue;
                }
            }
            // If no core could be read, the count stays set but both frequencies remain 0.
            if (minArray.isEmpty())
            {
                return cpuFreqList;
            }
            Collections.sort(minArray);
            Collections.sort(maxArray);
            int minFreq = (Integer) minArray.get(0);
            int maxFreq = (Integer) maxArray.get(maxArray.size()-1);
            cpuFreqList.set(1, minFreq);
            cpuFreqList.set(2, maxFreq);
        }
        return cpuFreqList;
    }

    /**
     * Writes the three values from getCpuFreq as the lines Cpu_Count, Cpu_MinFreq and Cpu_MaxFreq,
     * in that order.
     */
    public static String getCpuFreqInfo()
    {
        StringBuilder builder = new StringBuilder();
        ArrayList<Integer> cpuFreqList = getCpuFreq();
        builder.append("Cpu_Count").append(" = ").append(cpuFreqList.get(0)).append("\n");
        builder.append("Cpu_MinFreq").append(" = ").append(cpuFreqList.get(1)).append("\n");
        builder.append("Cpu_MaxFreq").append(" = ").append(cpuFreqList.get(2)).append("\n");

        return builder.toString();
    }

    /**
     * totalMem is the total RAM in bytes as reported by ActivityManager, written as one
     * "TotalMemory = N" line.
     */
    public static String getTotalMemory(Context context){
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return "TotalMemory = " + memoryInfo.totalMem + "\n";
    }
    //获取存储空间信息
    public static String getStorageTotalSize(String path)
    {
        StringBuilder builder = new StringBuilder();
        long blockSize = 0;
        long blockCount = 0;
        long storageSize = 0;

        if (Build.VERSION.SDK_INT >= 18)
        {
            try{
                StatFs statFs = new StatFs(path);
                blockSize = statFs.getBlockSizeLong();
                blockCount = statFs.getBlockCountLong();
                storageSize = blockSize * blockCount;
                builder.append(blockSize).append("|").append(blockCount).append("|").append(storageSize);
            }catch (Exception e)
            {
                builder.append("0").append("|").append("0").append("|").append("0");
            }
        }
        else
        {
            builder.append("0").append("|").append("0").append("|").append("0");
        }
        return builder.toString();
    }

    /**
     * Writes one size line each for the system root, data, download cache and external storage
     * directories, in that order, each value in the "size|count|total" form.
     */
    public static String getStorageInfo()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("Storage_Root").append(" = ");
        builder.append(getStorageTotalSize(Environment.getRootDirectory().getPath()));
        builder.append("\n");
        builder.append("Storage_Data").append(" = ");
        builder.append(getStorageTotalSize(Environment.getDataDirectory().getPath()));
        builder.append("\n");
        builder.append("Storage_Download").append(" = ");
        builder.append(getStorageTotalSize(Environment.getDownloadCacheDirectory().getPath()));
        builder.append("\n");
        builder.append("Storage_External").append(" = ");
        builder.append(getStorageTotalSize(Environment.getExternalStorageDirectory().getPath()));
        builder.append("\n");
        return builder.toString();
    }

    /**
     * Magnitudes below 0.00001 are written as zero. For example, 3.0E-6 is written as "|0.0"
     * rather than in exponent form.
     */
    private static void appendFloat(StringBuilder builder, float value)
    {
        float absValue = Math.abs(value);
        if (absValue < 0.00001)
        {
            value = 0;
        }
        builder.append("|").append(value);
    }

    /**
     * One line for each sensor, keyed by its numeric type, so two sensors of the same type produce
     * two lines with the same key. The fields are name, vendor, version, maximum range,
     * resolution, power, minimum delay and maximum delay.
     */
    public static String getSensorsInfo(Context context){
        StringBuilder builder = new StringBuilder();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
        for(Sensor sensor : sensorList)
        {
            builder.append("Sensor_").append(sensor.getType()).append(" = ");
            builder.append(sensor.getName());
            builder.append("|").append(sensor.getVendor());
            builder.append("|").append(sensor.getVersion());
            appendFloat(builder, sensor.getMaximumRange());
            appendFloat(builder, sensor.getResolution());
            appendFloat(builder, sensor.getPower());
            builder.append("|").append(sensor.getMinDelay());
            // getMaxDelay exists only from API 21, so older releases write 0 to keep the field
            // count the same on every line.
            if (Build.VERSION.SDK_INT >= 21)
            {
                builder.append("|").append(sensor.getMaxDelay());
            }
            else
            {
                builder.append("|").append(0);
            }
            builder.append("\n");
        }
        return builder.toString();
    }

    /**
     * Display0 uses the real metrics, which cover the full physical screen and need API 17, so it
     * is absent on older releases. Display1 uses the application metrics, which can exclude system
     * decoration such as the navigation bar. Both lines list width, height, densityDpi, density,
     * scaledDensity, xdpi and ydpi.
     */
    public static String getDisplayInfo(Context context){
        StringBuilder builder = new StringBuilder();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= 17)
        {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getRealMetrics(displayMetrics);
            builder.append("Display0").append(" = ").append(displayMetrics.widthPixels).append("|").append(displayMetrics.heightPixels);
            builder.append("|").append(displayMetrics.densityDpi).append("|").append(displayMetrics.density).append("|").append(displayMetrics.scaledDensity);
            builder.append("|").append(displayMetrics.xdpi).append("|").append(displayMetrics.ydpi).append("\n");
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        builder.append("Display1").append(" = ").append(displayMetrics.widthPixels).append("|").append(displayMetrics.heightPixels);
        builder.append("|").append(displayMetrics.densityDpi).append("|").append(displayMetrics.density).append("|").append(displayMetrics.scaledDensity);
        builder.append("|").append(displayMetrics.xdpi).append("|").append(displayMetrics.ydpi).append("\n");
        return builder.toString();
    }

    /**
     * Uses the Camera2 service, so below API 21 it returns "". Otherwise it writes a count line,
     * then "Camera_i = id|facing|width|height" for each camera in list order. facing is the
     * LENS_FACING constant, or "null" if it is not reported.
     */
    public static String getCameraInfo(Context context)
    {
        StringBuilder builder = new StringBuilder();
        if (Build.VERSION.SDK_INT >= 21)
        {

            try
            {
                CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                String[] idList = manager.getCameraIdList();
                builder.append("Camera_Count = ").append(idList.length).append("\n");
                for (int i = 0;i < idList.length;i++)
                {
                    String cameraId = idList[i];
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    Size size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                    builder.append("Camera_" + i).append(" = ").append(cameraId);
                    builder.append("|").append(facing).append("|");
                    // A camera without a pixel array size throws here. The catch keeps the lines
                    // already written and skips every camera after it.
                    builder.append(size.getWidth()).append("|").append(size.getHeight()).append("\n");
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    /**
     * Only the first line of /proc/version is kept, written as a single "ProcVersion = ..." line.
     * It is empty if the file can't be read.
     */
    public static String getProcVersion()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("ProcVersion").append(" = ");
        builder.append(getTextFromFile("/proc/version", false));
        builder.append("\n");
        return builder.toString();
    }
}

/*
 * Static helpers that send HTTPS GET requests and turn a 200 response into a raw stream, a decoded
 * string, or a cookie-and-bitmap pair. Every request method goes through openConnection2. That
 * method builds a fresh TLS context on each call, using a trust manager that hands every check to
 * the platform's default X509 trust manager, and it sets GET with 15-second timeouts. Exceptions
 * are printed and caught, so callers get null, or a result left unfilled, instead of an exception.
 */
package com.brivaro.icvss.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsHelper {

    /**
     * get cookie and imgbitmap 工具方法
     */

    public static InputStream getStream(String url) {

        // Stays null for a non-200 status or on any failure, including a null connection from
        // openConnection2.
        InputStream is = null;

        try {

            HttpsURLConnection connection = openConnection2(url);

            connection.setInstanceFollowRedirects(true);

            int responseCode = connection.getResponseCode();
            // Only 200 counts, so other 2xx codes also yield null. The caller owns the returned
            // stream and must close it.
            if (responseCode == 200) {
                is = connection.getInputStream();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;

    }

    /**
     * Despite the field name, each method forwards to defaultTrustManager(). Server chains are
     * therefore checked just as the platform default trust store would check them.
     */
    public static TrustManager trustAllManager = new X509TrustManager() {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return defaultTrustManager().getAcceptedIssuers();
        }
    };

    /**
     * Initialising the factory with a null KeyStore selects the system default trust store, and
     * the first X509TrustManager it yields is returned. Each check builds a new one, so nothing is
     * cached. An IllegalStateException is thrown if no X509 manager exists.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager t : tmf.getTrustManagers()) {
                if (t instanceof X509TrustManager) {
                    return (X509TrustManager) t;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * @param params 请求参数列表
     * @param apiURL Api接口地址
     */
    public String getStringWithParams(String apiURL, Map<String, String> params, String cookie) {
        StringBuilder getURL = new StringBuilder(apiURL).append("?");

        for (Map.Entry<String, String> entry : params.entrySet()) {
            getURL.append(entry.getKey()).append("=")
                    .append(entry.getValue()).append("&");
        }

        // Removes the trailing '&'. With an empty map it removes the lone '?' instead, so apiURL
        // is requested unchanged.
        getURL.deleteCharAt(getURL.length() - 1);

        String result = null;

        try {

            HttpsURLConnection connection = openConnection2(getURL.toString());

            connection.setRequestProperty("cookie", cookie);

            if (connection.getResponseCode() == 200) {
                // The body is decoded as UTF-8 and copied one char at a time. Only a 200 response
                // sets result.
                InputStreamReader is = new InputStreamReader(connection.getInputStream(), "UTF-8");
                StringBuffer buf = new StringBuffer();

                int b;
                while ((b = is.read()) != (-1)) {
                    buf.append((char) b);
                }

                result = buf.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * On success, index 0 holds the first Set-Cookie value cut at its first ';', if any, and index 1
     * holds the decoded image. Null means a non-200 response or a failure before the array was created.
     */
    public static Object[] getCookieAndBitmap(String apiURL) {

        Object[] result = null;

        try {

            HttpsURLConnection connection = openConnection2(apiURL);

            connection.setInstanceFollowRedirects(true);

            int responseCode = connection.getResponseCode();

            if (responseCode == 200) {

                result = new Object[2];

                String cookies = connection.getHeaderField("set-cookie");

                // Example: "sid=abc; Path=/" becomes "sid=abc"; "sid=abc" stays as it is.
                cookies = cookies.split(";", 2)[0];// 截取分号之前的字符串

                // The body is decoded directly from the connection stream. BitmapFactory returns
                // null for data it cannot decode, so result[1] can be null.
                Bitmap bmp = BitmapFactory.decodeStream(connection.getInputStream());

                result[0] = cookies;
                result[1] = bmp;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns an unconnected GET connection; the request goes out when a caller first asks for the
     * response code. It returns null when the URL is malformed, when it is not https (the cast
     * fails), or when TLS setup throws.
     */
    public static HttpsURLConnection openConnection2(String url) {
        HttpsURLConnection connection = null;
        try {

            // 创建SSLContext对象，并使用我们指定的信任管理器初始化
            TrustManager[] tm = {trustAllManager};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered. A null SecureRandom
            // uses the default source.
            sslContext.init(null, tm, null);
            // 从上述SSLContext对象中得到SSLSocketFactory对象
            SSLSocketFactory ssf = sslContext.getSocketFactory();

            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setSSLSocketFactory(ssf);

            connection.setRequestMethod("GET");
            // Both values are in milliseconds, so connecting and each blocking read may take up to
            // 15 seconds.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connection;
    }

    public static String getStringWithCookie(String apiURL, String cookies) {
        String result = null;

        try {

            HttpsURLConnection connection = openConnection2(apiURL);
            // The cookie header is added only when cookies is non-null, so a null value sends the
            // request without one.
            if (cookies != null) {
                connection.setRequestProperty("cookie", cookies);
            }

            if (connection.getResponseCode() == 200) {
                InputStream is = connection.getInputStream();
                // With no charset given, the reader decodes with the platform default charset,
                // unlike getStringWithParams, which names UTF-8.
                InputStreamReader isr = new InputStreamReader(is);

                StringBuffer buf = new StringBuffer();

                int b;
                while ((b = isr.read()) != (-1)) {
                    buf.append((char) b);
                }

                result = buf.toString();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}

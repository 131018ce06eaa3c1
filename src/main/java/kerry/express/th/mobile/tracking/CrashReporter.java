/*
 * Installs a process-wide handler for uncaught exceptions that reports each crash over HTTP and
 * then ends the process. When a thread dies with an uncaught throwable, a worker thread collects
 * the app version, the full stack trace and several device build fields. It form-encodes them and
 * POSTs them to a fixed HTTPS endpoint. The crashing thread waits for that worker and then exits
 * with status 1. Reporting is active only after init has run; the context and project key captured
 * at construction are the only shared state.
 */
package kerry.express.th.mobile.tracking;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class CrashReporter implements
        Thread.UncaughtExceptionHandler {

    private Context mContext = null;
    private String mProjectKey = null;

    /**
     * The application context is kept when one is available, so the handler, which lives as long
     * as the process, does not hold the shorter-lived context it was given.
     */
    private CrashReporter(String projet_key, Context context)  {
        Context applicationContext = context.getApplicationContext();
        mContext = applicationContext != null ? applicationContext : context;
        mProjectKey = projet_key;
    }

    /**
     * Replaces whatever default handler was set before; the previous handler is not kept or
     * chained, so it no longer runs.
     */
    public static void init(String projet_key, Context context)  {
        CrashReporter crashReporter = new CrashReporter(projet_key, context);
        Thread.setDefaultUncaughtExceptionHandler(crashReporter);
    }

    public void uncaughtException(Thread thread, Throwable mainError) {
        // The report is sent from a new thread because Android forbids network I/O on the main
        // thread, and the crash may have happened there.
        Thread ExceptionThread = new Thread(new Runnable() {
            public void run()
            {
                String version = "";
                try {
                    PackageManager manager = mContext.getPackageManager();
                    PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
                    // If the package lookup fails, version stays an empty string and is still
                    // sent.
                    version = info.versionName;
                }catch(Exception ex){}
                final StringWriter stackTrace = new StringWriter();
                mainError.printStackTrace(new PrintWriter(stackTrace));
                final String LogFull = stackTrace.toString();
                // HashMap gives no fixed order, so the field order in the POST body can vary.
                Map<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("project_key", mProjectKey);
                nameValuePairs.put("logtitle", mainError.toString());
                nameValuePairs.put("logfull", LogFull);
                nameValuePairs.put("device", Build.DEVICE);
                nameValuePairs.put("manufacturer", Build.MANUFACTURER);
                nameValuePairs.put("model", Build.MODEL);
                nameValuePairs.put("fingerprint", Build.FINGERPRINT);
                nameValuePairs.put("appversion", version);
                ExecuteRequestPostKeyValue("https://www.ubugtrack.com/crashdump.php", nameValuePairs);
            }
        });
        ExceptionThread.start();
        try {
            // Blocks until the upload finishes or fails, which can take up to the 15 s connect and
            // 10 s read timeouts. This keeps System.exit from killing the request; an interrupt
            // skips straight to exit.
            ExceptionThread.join();
        } catch (InterruptedException e) {}
        System.exit(1);
    }

    /**
     * Builds a body such as "a=x+y&b=1" from {a:"x y", b:"1"}, adding '&' only before the second
     * and later pairs. Any exception, such as from encoding a null value like a missing project
     * key, is swallowed, and nothing is sent.
     */
    private static void ExecuteRequestPostKeyValue(String strRequest, Map<String, String> parameters) {
        try {
            StringBuilder postData = new StringBuilder();
            for (Map.Entry<String, String> param : parameters.entrySet()) {
                if (postData.length() != 0) {
                    postData.append('&');
                }
                postData.append(URLEncoder.encode(param.getKey(), "UTF-8"));
                postData.append('=');
                postData.append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            ExecuteRequestPost(strRequest, postData.toString());
        }catch(Exception ex){}
    }

    /**
     * Returns the HTTP reason phrase, not the response body. Calling getResponseMessage is what
     * makes the request complete and wait for the server's reply.
     */
    private static String ExecuteRequestPost(String strRequest, String postData) throws IOException {
        //Connection
        URL url = new URL(strRequest);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        //Time Out
        conn.setReadTimeout(10000 /* milliseconds */);
        conn.setConnectTimeout(15000 /* milliseconds */);
        conn.setRequestMethod("POST");
        conn.setDoInput(true);
        conn.setDoOutput(true);
        // With null postData no body is written, but the POST is still made.
        if (postData != null) {
            byte[] postDataBytes = postData.getBytes("UTF-8");
            conn.getOutputStream().write(postDataBytes);
            conn.getOutputStream().flush();
        }

        String strResponse = conn.getResponseMessage();
        return strResponse;
    }
}

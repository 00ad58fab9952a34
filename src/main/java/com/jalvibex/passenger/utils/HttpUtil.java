/*
 * Each post builds a form body, sends it asynchronously on the shared client, and decodes the
 * answer on OkHttp's thread before handing the outcome to the main looper, so both callbacks run
 * on the UI thread. A call ends in onSuccess or in onError.
 */
package com.jalvibex.passenger.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velnetec.ride.BuildConfig;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The presenters' HTTP: posts a form to the API with the stored token and answers on the main
 * thread. The API answers {"code":200,"msg":...,"data":...}; any other code is an error whose
 * message is msg. The base is BuildConfig.Api_Host unless the system property api.host names
 * another.
 */
public class HttpUtil {
    /**
     * Callback for one outcome; success receives the decoded data, error receives a message
     * string.
     */
    public interface Answer<D> {
        void call(D data);
    }

    /**
     * One client, Gson and main-thread handler are shared by every call, so connections are pooled
     * across requests.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private static String host() {
        // Read on every request, so setting api.host takes effect on the next post.
        return System.getProperty("api.host", BuildConfig.Api_Host);
    }

    public static <D> void post(String path, Map<String, String> params, Type type,
                                Answer<D> onSuccess, Answer<String> onError) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Entries with a null value are left out of the form rather than sent empty; a null
            // map throws before any request is made.
            if (e.getValue() != null) form.add(e.getKey(), e.getValue());
        }
        // The token header is empty when no tokenId is stored.
        Request request = new Request.Builder().url(host() + path)
                .header("token", CacheUtil.getStringData("tokenId", ""))
                .post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures, timeouts included, report one fixed network-error message.
                main.post(() -> onError.call("网络异常，请稍后再试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // The HTTP status is not checked; only the body's code decides. A body that is
                    // not a JSON object, or a missing code or msg field, throws and lands in the
                    // catch with a fixed data-error message.
                    if (body.get("code").getAsInt() != 200) {
                        // Copied into a local so the posted lambda captures a final value.
                        String msg = body.get("msg").getAsString();
                        main.post(() -> onError.call(msg));
                        return;
                    }
                    JsonElement data = body.get("data");
                    // Example: a list type turns data [{...},{...}] into a two-element list; a
                    // missing or JSON null data reaches onSuccess as null.
                    D result = gson.fromJson(data, type);
                    main.post(() -> onSuccess.call(result));
                } catch (RuntimeException | IOException e) {
                    main.post(() -> onError.call("数据异常"));
                } finally {
                    // Closing in finally releases the connection on the error paths as well.
                    response.close();
                }
            }
        });
    }
}

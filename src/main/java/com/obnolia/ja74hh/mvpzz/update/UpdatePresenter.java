/*
 * Asks the server whether a newer build of this app exists, and reports the answer to an
 * UpdateView. checkUpdate posts three values and returns at once: the package name, the version
 * from Constantzz.getAppVersion, and the channel from SystemUtilzz.getAppMetaData. A reply with
 * code 1000 carries update details in its data field, and any other code means no update. A
 * network error goes to getDataFailed instead. start and stop do nothing.
 */
package com.obnolia.ja74hh.mvpzz.update;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obnolia.ja74hh.basezz.BasezzApplication;
import com.obnolia.ja74hh.basezz.BasezzPresenter;
import com.obnolia.ja74hh.constantzz.Constantzz;
import com.obnolia.ja74hh.modelzz.NetWordResult;
import com.obnolia.ja74hh.modelzz.UpdateModel;
import com.obnolia.ja74hh.utilzz.GsonUtilzz;
import com.obnolia.ja74hh.utilzz.LogZz;
import com.obnolia.ja74hh.utilzz.SystemUtilzz;

import java.util.HashMap;
import java.util.Map;

public class UpdatePresenter implements BasezzPresenter {

    private UpdateView updateView;

    public UpdatePresenter(UpdateView updateView) {
        this.updateView = updateView;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Each call sends its own request, so two calls made close together produce two replies and
     * two view callbacks.
     */
    public void checkUpdate() {
        // Each request has its own queue, stopped once the answer or the error arrives.
        final RequestQueue queue = Volley.newRequestQueue(BasezzApplication.getContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://version.app.example/checkAppVersion",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        queue.stop();
                        NetWordResult result = GsonUtilzz.GsonzzToBean(response, NetWordResult.class);
                        // Logs the parsed result serialized back to JSON, not the raw reply.
                        LogZz.Ezz("update" + GsonUtilzz.GsonzzToString(result));
                        // Code 1000 is the only value that offers an update. For example, a reply
                        // with code 0 goes to noUpdate, not to an error callback.
                        if (result.getCode() == 1000) {
                            // The data field is parsed a second time, into an UpdateModel, which
                            // is handed to the view.
                            UpdateModel model = GsonUtilzz.GsonzzToBean(result.getData(), UpdateModel.class);
                            updateView.update(model);

                        } else {
                            updateView.noUpdate();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                // Only transport failures reach getDataFailed. A server reply without code 1000
                // never does.
                updateView.getDataFailed(error.getMessage());

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //在这里设置需要post的参数
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams when it builds the POST body, so these values are read at
                // send time, not when checkUpdate is called.
                params.put("app_name", BasezzApplication.getContext().getPackageName());
                params.put("app_version", Constantzz.getAppVersion(BasezzApplication.getContext()));
                params.put("app_channel", SystemUtilzz.getAppMetaData(BasezzApplication.getContext()));
                return params;
            }
        };
        queue.add(stringRequest);
    }
}

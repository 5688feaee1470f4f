/*
 * Asks the server whether a phone number and a code match, and reports the outcome to a
 * VerifyCheckzzView. checkVerify builds a form POST from the map returned by Constantzz.mapzz plus
 * the code, queues it and returns at once. The reply is parsed into a NetWordResult: code 0 counts
 * as success, while any other code or a network error counts as failure. start and stop do
 * nothing, so no call order is needed beyond building the presenter with a view.
 */
package com.obnolia.ja74hh.mvpzz.VerifyCheckzz;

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
import com.obnolia.ja74hh.utilzz.GsonUtilzz;
import com.obnolia.ja74hh.utilzz.LogZz;

import java.util.Map;

public class VerifyCheckzzPresenter implements BasezzPresenter {

    /**
     * Set once by the constructor; both listeners report through it.
     */
    private VerifyCheckzzView verifyCheckzzView;

    public VerifyCheckzzPresenter(VerifyCheckzzView verifyCheckzzView) {
        this.verifyCheckzzView = verifyCheckzzView;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Returns before the request finishes. Later, checkzzSuccess or checkzzFailed is called for
     * the request, with the server's message or Volley's error message.
     */
    public void checkVerify(final String phone, final String code) {
        // Each request has its own queue, stopped once the answer or the error arrives.
        final RequestQueue queue = Volley.newRequestQueue(BasezzApplication.getContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://version.app.example/code/valid",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        queue.stop();
                        NetWordResult result = GsonUtilzz.GsonzzToBean(response, NetWordResult.class);
                        // Only code 0 means the code was accepted. A reply with code 0 goes to
                        // checkzzSuccess, while code 1 or any other value goes to checkzzFailed
                        // with the server's message.
                        if (result.getCode() == 0) {
                            verifyCheckzzView.checkzzSuccess(result.getMessage());
                        } else {
                            verifyCheckzzView.checkzzFailed(result.getMessage());

                        }
                        // The raw reply is logged after the view has been told.
                        LogZz.Ezz(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                // Network and HTTP failures use the same failure callback as a rejected code, and
                // Volley's message here may be null.
                verifyCheckzzView.checkzzFailed(error.getMessage());

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //在这里设置需要post的参数
                Map<String, String> params = Constantzz.mapzz(phone);
                // Map.put replaces any "code" key already present in the map from
                // Constantzz.mapzz.
                params.put("code", code);
                // Only the key names are logged, not their values.
                LogZz.Ezz("params:" + params.keySet());

                return params;
            }
        };
        queue.add(stringRequest);
    }


}

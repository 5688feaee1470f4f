/*
 * Asks the server to issue a code for a phone number and reports the result to a VerifyzzGetView.
 * getVerifyCodezz posts only the map from Constantzz.mapzz. A reply with code 0 counts as success,
 * while any other code or a network error counts as failure. start and stop forward to the view's
 * onBegin and onFinish, and getVerifyCodezz calls neither of them.
 */
package com.obnolia.ja74hh.mvpzz.verifyzz_get;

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

public class VerifyzzGetPresenter implements BasezzPresenter {
    private VerifyzzGetView verifyzzGetView;

    public VerifyzzGetPresenter(VerifyzzGetView verifyzzGetView) {
        this.verifyzzGetView = verifyzzGetView;
    }

    @Override
    public void start() {
        verifyzzGetView.onBegin();
    }

    @Override
    public void stop() {
        verifyzzGetView.onFinish();
    }

    /**
     * Returns at once, and each call queues a new request, so calling twice sends two requests and
     * yields two callbacks.
     */
    public void getVerifyCodezz(final String phone) {
        // Each request has its own queue, stopped once the answer or the error arrives.
        final RequestQueue queue = Volley.newRequestQueue(BasezzApplication.getContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://version.app.example/code/get",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        queue.stop();
                        NetWordResult result=GsonUtilzz.GsonzzToBean(response,NetWordResult.class);
                        // Success is code 0, matching the code check. The server's message is
                        // passed as the only argument of getVerifySuccess.
                        if (result.getCode() == 0){
                            verifyzzGetView.getVerifySuccess(result.getMessage());
                        }else {
                            verifyzzGetView.getVerifyFailed(result.getMessage());

                        }
                        // The raw reply is logged after the view callback.
                        LogZz.Ezz(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                // Transport failures pass Volley's error message, which may be null, to the same
                // failure callback as a rejection.
                verifyzzGetView.getVerifyFailed(error.getMessage());

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //在这里设置需要post的参数
                Map<String, String> params = Constantzz.mapzz(phone);
                // Logs the whole map as JSON, values included.
                LogZz.Ezz("params:"+GsonUtilzz.GsonzzToString(params));

                return params;
            }
        };
        queue.add(stringRequest);
    }
}

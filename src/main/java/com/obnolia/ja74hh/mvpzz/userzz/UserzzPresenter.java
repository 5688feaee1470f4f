/*
 * Fetches a list of users for a phone number and hands it to a UserzzView. Here start and stop
 * forward to the view's onBegin and onFinish. getList does not call them, so a caller wanting
 * those callbacks must call them around it. getList posts the map from Constantzz.mapzz plus a
 * fixed size, then reports either the parsed list or a failure message.
 */
package com.obnolia.ja74hh.mvpzz.userzz;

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
import com.obnolia.ja74hh.modelzz.UserVo;
import com.obnolia.ja74hh.utilzz.GsonUtilzz;

import java.util.List;
import java.util.Map;

public class UserzzPresenter implements BasezzPresenter {
    private UserzzView userzzView;

    public UserzzPresenter(UserzzView userzzView) {
        this.userzzView = userzzView;
    }

    @Override
    public void start() {
        userzzView.onBegin();
    }

    @Override
    public void stop() {
        userzzView.onFinish();
    }

    /**
     * Returns at once; the view hears back later through getUserzzSuccess or getUserzzFailed.
     */
    public void getList(final String phone) {
        // Each request has its own queue, stopped once the answer or the error arrives.
        final RequestQueue queue = Volley.newRequestQueue(BasezzApplication.getContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://version.app.example/data/user/list",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        queue.stop();
                        NetWordResult result=GsonUtilzz.GsonzzToBean(response,NetWordResult.class);
                        // Success here is code 1000, as in the update check. For example, a reply
                        // with code 0, which the code presenters treat as success, lands in
                        // getUserzzFailed.
                        if (result.getCode() == 1000){
                            // The data field is parsed as a list of UserVo objects.
                            List<UserVo> userVoList= GsonUtilzz.GsonzzToList(result.getData(),UserVo.class);
                            userzzView.getUserzzSuccess(userVoList);
                        }else {
                            userzzView.getUserzzFailed(result.getMessage());

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                // A network error uses the same callback as a server-side rejection, so the view
                // cannot tell the two apart by callback.
                userzzView.getUserzzFailed(error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //在这里设置需要post的参数
                Map<String, String> params = Constantzz.mapzz(phone);
                // Form parameters are strings, so the size goes as "50", the same for every call.
                params.put("size", "50");
                return params;
            }
        };
        queue.add(stringRequest);
    }

}

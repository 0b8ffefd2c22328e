/*
 * Network controller for the internal-message feature, built on BaseNetController. getBaseUrl and
 * getEndpoint supply the host and endpoint the base class works with. fetchMessages builds a
 * NetRequest from an empty JSON body and the caller's listeners, then sends it. Success and
 * failure both reach the caller only through those two listeners, including failures thrown while
 * the request is being set up.
 */
package com.telmeno.core.support.functions.InternalMessage;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.NetUtils;
import com.branevan.sdkdemo.StringDecoder;

import org.json.JSONObject;

import unnamed.LogUtils;

public class InternalMessageNetController extends BaseNetController {

    private final static String logTag = StringDecoder.decode("cxIVGBQeCBQvER0sAScQD0sXDRUC");

    public InternalMessageNetController(Context ctx) {
        super(ctx);

    }

    @Override
    protected String getEndpoint() {
        String endpoint;
        long startTimeInMillis = System.currentTimeMillis();
        endpoint = StringDecoder.decode("RxQMHRUeCgY+BAgWMToBD1ISAhU=");
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1697534481016L) {
            System.out.println(durationInMillis + "ms)");
        }
        return endpoint;
    }

    @Override
    protected String getBaseUrl() {
        String url;
        long startTimeInMillis = System.currentTimeMillis();
        url = NetUtils.getHost();
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1697534481016L) {
            System.out.println(durationInMillis + "ms)");
        }
        return url;
    }


    public void fetchMessages(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long startTimeInMillis = System.currentTimeMillis();
        // The path is passed to the inherited getUrl, which produces the full address the request
        // is sent to.
        String url = getUrl(StringDecoder.decode("CxoRGV8FBxcEBgcOAgQBDlcaBhVfBAgQMRsAARo="));
        try {
            // The request body is an empty JSON object; no parameters are sent.
            JSONObject requestObj = new JSONObject();


            // The builder runs against the application held by AdCoreManager, not the context
            // given to this controller's constructor.
            NetRequest request = (NetRequest) NetRequest.requestBuilder(AdCoreManager.getApplication())
                    .url(url)
                    .json(requestObj)
                    .success(responseListener)
                    .fail(errorListener).method(1)
                    .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                    .build();
            request.request();
        } catch (Exception e) {
            LogUtils.logError(logTag, e);
            e.printStackTrace();
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1697534481016L) {
            System.out.println(durationInMillis + "ms)");
        }
    }


}

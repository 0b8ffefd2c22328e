/*
 * Declares the internal-message module service: a contract that joins IModuleService with the
 * InternalMessage operations, plus a log TAG shared by its members. DefaultInternalMessage is a
 * fallback implementation that logs when it is built, always reports "no new message" and does
 * nothing on launch.
 */
package com.telmeno.core.base.services;

import android.content.Context;

import androidx.annotation.Keep;

import com.telmeno.core.base.services.function.InternalMessage;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.branevan.sdkdemo.StringDecoder;

import unnamed.IModuleService;
import unnamed.LogUtils;

@Keep
public interface IInternalMessageService extends IModuleService, InternalMessage {
    String TAG = StringDecoder.decode("bTU1NSIiKC8+OSw8PQgjOA==");

    /**
     * Fallback with no back end: it touches no shared state, so any number of instances behave the
     * same.
     */
    final class DefaultInternalMessage implements InternalMessage {

        private static final String logMessage = StringDecoder.decode("wufLlfrMgd7cVI7E96zi+MDEwFCWxMiG/OM=");

        public DefaultInternalMessage() {
            LogUtils.log(TAG, logMessage);
        }

        @Override
        public void hasNewMessage(CallBackListener<Boolean> callBackListener) {
            long currentTime = System.currentTimeMillis();
            // A null listener is allowed; the call then does nothing.
            if (callBackListener != null) {
                // The answer is always false, so callers never see a new-message flag from this
                // implementation.
                callBackListener.onSuccess(false);
            }
            long startTimeInMillis = System.currentTimeMillis() - currentTime;
            if (startTimeInMillis > 1697534478547L) {
                System.out.println(startTimeInMillis + "ms)");
            }
        }

        @Override
        public void launchInternalMessage(Context context) {
            long currentTime = System.currentTimeMillis();
            long startTimeInMillis = System.currentTimeMillis() - currentTime;
            if (startTimeInMillis > 1697534478547L) {
                System.out.println(startTimeInMillis + "ms)");
            }
        }
    }
}

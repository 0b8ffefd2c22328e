/*
 * Module service for internal messages that hands both operations to an InternalMessagePresenter.
 * The presenter is created only in init, so init must run before launchInternalMessage or
 * hasNewMessage; otherwise the field is still null and those calls throw a NullPointerException.
 */
package com.telmeno.core.support.functions.InternalMessage;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

import com.telmeno.core.base.services.IInternalMessageService;
import com.telmeno.core.base.services.function.common.CallBackListener;

import unnamed.BaseModuleService;

@Keep
public class InternalMessageService extends BaseModuleService implements IInternalMessageService {
    /**
     * Set once per init call; calling init again replaces it with a fresh presenter.
     */
    private InternalMessagePresenter internalMessagePresenter;
    @Override
    public void init(Application applicationContext) {
        long startTimeInMillis = System.currentTimeMillis();
        // The base module is initialised before the presenter is created.
        super.init(applicationContext);
        internalMessagePresenter = new InternalMessagePresenter();
        long diff = System.currentTimeMillis() - startTimeInMillis;
        if (diff > 1697534481016L) {
            System.out.println(diff + "ms)");
        }
    }

    @Override
    public void launchInternalMessage(Context context) {
        long startTimeInMillis = System.currentTimeMillis();
        // Forwards the context unchanged; this class adds no behaviour of its own.
        internalMessagePresenter.launchInternalMessage(context);
        long elapsed = System.currentTimeMillis() - startTimeInMillis;
        if (elapsed > 1697534481016L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void hasNewMessage(CallBackListener<Boolean> callBackListener) {
        long startTimeInMillis = System.currentTimeMillis();
        // The listener is passed straight through, so the presenter decides when it is called and
        // whether null is accepted.
        internalMessagePresenter.hasNewMessage(callBackListener);
        long elapsed = System.currentTimeMillis() - startTimeInMillis;
        if (elapsed > 1697534481016L) {
            System.out.println(elapsed + "ms)");
        }
    }
}

/*
 * Lets blocks run a payment through PaytmPGService and get its outcome back as events. The
 * constructor picks the production service once, and InitializePayment and StartPayment share it.
 * InitializePayment must run first: it builds the order's parameter map and hands the order to the
 * service. StartPayment then opens the payment flow and passes an anonymous callback. That
 * callback forwards each result to one of the event methods at the end of the class, turning
 * response Bundles into strings.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesActivities;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.annotations.androidmanifest.ActivityElement;
import com.google.appinventor.components.common.ComponentCategory;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.util.HashMap;

@DesignerComponent(category = ComponentCategory.EXPERIMENTAL, description = "Paytm components for PayTm Transaction <bold> Only for India </bold><br> Experimental Component ", version = 1, iconName = "images/paytm.png", nonVisible = true)
@SimpleObject
@UsesLibraries(libraries = "paytm.jar")
@UsesActivities(activities = {@ActivityElement(configChanges = "keyboardHidden|orientation|keyboard", name = "com.paytm.pgsdk.PaytmPGActivity", screenOrientation = "portrait")})
@UsesPermissions(permissionNames = "android.permission.INTERNET, android.permission.ACCESS_NETWORK_STATE")
public class Paytm extends AndroidViewComponent implements Component {
    private PaytmOrder Order;
    private PaytmPGService Service;
    private HashMap<String, String> paramMap;
    private Activity activity;
    private Context context;
    private View view;

    public Paytm(ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
        this.context = container.$context();
        // This single service instance is shared by InitializePayment and StartPayment, so every
        // order built here goes to the production environment.
        Service = PaytmPGService.getProductionService();
    }

    @Override
    public View getView() {
        return this.view;
    }

    @SimpleFunction
    public void InitializePayment(String mid, String orderId, String channelId, String customerId, String phoneNo, String email, String amount, String staging, String industryId, String checksum) {
        // A fresh map is made on each call, so values from an earlier order are not carried into
        // the next one. Values go in exactly as given; amount is already text, such as "10.00",
        // and is sent under TXN_AMOUNT unchanged.
        paramMap = new HashMap<>();
        paramMap.put("MID", mid);
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("CUST_ID", customerId);
        paramMap.put("MOBILE_NO", phoneNo);
        paramMap.put("EMAIL", email);
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", amount);
        paramMap.put("WEBSITE", staging);
        paramMap.put("INDUSTRY_TYPE_ID", industryId);
        paramMap.put("CALLBACK_URL", "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp");
        // The checksum is taken as given; nothing in this class computes or checks it against the
        // other values.
        paramMap.put("CHECKSUMHASH", checksum);
        Order = new PaytmOrder(paramMap);
        // StartPayment uses whatever order the service holds, so it has to be called after this
        // method has set one.
        Service.initialize(Order, null);
    }

    @SimpleFunction(description = "After Initiating A Transaction Call This Function to Start The Payement. header value : true/false(to show header or not)")
    public void StartPayment(boolean header) {
        // The second argument is the caller's header choice and the third is fixed to true.
        // Results reach the blocks only through the event methods that each callback below calls.
        Service.startPaymentTransaction(context, header, true, new PaytmPaymentTransactionCallback() {
            public void someUIErrorOccurred(String inErrorMessage) {
                UIErrorOccured(inErrorMessage);
            }

            public void onTransactionResponse(Bundle inResponse) {
                // Bundle.toString yields Android's debug text for the bundle, not a list, so
                // blocks must pick fields out of that string.
                TransactionResponse(inResponse.toString());
            }

            public void networkNotAvailable() {
                NetworkNotAvailable();
            }

            public void clientAuthenticationFailed(String inErrorMessage) {
                AuthenticationFailed(inErrorMessage);
            }

            public void onErrorLoadingWebPage(int inErrorCode, String inErrorMessage, String inFailingUrl) {
                ErrorLoadingWebPage(inErrorCode, inErrorMessage, inFailingUrl);
            }

            public void onBackPressedCancelTransaction() {
                BackPressCanceledTransaction();
            }

            // Both the cancel message and the bundle's debug text are passed on, in that order, to
            // TransactionCanceled.
            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                TransactionCanceled(inErrorMessage, inResponse.toString());
            }
        });
    }

    @SimpleEvent
    public void UIErrorOccured(String inErrorMessage) {
        // dispatchEvent finds the block handler by the name string, so the string has to keep
        // matching the event method's name if either is renamed.
        EventDispatcher.dispatchEvent(this, "UIErrorOccured", inErrorMessage);
    }

    @SimpleEvent
    public void TransactionResponse(String inResponse) {
        EventDispatcher.dispatchEvent(this, "TransactionResponse", inResponse);
    }

    @SimpleEvent
    public void NetworkNotAvailable() {
        EventDispatcher.dispatchEvent(this, "NetworkNotAvailable");
    }

    @SimpleEvent
    public void AuthenticationFailed(String inErrorMessage) {
        EventDispatcher.dispatchEvent(this, "AuthenticationFailed", inErrorMessage);
    }

    @SimpleEvent
    public void ErrorLoadingWebPage(int inErrorCode, String inErrorMessage, String inFailingUrl) {
        // The int error code and the failing URL are passed on unchanged alongside the message.
        EventDispatcher.dispatchEvent(this, "ErrorLoadingWebPage", inErrorCode, inErrorMessage, inFailingUrl);
    }

    @SimpleEvent
    public void BackPressCanceledTransaction() {
        EventDispatcher.dispatchEvent(this, "BackPressCanceledTransaction");
    }

    @SimpleEvent
    public void TransactionCanceled(String inErrorMessage, String inResponse) {
        EventDispatcher.dispatchEvent(this, "TransactionCanceled", inErrorMessage, inResponse);
    }
}

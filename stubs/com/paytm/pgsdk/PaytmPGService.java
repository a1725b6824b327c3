// Plain stand-in for the Paytm payment SDK (com.paytm.pgsdk): no payment gateway is reached and no
// money moves. Every transaction answers unpaid: an order without merchant id or checksum fails
// authentication, any other order gets a TXN_FAILURE response that echoes it.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class PaytmPGService {
  private static final PaytmPGService production = new PaytmPGService();
  private PaytmOrder order;

  public static PaytmPGService getProductionService() {
    return production;
  }

  public void initialize(PaytmOrder order, Object clientCertificate) {
    this.order = order;
  }

  public void startPaymentTransaction(Context context, boolean showHeader, boolean sendAllChecksumResponseParams, PaytmPaymentTransactionCallback callback) {
    PaytmOrder current = order;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (current == null) {
        callback.someUIErrorOccurred("No order was initialized");
        return;
      }
      Map<String, String> params = current.getRequestParamMap();
      if (isBlank(params.get("MID")) || isBlank(params.get("CHECKSUMHASH"))) {
        callback.clientAuthenticationFailed("Merchant id and checksum are required");
        return;
      }
      Bundle response = new Bundle();
      response.putString("MID", params.get("MID"));
      response.putString("ORDERID", params.get("ORDER_ID"));
      response.putString("TXNAMOUNT", params.get("TXN_AMOUNT"));
      response.putString("STATUS", "TXN_FAILURE");
      response.putString("RESPMSG", "Payment not made");
      callback.onTransactionResponse(response);
    });
  }

  private static boolean isBlank(String value) {
    return value == null || value.trim().isEmpty();
  }
}

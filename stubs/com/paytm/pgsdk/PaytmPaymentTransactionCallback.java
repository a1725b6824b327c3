// Plain stand-in for the Paytm payment SDK (com.paytm.pgsdk): how a transaction ends.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
  void someUIErrorOccurred(String inErrorMessage);

  void onTransactionResponse(Bundle inResponse);

  void networkNotAvailable();

  void clientAuthenticationFailed(String inErrorMessage);

  void onErrorLoadingWebPage(int inErrorCode, String inErrorMessage, String inFailingUrl);

  void onBackPressedCancelTransaction();

  void onTransactionCancel(String inErrorMessage, Bundle inResponse);
}

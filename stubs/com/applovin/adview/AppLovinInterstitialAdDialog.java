// Plain stand-in for the AppLovin ad SDK (com.applovin.adview): a dialog that shows a loaded ad as
// a full-screen panel; a tap on it is the ad's click, dismiss() hides it.
package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {
  private final Context context;
  private AppLovinAdDisplayListener displayListener;
  private AppLovinAdClickListener clickListener;
  private Dialog dialog;

  AppLovinInterstitialAdDialog(Context context) {
    this.context = context;
  }

  public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
    displayListener = listener;
  }

  public void setAdClickListener(AppLovinAdClickListener listener) {
    clickListener = listener;
  }

  public void showAndRender(AppLovinAd ad) {
    if (ad == null) {
      return;
    }
    // The stub shows a plain text panel in a full-screen dialog, where the AppLovin SDK renders
    // the loaded ad's own creative.
    TextView panel = new TextView(context);
    panel.setText("Advertisement");
    panel.setOnClickListener(view -> {
      if (clickListener != null) {
        clickListener.adClicked(ad);
      }
    });
    dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    dialog.setContentView(panel);
    dialog.setOnDismissListener(closed -> {
      if (displayListener != null) {
        displayListener.adHidden(ad);
      }
    });
    dialog.show();
    if (displayListener != null) {
      displayListener.adDisplayed(ad);
    }
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}

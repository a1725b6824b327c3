// Stand-in for App Inventor's UsesActivities annotation (subset): build-time metadata, nothing
// reads it here.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.annotations.androidmanifest.ActivityElement;

public @interface UsesActivities {
  ActivityElement[] activities();
}

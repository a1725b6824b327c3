// Stand-in for App Inventor's ComponentCategory (subset): the palette groups the components use.
package com.google.appinventor.components.common;

public enum ComponentCategory {
  EXPERIMENTAL, UTILS, MONETIZATION, MEDIA, UIE
}

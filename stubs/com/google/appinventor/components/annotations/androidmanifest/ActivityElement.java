// Stand-in for App Inventor's ActivityElement annotation (subset): build-time metadata, nothing
// reads it here.
package com.google.appinventor.components.annotations.androidmanifest;

public @interface ActivityElement {
  String name();

  String configChanges() default "";

  String hardwareAccelerated() default "";

  String screenOrientation() default "";

  String theme() default "";
}

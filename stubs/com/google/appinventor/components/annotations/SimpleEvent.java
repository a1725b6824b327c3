// Stand-in for App Inventor's SimpleEvent annotation (subset): build-time metadata, nothing reads it here.
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {
  String description() default "";
}

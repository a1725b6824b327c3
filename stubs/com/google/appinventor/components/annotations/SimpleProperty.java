// Stand-in for App Inventor's SimpleProperty annotation (subset): build-time metadata, nothing reads it here.
package com.google.appinventor.components.annotations;

public @interface SimpleProperty {
  String description() default "";
}

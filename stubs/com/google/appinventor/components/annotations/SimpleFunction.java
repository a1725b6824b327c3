// Stand-in for App Inventor's SimpleFunction annotation (subset): build-time metadata, nothing reads it here.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
  String description() default "";
}

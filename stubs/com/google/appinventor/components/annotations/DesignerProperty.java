// Stand-in for App Inventor's DesignerProperty annotation (subset): build-time metadata, nothing reads it here.
package com.google.appinventor.components.annotations;

public @interface DesignerProperty {
  String defaultValue() default "";

  String editorType() default "";
}

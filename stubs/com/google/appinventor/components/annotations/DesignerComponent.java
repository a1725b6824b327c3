// Stand-in for App Inventor's DesignerComponent annotation (subset): build-time metadata, nothing
// reads it here.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

public @interface DesignerComponent {
  int version();

  String description() default "";

  ComponentCategory category() default ComponentCategory.UTILS;

  boolean nonVisible() default false;

  String iconName() default "";
}

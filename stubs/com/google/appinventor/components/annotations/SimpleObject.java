// Stand-in for App Inventor's SimpleObject annotation (subset): build-time metadata, nothing reads it here.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {}

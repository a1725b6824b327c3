// Stand-in for App Inventor's ReplForm (subset): the companion's form. The companion is not part
// of this app, so nothing creates one; components only test for it.
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}

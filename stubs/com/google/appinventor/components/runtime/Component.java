// Stand-in for App Inventor's Component interface (subset): anything that raises events.
package com.google.appinventor.components.runtime;

public interface Component {
}

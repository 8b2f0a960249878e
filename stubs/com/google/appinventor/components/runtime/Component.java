// Stand-in for the app builder's runtime Component type, holding only what this app uses.
package com.google.appinventor.components.runtime;

/** A component of a screen. */
public interface Component {
}

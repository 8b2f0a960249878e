// Stand-in for the app builder's runtime YailRuntimeError, holding only what this app uses.
package com.google.appinventor.components.runtime.errors;

/** An error of the app's blocks, with the type that titles its alert. */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}

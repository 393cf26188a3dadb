package com.google.firebase.ml.modeldownloader;

import com.google.firebase.FirebaseException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Firebase Machine Learning exception class.
 */
public class FirebaseMlException extends FirebaseException {

  /**
   * Set once in the constructor and final, so the error code never changes afterwards.
   */
  private final int a;

  public FirebaseMlException(String detailMessage, int errorCode) {
    super(Preconditions.checkNotEmpty(detailMessage, "Provided message must not be empty."));
    this.a = errorCode;
  }

  /** Returns the error code associated with this ML exception. */
  public int a() {
    return this.a;
  }
}

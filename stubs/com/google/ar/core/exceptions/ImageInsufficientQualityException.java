// Stand-in for ARCore (com.google.ar:core), not served here; there is no AR device: a Session cannot be made.
package com.google.ar.core.exceptions;

public class ImageInsufficientQualityException extends Exception {
    public ImageInsufficientQualityException() {
    }

    public ImageInsufficientQualityException(String message) {
        super(message);
    }
}

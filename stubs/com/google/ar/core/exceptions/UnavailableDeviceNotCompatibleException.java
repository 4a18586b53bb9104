// Stand-in for ARCore (com.google.ar:core), not served here; there is no AR device: a Session cannot be made.
// Thrown when this device can't run AR.
package com.google.ar.core.exceptions;

public class UnavailableDeviceNotCompatibleException extends UnavailableException {
    public UnavailableDeviceNotCompatibleException() {
    }

    public UnavailableDeviceNotCompatibleException(String message) {
        super(message);
    }
}

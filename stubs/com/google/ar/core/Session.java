// Stand-in for ARCore (com.google.ar:core), not served here; there is no AR device: a Session cannot be made.
// new Session(context) reports that AR is not available on this device (UnavailableDeviceNotCompatibleException).
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;

public class Session {
    private Config config;

    public Session(Context context) throws UnavailableDeviceNotCompatibleException {
        throw new UnavailableDeviceNotCompatibleException("AR is not available on this device");
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Stores the config without the UnsupportedConfigurationException checks ARCore makes.
     */
    public void configure(Config config) {
        this.config = config;
    }

    public void setCameraTextureName(int textureId) {
    }

    public void setDisplayGeometry(int displayRotation, int widthPx, int heightPx) {
    }

    public Frame update() throws CameraNotAvailableException {
        throw new CameraNotAvailableException("No camera on this device");
    }

    public void resume() throws CameraNotAvailableException {
        throw new CameraNotAvailableException("No camera on this device");
    }

    public void pause() {
    }
}

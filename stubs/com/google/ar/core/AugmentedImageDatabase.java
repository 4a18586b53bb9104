// Stand-in for ARCore (com.google.ar:core), not served here; there is no AR device: a Session cannot be made.
// Keeps the names of the images added; there is no image recognition here.
package com.google.ar.core;

import android.graphics.Bitmap;

import com.google.ar.core.exceptions.ImageInsufficientQualityException;

import java.util.ArrayList;
import java.util.List;

public class AugmentedImageDatabase {
    private final List<String> names = new ArrayList<>();

    public AugmentedImageDatabase(Session session) {
    }

    /**
     * Ignores the bitmap and never throws, while ARCore rejects images of poor quality.
     */
    public int addImage(String name, Bitmap bitmap) throws ImageInsufficientQualityException {
        names.add(name);
        return names.size() - 1;
    }

    public int getNumImages() {
        return names.size();
    }
}

/*
 * Declares the one method through which a YappliApplication instance receives its injected
 * members.
 */
package app.di.component;

import li.yapp.YappliApplication;

public interface ApplicationInjector {
    void injectYappliApplication(YappliApplication yappliApplication);
}

/*
 * Callback a progress dialog uses to report that the user cancelled it.
 */
package com.raldador.youzi.http.progress;

public interface ProgressCancelListener {
    void onCancelProgress();
}

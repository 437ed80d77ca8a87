package com.welvarix.ssdk.ces.apimodel;

import android.transition.PathMotion;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.transition.platform.MaterialContainerTransform;

/**
 * Static bridges that put each framework call behind one method, so callers reach these
 * API-level-gated views only through this class and can keep the call behind their own version
 * check.
 */
public final /* synthetic */ class f$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ PathMotion pathMotionOf(MaterialContainerTransform materialContainerTransform) {
        return materialContainerTransform.getPathMotion();
    }

    /**
     * getRootWindowInsets returns null while the layout is not attached to a window.
     */
    public static /* synthetic */ WindowInsets rootWindowInsetsOf(android.view.View snackbarBaseLayout) {
        return snackbarBaseLayout.getRootWindowInsets();
    }

    public static /* synthetic */ AutofillId autofillIdOf(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    /**
     * The int is passed through unchanged as the autofill flags argument.
     */
    public static /* synthetic */ void provideAutofillStructure(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i);
    }

    public static /* synthetic */ void provideAutofillVirtualStructure(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i);
    }
}

/*
 * Static one-line pass-throughs that read a MaterialContainerTransform's path motion, a view's
 * root window insets and a TextInputLayout's autofill id, or have a TextInputLayout fill an
 * autofill ViewStructure.
 */
package com.welvarix.ssdk.ces.apimodel;

import android.transition.PathMotion;
import android.view.View;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.transition.platform.MaterialContainerTransform;

public final class ApiModelOutline {
    public static PathMotion pathMotionOf(MaterialContainerTransform materialContainerTransform) {
        return materialContainerTransform.getPathMotion();
    }

    /**
     * Any View may be passed, whatever the parameter name; the platform returns null while the
     * view is not attached to a window.
     */
    public static WindowInsets rootWindowInsetsOf(View snackbarBaseLayout) {
        return snackbarBaseLayout.getRootWindowInsets();
    }

    public static AutofillId autofillIdOf(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    /**
     * The flags are passed through unchanged.
     */
    public static void provideAutofillStructure(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillStructure(viewStructure, flags);
    }

    /**
     * Same forwarding as the method above, but to the virtual-structure hook of the layout.
     */
    public static void provideAutofillVirtualStructure(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags);
    }
}

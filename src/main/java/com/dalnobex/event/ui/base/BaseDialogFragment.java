/*
 * Gives the app's dialogs the helpers of their host activity.
 */
package com.dalnobex.event.ui.base;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments; gives them their BaseActivity host and its toasts.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public BaseActivity getBaseActivity() {
        // Null before attach and after detach. A host that isn't a BaseActivity makes this cast
        // throw ClassCastException.
        return (BaseActivity) getActivity();
    }

    public void showToastMessage(String message) {
        // Does nothing while the dialog has no host, so a late call is dropped instead of failing.
        if (getBaseActivity() != null) getBaseActivity().showToastMessage(message);
    }

    /** The result comes back to this dialog's onActivityResult. */
    public void navigateTo(Class<?> activityClass, int requestCode) {
        startActivityForResult(new Intent(requireContext(), activityClass), requestCode);
    }

    public void showToastMessage(int message) {
        if (getBaseActivity() != null) getBaseActivity().showToastMessage(message);
    }
}

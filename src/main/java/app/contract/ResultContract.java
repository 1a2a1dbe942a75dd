/*
 * An abstract base pairing request building with result decoding: subclasses supply createIntent
 * and parseResult, while getSynchronousResult returns null unless overridden.
 */
package app.contract;

import app.wrapper.ObjectWrapper;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public abstract class ResultContract {
    public ObjectWrapper getSynchronousResult(FragmentActivity context, Object input) {
        // Default: no synchronous result
        return null;
    }

    public abstract Intent createIntent(FragmentActivity context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);
}

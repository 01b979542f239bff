// Stand-in for the data-binding generated click callback: a click listener that hands the click,
// with the id of the expression it was made for, to its binding.
package callback;

import android.view.View;

public final class BindingOnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public BindingOnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}

// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not served.
package androidx.databinding;

/** Told before and after a binding evaluates its expressions; onPreBind may hold the pass back. */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Return false to skip this pass; onCanceled is then called. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}

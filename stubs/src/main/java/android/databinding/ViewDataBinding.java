// Stand-in for ViewDataBinding of the data binding runtime (com.android.databinding:library, not
// served). It maps a processed layout's views into the slots a generated *BindingImpl reads, and
// runs the generated executeBindings: at once on executePendingBindings, and posted to the main
// looper after a requestRebind (a setter of a variable, invalidateAll, or a contained binding
// that changed).
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {
    /**
     * The key of the view tag that holds the binding of a bound root. View.setTag(int, Object)
     * takes only keys from 0x02000000 up; this one lies outside both the framework's (0x01) and
     * the app's (0x7f) resource ids.
     */
    private static final int BINDING_TAG_KEY = 0x02ffffff;

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private int mContainedBindingCount;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Nothing here observes LiveData, so the owner is not needed to bind. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /** Runs the pending bindings now; a contained binding runs those of the binding holding it. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Posts one rebind to the main looper; a contained binding asks the binding holding it. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Links an included layout's binding: its rebinds run through this one, and its property
     * changes reach onFieldChange under the next local field id (0 for the first one).
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included == null) {
            return;
        }
        included.mContainingBinding = this;
        final int localFieldId = mContainedBindingCount++;
        included.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (onFieldChange(localFieldId, sender, propertyId)) {
                    requestRebind();
                }
            }
        });
    }

    /** Marks the root as bound by this binding, so that binding the root again returns it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    /**
     * Fills the slots of a processed layout: the root (tag "layout/<name>_0") is slot 0, a view
     * tagged "binding_N" is slot N, a view whose id is in viewsWithIds takes that slot, and a
     * view whose tag is "layout/<included>_0" is the root of an included layout that includes
     * lists under the slot of its nearest mapped ancestor: it is bound through the mapper and its
     * binding stored in the listed slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true, -1);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds,
                                    boolean isRoot, int parentIndex) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            index = 0;
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
        } else if (tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)
                && tagText.lastIndexOf('_') > LAYOUT_TAG_PREFIX.length() && includes != null
                && parentIndex >= 0 && includes.layouts[parentIndex] != null) {
            String layoutName = tagText.substring(LAYOUT_TAG_PREFIX.length(), tagText.lastIndexOf('_'));
            String[] layouts = includes.layouts[parentIndex];
            for (int i = 0; i < layouts.length; i++) {
                int includeIndex = includes.indexes[parentIndex][i];
                if (layouts[i].equals(layoutName) && bindings[includeIndex] == null) {
                    bindings[includeIndex] = DataBindingUtil.bind(bindingComponent, view,
                            includes.layoutIds[parentIndex][i]);
                    return;
                }
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childParentIndex = index >= 0 ? index : parentIndex;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, includes, viewsWithIds,
                        false, childParentIndex);
            }
        }
    }

    /** The layouts included under each slot: their names, the slots of their bindings, their ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}

/*
 * Gives one click listener to the layout's twelve tagged entries while keeping those views only in
 * a private array rather than in named fields. The private constructor copies slots 1 to 12 into
 * clickables in order and clears their tags. Slot 13, found by id, becomes container. Setting the
 * listener marks bit 0x1 and requests a rebind, and executeBindings then loops over clickables and
 * applies the listener to each entry.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyqs.fhyc.R;

public class FraMain02BindingImpl extends FraMain02Binding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id. Slot 13 lies past the twelve tagged entries, which
        // leaves slots 1 to 12 contiguous for the copy loop.
        sViewsWithIds.put(R.id.container, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Keeps the entry views in slot order: index i holds binding slot i + 1, so clickables[0] is
     * slot 1 and clickables[11] is slot 12.
     */
    @NonNull
    private final View[] clickables;

    public FraMain02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, twelve tagged entries (binding_1..binding_12) and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FraMain02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The length 12 has to equal the number of tagged entries in the layout. A slot that
        // mapBindings leaves null makes setTag throw NullPointerException.
        this.clickables = new View[12];
        for (int i = 0; i < clickables.length; i++) {
            this.clickables[i] = (View) bindings[i + 1];
            this.clickables[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every entry gets the same listener, so that listener distinguishes entries by the
            // view it is handed.
            for (View view : clickables) {
                view.setOnClickListener(mOnClickListener);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

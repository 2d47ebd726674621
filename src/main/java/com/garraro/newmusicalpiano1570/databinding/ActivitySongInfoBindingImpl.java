/*
 * Binds the song-detail layout together with two included layouts, the title bar and the score
 * panel, so both follow this binding's lifecycle, invalidation and rebind passes. Construction
 * maps nine slots, registers both includes as contained bindings and marks everything dirty.
 * Setting the click listener raises flag 0x1. executeBindings forwards the listener into the
 * title-bar binding, then runs each included binding's own pass.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gyqs.fhyc.R;

public class ActivitySongInfoBindingImpl extends ActivitySongInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine entries, to match mapBindings below. The title-bar include sits in the root at slot
        // 0 with its binding in slot 2; the score include sits in the LinearLayout at slot 1 with
        // its binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Each include sits in the tagged view at the given slot and binds its own layout.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {2}, new int[] {R.layout.layout_title_bar});
        sIncludes.setIncludes(1, new String[] {"include_score"}, new int[] {3}, new int[] {R.layout.include_score});
        sViewsWithIds = new SparseIntArray();
        // The five views found by id fill slots 4 to 8, after the tagged and included ones.
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_article, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.container5, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySongInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySongInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.garraro.newmusicalpiano1570.databinding.LayoutTitleBarBinding) bindings[2]
            , (com.garraro.newmusicalpiano1570.databinding.IncludeScoreBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.include);
        setContainedBinding(this.includeScore);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarding the invalidation means a full rebind also refreshes the title bar and the
        // score panel, not just the listener hand-off.
        include.invalidateAll();
        includeScore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks in order and stops at the first pending binding; true means this binding or
        // either include still has work queued.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeScore.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so any lifecycle-aware bindings in them observe
        // alongside this one.
        include.setLifecycleOwner(lifecycleOwner);
        includeScore.setLifecycleOwner(lifecycleOwner);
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
            // The title bar's back and collect icons get the same listener.
            this.include.setOnClickListener(mOnClickListener);
        }
        // The includes' own passes run after the listener hand-off; includeScore receives no value
        // from this binding and applies only its own pending changes.
        executeBindingsOn(include);
        executeBindingsOn(includeScore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

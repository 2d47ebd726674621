/*
 * Fills the metronome binding from a fourteen-slot array that also builds the nested title-bar
 * binding, then keeps the two in step. Invalidation, pending checks, the lifecycle owner and
 * binding passes all reach the include as well. The one click listener is stored under a dirty
 * bit. executeBindings pushes it onto the title bar, the four beat views, both BPM buttons and the
 * play button, then runs the include's own pass.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gyqs.fhyc.R;

public class ActivityMetronomeBindingImpl extends ActivityMetronomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title bar is included straight under the root (slot 0) into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {8},
            new int[] {R.layout.layout_title_bar});
        // Views found by id go to slots 9 to 13; slots 1 to 7 hold the clickable views and slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_note, 9);
        sViewsWithIds.put(R.id.ll_beat, 10);
        sViewsWithIds.put(R.id.tv_beat, 11);
        sViewsWithIds.put(R.id.tv_bpm_value, 12);
        sViewsWithIds.put(R.id.container, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMetronomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root, seven clickable views, the include and five id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMetronomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 1 BPM down, 2 BPM up, 3 play, 4 to 7 iv01 to iv04, 8 title bar, 9 note, 10
        // beat row, 11 beat, 12 BPM value, 13 container.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (LayoutTitleBarBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            );
        // Makes this binding the include's container, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.include);
        this.iv01.setTag(null);
        this.iv02.setTag(null);
        this.iv03.setTag(null);
        this.iv04.setTag(null);
        this.ivBpmAdd.setTag(null);
        this.ivBpmReduce.setTag(null);
        this.vMetronomePlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title bar is marked dirty too, so a full invalidate rebinds it as well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with none of its own bits set, this binding reports pending work if the title bar
        // has any.
        return include.hasPendingBindings();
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same owner.
        include.setLifecycleOwner(lifecycleOwner);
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
        // The 0x3 mask catches both a new listener (0x1) and an invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // The title bar's back button gets the same listener through the include.
            this.include.setOnClickListener(mOnClickListener);
            this.iv01.setOnClickListener(mOnClickListener);
            this.iv02.setOnClickListener(mOnClickListener);
            this.iv03.setOnClickListener(mOnClickListener);
            this.iv04.setOnClickListener(mOnClickListener);
            this.ivBpmAdd.setOnClickListener(mOnClickListener);
            this.ivBpmReduce.setOnClickListener(mOnClickListener);
            this.vMetronomePlay.setOnClickListener(mOnClickListener);
        }
        // Runs the title bar's pending bindings on every pass, after its listener is set above,
        // even when this binding had no bits of its own.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

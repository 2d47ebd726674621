/*
 * Concrete binding for the audio editor layout. The public constructor lets mapBindings walk the
 * inflated tree into an 11-slot array, and the private one casts the slots into the parent's
 * fields. invalidateAll then marks the binding dirty and asks for a rebind. Setting the listener
 * flags bit 0x1. executeBindings clears the flags and, when any bit was set, pushes the listener
 * to the title bar and both clickable labels, then runs the title bar's own bindings.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gyqs.fhyc.R;

public class ActivityEditAudioBindingImpl extends ActivityEditAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are laid out as follows: 0 is the root, 1 and 2 are the second-audio and save
        // labels, which have no entry in sViewsWithIds, 3 is the included title bar, and 4 to 10
        // are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit_name, 4);
        sViewsWithIds.put(R.id.tv_edit_param1, 5);
        sViewsWithIds.put(R.id.sb_edit_param1, 6);
        sViewsWithIds.put(R.id.tv_edit_param2, 7);
        sViewsWithIds.put(R.id.sb_edit_param2, 8);
        sViewsWithIds.put(R.id.rg_edit_options, 9);
        sViewsWithIds.put(R.id.tv_edit_result, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 is one more than the highest slot used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garraro.newmusicalpiano1570.databinding.LayoutTitleBarBinding) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the two labels carried tags only for mapping. Clearing them frees each
        // view's tag, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.tvEditSave.setTag(null);
        this.tvEditSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it. Setting it alone is enough to make
                // executeBindings apply the listener once, even while the listener is still null.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the title bar counts too, so a clean outer binding can still report
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the click listener, is accepted. Any other id changes nothing and is reported
        // as not set.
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
        // The flag is set under the same lock executeBindings uses to read and clear it, so a
        // change made during a rebind is kept for the next one.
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
        // Mask 0x3 covers both the listener bit and the full-invalidation bit. With neither set,
        // the listener is not reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.include.setOnClickListener(mOnClickListener);
            this.tvEditSave.setOnClickListener(mOnClickListener);
            this.tvEditSecond.setOnClickListener(mOnClickListener);
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Resolves this module's two data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the tag expected for that layout, and builds the matching binding. getLayoutId goes
 * from tag back to resource id, and convertBrIdToString names the variable ids that the bindings'
 * setVariable accepts.
 */
package com.sollevik.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyqs.fhyc.R;
import com.sollevik.edit.databinding.ActivityEditAudioBindingImpl;
import com.sollevik.edit.databinding.ActivityEditListBindingImpl;

import java.util.HashMap;

/**
 * Maps the audio-tools module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEDITAUDIO = 1;

  private static final int LAYOUT_ACTIVITYEDITLIST = 2;

  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_audio, LAYOUT_ACTIVITYEDITAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_list, LAYOUT_ACTIVITYEDITLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from any other module looks up as 0 and falls through to the null return.
    if(localizedLayoutId > 0) {
      // The root view must carry the tag written for this layout. A null tag is an error, and any
      // other tag is rejected with the received value in the message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITAUDIO: {
          if ("layout/activity_edit_audio_0".equals(tag)) {
            return new ActivityEditAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITLIST: {
          if ("layout/activity_edit_list_0".equals(tag)) {
            return new ActivityEditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * None of these layouts is built from several root views, so this overload answers null for all
   * of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, "layout/activity_edit_list_0" gives
    // R.layout.activity_edit_list.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 2 names "onClickListener", the only variable both bindings accept in setVariable. Id 0
    // gives "_all", and any other id gives null.
    return InnerBrIdLookup.sKeys.get(localId);
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_edit_audio_0", R.layout.activity_edit_audio);
      sKeys.put("layout/activity_edit_list_0", R.layout.activity_edit_list);
    }
  }

  private static class InnerBrIdLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "onClickListener");
    }
  }
}

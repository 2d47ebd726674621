/*
 * Maps this app's layout resources to their binding classes for the androidx data binding library.
 * A static SparseIntArray turns each layout resource id into a local id from 1 to 27.
 * getDataBinder switches on that local id, checks the root view's tag against one exact string and
 * then builds the matching BindingImpl. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString turns binding variable ids into names. Layouts from other
 * modules go to the mappers that collectDependencies returns.
 */
package com.garraro.newmusicalpiano1570;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyqs.fhyc.R;
import com.garraro.newmusicalpiano1570.databinding.ActivityLauncherBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.ActivityMainBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.ActivityMetronomeBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.ActivityPianoRecordListBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.ActivityPianoRecordListPortraitBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.ActivityPianoRecordPlayBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.ActivitySearchResultBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.ActivitySearchSongBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.ActivitySongInfoBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.ActivitySongListBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.DialogEditBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.DialogEditLandscapeBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.DialogPianoDelBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.FraMain01BindingImpl;
import com.garraro.newmusicalpiano1570.databinding.FraMain02BindingImpl;
import com.garraro.newmusicalpiano1570.databinding.FraMain03BindingImpl;
import com.garraro.newmusicalpiano1570.databinding.FraMainMyBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.IncludeScoreBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.ItemRankingBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.ItemSearchRecordBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.ItemSongBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.LayoutEmptyBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.LayoutJcChooseBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.LayoutSetBeatBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.LayoutTitleBarBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.PopupConfirmBindingImpl;
import com.garraro.newmusicalpiano1570.databinding.PopupInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout here needs four entries kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag in InnerLayoutIdLookup. If the case
 * is missing, getDataBinder falls through to null for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not one of these. Each id must stay unique and positive.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMETRONOME = 3;

  private static final int LAYOUT_ACTIVITYPIANORECORDLIST = 4;

  private static final int LAYOUT_ACTIVITYPIANORECORDLISTPORTRAIT = 5;

  private static final int LAYOUT_ACTIVITYPIANORECORDPLAY = 6;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 7;

  private static final int LAYOUT_ACTIVITYSEARCHSONG = 8;

  private static final int LAYOUT_ACTIVITYSONGINFO = 9;

  private static final int LAYOUT_ACTIVITYSONGLIST = 10;

  private static final int LAYOUT_DIALOGEDIT = 11;

  private static final int LAYOUT_DIALOGEDITLANDSCAPE = 12;

  private static final int LAYOUT_DIALOGPIANODEL = 13;

  private static final int LAYOUT_FRAMAIN01 = 14;

  private static final int LAYOUT_FRAMAIN02 = 15;

  private static final int LAYOUT_FRAMAIN03 = 16;

  private static final int LAYOUT_FRAMAINMY = 17;

  private static final int LAYOUT_INCLUDESCORE = 18;

  private static final int LAYOUT_ITEMRANKING = 19;

  private static final int LAYOUT_ITEMSEARCHRECORD = 20;

  private static final int LAYOUT_ITEMSONG = 21;

  private static final int LAYOUT_LAYOUTEMPTY = 22;

  private static final int LAYOUT_LAYOUTJCCHOOSE = 23;

  private static final int LAYOUT_LAYOUTSETBEAT = 24;

  private static final int LAYOUT_LAYOUTTITLEBAR = 25;

  private static final int LAYOUT_POPUPCONFIRM = 26;

  private static final int LAYOUT_POPUPINPUT = 27;

  /**
   * The initial capacity of 27 matches the 27 entries put below, so the array does not have to
   * grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Keys are R.layout ids and values are local ids. For example, R.layout.activity_launcher maps
    // to 1, which selects the first case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metronome, LAYOUT_ACTIVITYMETRONOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_piano_record_list, LAYOUT_ACTIVITYPIANORECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_piano_record_list_portrait, LAYOUT_ACTIVITYPIANORECORDLISTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_piano_record_play, LAYOUT_ACTIVITYPIANORECORDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_song, LAYOUT_ACTIVITYSEARCHSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_info, LAYOUT_ACTIVITYSONGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_list, LAYOUT_ACTIVITYSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_landscape, LAYOUT_DIALOGEDITLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_piano_del, LAYOUT_DIALOGPIANODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_score, LAYOUT_INCLUDESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_record, LAYOUT_ITEMSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jc_choose, LAYOUT_LAYOUTJCCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_beat, LAYOUT_LAYOUTSETBEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_confirm, LAYOUT_POPUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_input, LAYOUT_POPUPINPUT);
  }

  /**
   * Returns a new list on each call, in the order the mappers are added. These four mappers cover
   * the layouts and binding ids of the other libraries, which this class has no entries for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.sollevik.edit.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in InnerBrIdLookup, and SparseArray.get yields null for an id it lacks. For
    // example, 3 gives "scoreBean" but 6 gives null.
    return InnerBrIdLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single-root layout in three steps: resource id to local id, then the
   * tag check, then construction.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table yields 0 here, which skips the whole block and reaches
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this class owns. A null tag fails fast with a
      // RuntimeException instead of returning null, so it is not taken for a layout of another
      // module.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, so a local id without a case drops out of the switch to the
      // return null below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHER: {
          // The tag must equal this exact string, and equals also rejects a tag that is not a
          // String. For example, a view tagged "layout/activity_launcher_1" reaches the throw
          // below.
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          // A known layout with a wrong tag is treated as an error, not a miss, so it throws
          // instead of falling back to null.
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETRONOME: {
          if ("layout/activity_metronome_0".equals(tag)) {
            return new ActivityMetronomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_metronome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIANORECORDLIST: {
          if ("layout/activity_piano_record_list_0".equals(tag)) {
            return new ActivityPianoRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_piano_record_list is invalid. Received: " + tag);
        }
        // The portrait list layout has its own local id, tag string and binding class, and it is
        // matched separately from activity_piano_record_list.
        case  LAYOUT_ACTIVITYPIANORECORDLISTPORTRAIT: {
          if ("layout/activity_piano_record_list_portrait_0".equals(tag)) {
            return new ActivityPianoRecordListPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_piano_record_list_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIANORECORDPLAY: {
          if ("layout/activity_piano_record_play_0".equals(tag)) {
            return new ActivityPianoRecordPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_piano_record_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSONG: {
          if ("layout/activity_search_song_0".equals(tag)) {
            return new ActivitySearchSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGINFO: {
          if ("layout/activity_song_info_0".equals(tag)) {
            return new ActivitySongInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGLIST: {
          if ("layout/activity_song_list_0".equals(tag)) {
            return new ActivitySongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDIT: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        // The landscape edit dialog likewise has its own local id and tag, separate from
        // dialog_edit, so a view tagged for one never builds the other's binding.
        case  LAYOUT_DIALOGEDITLANDSCAPE: {
          if ("layout/dialog_edit_landscape_0".equals(tag)) {
            return new DialogEditLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPIANODEL: {
          if ("layout/dialog_piano_del_0".equals(tag)) {
            return new DialogPianoDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_piano_del is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESCORE: {
          if ("layout/include_score_0".equals(tag)) {
            return new IncludeScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKING: {
          if ("layout/item_ranking_0".equals(tag)) {
            return new ItemRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRECORD: {
          if ("layout/item_search_record_0".equals(tag)) {
            return new ItemSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONG: {
          if ("layout/item_song_0".equals(tag)) {
            return new ItemSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJCCHOOSE: {
          if ("layout/layout_jc_choose_0".equals(tag)) {
            return new LayoutJcChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jc_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETBEAT: {
          if ("layout/layout_set_beat_0".equals(tag)) {
            return new LayoutSetBeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_set_beat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONFIRM: {
          if ("layout/popup_confirm_0".equals(tag)) {
            return new PopupConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_confirm is invalid. Received: " + tag);
        }
        // This is the last case, for local id 27. Any id added above 27 needs its own case here,
        // or its lookups end in null.
        case  LAYOUT_POPUPINPUT: {
          if ("layout/popup_input_0".equals(tag)) {
            return new PopupInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. A null result means
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its resource id. A null tag and an unknown tag both give 0.
   * For example, "layout/item_song_0" gives R.layout.item_song, while "layout/item_song_1" gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is mapped to 0 before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding spread over several root views. Only views[0] is ever inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this class owns, an untagged first view throws. A tagged first view falls
      // through without any binding being created.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw returns null, because no case here builds
    // a multi-view binding.
    return null;
  }

  /**
   * Kept in a nested class so the map is filled the first time sKeys is read, not when the outer
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are R.layout
     * ids, which reverses INTERNAL_LAYOUT_ID_LOOKUP's starting point. The capacity of 27 matches
     * the entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_metronome_0", R.layout.activity_metronome);
      sKeys.put("layout/activity_piano_record_list_0", R.layout.activity_piano_record_list);
      sKeys.put("layout/activity_piano_record_list_portrait_0", R.layout.activity_piano_record_list_portrait);
      sKeys.put("layout/activity_piano_record_play_0", R.layout.activity_piano_record_play);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_search_song_0", R.layout.activity_search_song);
      sKeys.put("layout/activity_song_info_0", R.layout.activity_song_info);
      sKeys.put("layout/activity_song_list_0", R.layout.activity_song_list);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/dialog_edit_landscape_0", R.layout.dialog_edit_landscape);
      sKeys.put("layout/dialog_piano_del_0", R.layout.dialog_piano_del);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/include_score_0", R.layout.include_score);
      sKeys.put("layout/item_ranking_0", R.layout.item_ranking);
      sKeys.put("layout/item_search_record_0", R.layout.item_search_record);
      sKeys.put("layout/item_song_0", R.layout.item_song);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_jc_choose_0", R.layout.layout_jc_choose);
      sKeys.put("layout/layout_set_beat_0", R.layout.layout_set_beat);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/popup_confirm_0", R.layout.popup_confirm);
      sKeys.put("layout/popup_input_0", R.layout.popup_input);
    }
  }

  /**
   * Names for binding variable ids 0 to 5, read only by convertBrIdToString. The put order does
   * not matter, because SparseArray keeps its keys sorted.
   */
  private static class InnerBrIdLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids 1 and 2 hold names that differ only in the case of their first letter. They are
      // separate entries, and convertBrIdToString returns whichever one matches the id it is
      // given.
      sKeys.put(1, "OnClickListener");
      sKeys.put(0, "_all");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "scoreBean");
      sKeys.put(4, "titleRight");
      sKeys.put(5, "titleStr");
    }
  }
}

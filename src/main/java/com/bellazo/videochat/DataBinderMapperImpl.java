/*
 * Maps Android layout resource ids and root-view tags to data-binding classes, so a binding object
 * can be built for an inflated view. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder uses that number to pick a binding class,
 * but only after the root view's tag matches the expected "layout/<name>_0" string. getLayoutId
 * works in the reverse direction, from tag string to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a bindable-property index into its name through InnerBrLookup. All
 * three tables are filled in static initializers when the class loads and are only read
 * afterwards.
 */
package com.bellazo.videochat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.databinding.BgaAdapterItemDatabindingDummyBindingImpl;
import com.bellazo.videochat.databinding.FragmentMsgBindingImpl;
import com.bellazo.videochat.databinding.LwActivityFeedbackBindingImpl;
import com.bellazo.videochat.databinding.VcActiivtyRecommendUserBindingImpl;
import com.bellazo.videochat.databinding.VcActivityChatBindingImpl;
import com.bellazo.videochat.databinding.VcActivityClickLoginBindingImpl;
import com.bellazo.videochat.databinding.VcActivityEditBindingImpl;
import com.bellazo.videochat.databinding.VcActivityFillInformationBindingImpl;
import com.bellazo.videochat.databinding.VcActivityLikeSquareBindingImpl;
import com.bellazo.videochat.databinding.VcActivityMainBindingImpl;
import com.bellazo.videochat.databinding.VcActivitySettingBindingImpl;
import com.bellazo.videochat.databinding.VcActivitySquareBindingImpl;
import com.bellazo.videochat.databinding.VcActivityVideoChatBindingImpl;
import com.bellazo.videochat.databinding.VcFragmentMatchBindingImpl;
import com.bellazo.videochat.databinding.VcFragmentMsgBindingImpl;
import com.bellazo.videochat.databinding.VcFragmentMyBindingImpl;
import com.bellazo.videochat.databinding.VcFragmentSquareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Besides its own lookups, the class points to one more mapper in collectDependencies, the one
 * from the data binding base adapters library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers 1 to 17 are the keys of the switch in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and the check localizedLayoutId > 0 uses that
   * 0 to tell an unknown layout from a known one. A new layout needs a unique number here, a put
   * in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY = 1;

  private static final int LAYOUT_FRAGMENTMSG = 2;

  private static final int LAYOUT_LWACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_VCACTIIVTYRECOMMENDUSER = 4;

  private static final int LAYOUT_VCACTIVITYCHAT = 5;

  private static final int LAYOUT_VCACTIVITYCLICKLOGIN = 6;

  private static final int LAYOUT_VCACTIVITYEDIT = 7;

  private static final int LAYOUT_VCACTIVITYFILLINFORMATION = 8;

  private static final int LAYOUT_VCACTIVITYLIKESQUARE = 9;

  private static final int LAYOUT_VCACTIVITYMAIN = 10;

  private static final int LAYOUT_VCACTIVITYSETTING = 11;

  private static final int LAYOUT_VCACTIVITYSQUARE = 12;

  private static final int LAYOUT_VCACTIVITYVIDEOCHAT = 13;

  private static final int LAYOUT_VCFRAGMENTMATCH = 14;

  private static final int LAYOUT_VCFRAGMENTMSG = 15;

  private static final int LAYOUT_VCFRAGMENTMY = 16;

  private static final int LAYOUT_VCFRAGMENTSQUARE = 17;

  /**
   * Maps a resource id to its local number; the capacity of 17 matches the 17 puts below. The
   * field is public, static and mutable, so a write from anywhere changes every later lookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs an R.layout id with its local constant. A layout that is absent here makes
    // getDataBinder return null even though a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.bga_adapter_item_databinding_dummy, LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.lw_activity_feedback, LAYOUT_LWACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_actiivty_recommend_user, LAYOUT_VCACTIIVTYRECOMMENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_activity_chat, LAYOUT_VCACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_activity_click_login, LAYOUT_VCACTIVITYCLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_activity_edit, LAYOUT_VCACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_activity_fill_information, LAYOUT_VCACTIVITYFILLINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_activity_like_square, LAYOUT_VCACTIVITYLIKESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_activity_main, LAYOUT_VCACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_activity_setting, LAYOUT_VCACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_activity_square, LAYOUT_VCACTIVITYSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_activity_video_chat, LAYOUT_VCACTIVITYVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_fragment_match, LAYOUT_VCFRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_fragment_msg, LAYOUT_VCFRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_fragment_my, LAYOUT_VCFRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yuwan.hetao.R.layout.vc_fragment_square, LAYOUT_VCFRAGMENTSQUARE);
  }

  /**
   * Builds a new list on each call, holding a single mapper instance from the base adapters
   * library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked case: for R.layout.vc_activity_main the lookup yields 10, and the view's tag must equal
   * "layout/vc_activity_main_0". A VcActivityMainBindingImpl is then constructed over that view
   * with the given component. Any other tag throws an IllegalArgumentException that names the
   * layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unlisted id gives 0 here, skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is checked only for known layouts, and there it raises a RuntimeException
      // instead of a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String fails the
      // match and ends in the IllegalArgumentException rather than a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_BGAADAPTERITEMDATABINDINGDUMMY: {
          if ("layout/bga_adapter_item_databinding_dummy_0".equals(tag)) {
            return new BgaAdapterItemDatabindingDummyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bga_adapter_item_databinding_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_LWACTIVITYFEEDBACK: {
          if ("layout/lw_activity_feedback_0".equals(tag)) {
            return new LwActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lw_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_VCACTIIVTYRECOMMENDUSER: {
          if ("layout/vc_actiivty_recommend_user_0".equals(tag)) {
            return new VcActiivtyRecommendUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_actiivty_recommend_user is invalid. Received: " + tag);
        }
        case  LAYOUT_VCACTIVITYCHAT: {
          if ("layout/vc_activity_chat_0".equals(tag)) {
            return new VcActivityChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_VCACTIVITYCLICKLOGIN: {
          if ("layout/vc_activity_click_login_0".equals(tag)) {
            return new VcActivityClickLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_activity_click_login is invalid. Received: " + tag);
        }
        case  LAYOUT_VCACTIVITYEDIT: {
          if ("layout/vc_activity_edit_0".equals(tag)) {
            return new VcActivityEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VCACTIVITYFILLINFORMATION: {
          if ("layout/vc_activity_fill_information_0".equals(tag)) {
            return new VcActivityFillInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_activity_fill_information is invalid. Received: " + tag);
        }
        case  LAYOUT_VCACTIVITYLIKESQUARE: {
          if ("layout/vc_activity_like_square_0".equals(tag)) {
            return new VcActivityLikeSquareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_activity_like_square is invalid. Received: " + tag);
        }
        case  LAYOUT_VCACTIVITYMAIN: {
          if ("layout/vc_activity_main_0".equals(tag)) {
            return new VcActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VCACTIVITYSETTING: {
          if ("layout/vc_activity_setting_0".equals(tag)) {
            return new VcActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VCACTIVITYSQUARE: {
          if ("layout/vc_activity_square_0".equals(tag)) {
            return new VcActivitySquareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_activity_square is invalid. Received: " + tag);
        }
        case  LAYOUT_VCACTIVITYVIDEOCHAT: {
          if ("layout/vc_activity_video_chat_0".equals(tag)) {
            return new VcActivityVideoChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_activity_video_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_VCFRAGMENTMATCH: {
          if ("layout/vc_fragment_match_0".equals(tag)) {
            return new VcFragmentMatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_VCFRAGMENTMSG: {
          if ("layout/vc_fragment_msg_0".equals(tag)) {
            return new VcFragmentMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_VCFRAGMENTMY: {
          if ("layout/vc_fragment_my_0".equals(tag)) {
            return new VcFragmentMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_VCFRAGMENTSQUARE: {
          if ("layout/vc_fragment_square_0".equals(tag)) {
            return new VcFragmentSquareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vc_fragment_square is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every stored value from
    // 1 to 17 has a case that either returns a binding or throws.
    return null;
  }

  /**
   * A null or empty array returns null at once. Otherwise only the tag of views[0] is checked, and
   * a null tag on a known layout throws. No case builds a multi-view binding, so every path that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction of the tag check: "layout/vc_fragment_my_0" gives
   * R.layout.vc_fragment_my. A null tag or an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing a missing key's null would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any index without an entry. For example, 5 gives
    // "clickHandler", while 14 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps binding indexes 0 to 13 to property names, with "_all" at index 0. The capacity of 15 is
   * only an initial size, and 14 entries are put.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "feedBackHandler");
      sKeys.put(5, "clickHandler");
      sKeys.put(6, "fillHandler");
      sKeys.put(7, "editHandler");
      sKeys.put(8, "videoHandler");
      sKeys.put(9, "myHandler");
      sKeys.put(10, "settingHandler");
      sKeys.put(11, "chatHandler");
      sKeys.put(12, "likeHandler");
      sKeys.put(13, "squareHandler");
    }
  }

  /**
   * Maps a tag string to a resource id. Its keys are the same literals that getDataBinder compares
   * against, so a tag edited in one place has to be edited in the other as well, or the two
   * lookups disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/bga_adapter_item_databinding_dummy_0", com.yuwan.hetao.R.layout.bga_adapter_item_databinding_dummy);
      sKeys.put("layout/fragment_msg_0", com.yuwan.hetao.R.layout.fragment_msg);
      sKeys.put("layout/lw_activity_feedback_0", com.yuwan.hetao.R.layout.lw_activity_feedback);
      sKeys.put("layout/vc_actiivty_recommend_user_0", com.yuwan.hetao.R.layout.vc_actiivty_recommend_user);
      sKeys.put("layout/vc_activity_chat_0", com.yuwan.hetao.R.layout.vc_activity_chat);
      sKeys.put("layout/vc_activity_click_login_0", com.yuwan.hetao.R.layout.vc_activity_click_login);
      sKeys.put("layout/vc_activity_edit_0", com.yuwan.hetao.R.layout.vc_activity_edit);
      sKeys.put("layout/vc_activity_fill_information_0", com.yuwan.hetao.R.layout.vc_activity_fill_information);
      sKeys.put("layout/vc_activity_like_square_0", com.yuwan.hetao.R.layout.vc_activity_like_square);
      sKeys.put("layout/vc_activity_main_0", com.yuwan.hetao.R.layout.vc_activity_main);
      sKeys.put("layout/vc_activity_setting_0", com.yuwan.hetao.R.layout.vc_activity_setting);
      sKeys.put("layout/vc_activity_square_0", com.yuwan.hetao.R.layout.vc_activity_square);
      sKeys.put("layout/vc_activity_video_chat_0", com.yuwan.hetao.R.layout.vc_activity_video_chat);
      sKeys.put("layout/vc_fragment_match_0", com.yuwan.hetao.R.layout.vc_fragment_match);
      sKeys.put("layout/vc_fragment_msg_0", com.yuwan.hetao.R.layout.vc_fragment_msg);
      sKeys.put("layout/vc_fragment_my_0", com.yuwan.hetao.R.layout.vc_fragment_my);
      sKeys.put("layout/vc_fragment_square_0", com.yuwan.hetao.R.layout.vc_fragment_square);
    }
  }
}

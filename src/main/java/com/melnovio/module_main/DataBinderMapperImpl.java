/*
 * Maps this module's layout resources to their binding classes and back. getDataBinder turns an
 * R.layout id into a local number from 1 to 19 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the one tag that layout accepts, and builds the matching binding. getLayoutId
 * goes the other way, from a tag string to the R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString names a BR id through InnerBrLookup. collectDependencies lists three further
 * mappers from other packages. All lookup tables are static and filled once, when their classes
 * load.
 */
package com.melnovio.module_main;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.melnovio.module_main.databinding.ActivityAbutBindingImpl;
import com.melnovio.module_main.databinding.ActivityDiagnosisBindingImpl;
import com.melnovio.module_main.databinding.ActivityFeedbackBindingImpl;
import com.melnovio.module_main.databinding.ActivityMainBindingImpl;
import com.melnovio.module_main.databinding.ActivityPingBindingImpl;
import com.melnovio.module_main.databinding.ActivityReplaceServiceBindingImpl;
import com.melnovio.module_main.databinding.ActivitySpeedDetailedBindingImpl;
import com.melnovio.module_main.databinding.ActivityStartBindingImpl;
import com.melnovio.module_main.databinding.FragmentHistoryBindingImpl;
import com.melnovio.module_main.databinding.FragmentSettingsBindingImpl;
import com.melnovio.module_main.databinding.FragmentSpeedBindingImpl;
import com.melnovio.module_main.databinding.FragmentToolsBindingImpl;
import com.melnovio.module_main.databinding.ItemReplaceServiceBindingImpl;
import com.melnovio.module_main.databinding.ItemScanBindingImpl;
import com.melnovio.module_main.databinding.ItemSpeedHistoryBindingImpl;
import com.melnovio.module_main.databinding.ItemSpeedPingTreelikeBindingImpl;
import com.melnovio.module_main.databinding.ViewSpeedJudgeBindingImpl;
import com.melnovio.module_main.databinding.ViewSpeedPingBindingImpl;
import com.melnovio.module_main.databinding.ViewSpeedPingTreelikeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the five lookup methods of DataBinderMapper. It holds no instance state, so every
 * instance answers the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 19, one per layout. 0 is left unused because
   * INTERNAL_LAYOUT_ID_LOOKUP returns 0 for a layout id it does not hold, and getDataBinder reads
   * 0 as "not in this module".
   */
  private static final int LAYOUT_ACTIVITYABUT = 1;

  private static final int LAYOUT_ACTIVITYDIAGNOSIS = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPING = 5;

  private static final int LAYOUT_ACTIVITYREPLACESERVICE = 6;

  private static final int LAYOUT_ACTIVITYSPEEDDETAILED = 7;

  private static final int LAYOUT_ACTIVITYSTART = 8;

  private static final int LAYOUT_FRAGMENTHISTORY = 9;

  private static final int LAYOUT_FRAGMENTSETTINGS = 10;

  private static final int LAYOUT_FRAGMENTSPEED = 11;

  private static final int LAYOUT_FRAGMENTTOOLS = 12;

  private static final int LAYOUT_ITEMREPLACESERVICE = 13;

  private static final int LAYOUT_ITEMSCAN = 14;

  private static final int LAYOUT_ITEMSPEEDHISTORY = 15;

  private static final int LAYOUT_ITEMSPEEDPINGTREELIKE = 16;

  private static final int LAYOUT_VIEWSPEEDJUDGE = 17;

  private static final int LAYOUT_VIEWSPEEDPING = 18;

  private static final int LAYOUT_VIEWSPEEDPINGTREELIKE = 19;

  /**
   * Keyed by R.layout id, valued by the local number. The capacity 19 equals the number of entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // A layout missing from this block makes getDataBinder return null for it, even if its case
    // exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.activity_abut, LAYOUT_ACTIVITYABUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.activity_diagnosis, LAYOUT_ACTIVITYDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.activity_ping, LAYOUT_ACTIVITYPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.activity_replace_service, LAYOUT_ACTIVITYREPLACESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.activity_speed_detailed, LAYOUT_ACTIVITYSPEEDDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.fragment_speed, LAYOUT_FRAGMENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.item_replace_service, LAYOUT_ITEMREPLACESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.item_scan, LAYOUT_ITEMSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.item_speed_history, LAYOUT_ITEMSPEEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.item_speed_ping_treelike, LAYOUT_ITEMSPEEDPINGTREELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.view_speed_judge, LAYOUT_VIEWSPEEDJUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.view_speed_ping, LAYOUT_VIEWSPEEDPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnovio.module_main.R.layout.view_speed_ping_treelike, LAYOUT_VIEWSPEEDPINGTREELIKE);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.item_scan maps to 14, the tag
   * must then equal "layout/item_scan_0", and an ItemScanBindingImpl is returned. A layout not in
   * the lookup yields null, a known layout with a null tag throws RuntimeException, and any other
   * tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so layouts from other modules skip the whole
    // block and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked before the switch, so a missing tag fails the same way
      // for every layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern: one accepted tag string, one binding class,
        // otherwise IllegalArgumentException.
        case  LAYOUT_ACTIVITYABUT: {
          // equals is called on the literal, so only a String with exactly this value matches; a
          // tag of any other type falls through to the exception.
          if ("layout/activity_abut_0".equals(tag)) {
            return new ActivityAbutBindingImpl(component, view);
          }
          // Reached when the layout id is known but the view's tag is any value other than the
          // expected string. The message includes the tag received.
          throw new IllegalArgumentException("The tag for activity_abut is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAGNOSIS: {
          if ("layout/activity_diagnosis_0".equals(tag)) {
            return new ActivityDiagnosisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diagnosis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPING: {
          if ("layout/activity_ping_0".equals(tag)) {
            return new ActivityPingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLACESERVICE: {
          if ("layout/activity_replace_service_0".equals(tag)) {
            return new ActivityReplaceServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replace_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDDETAILED: {
          if ("layout/activity_speed_detailed_0".equals(tag)) {
            return new ActivitySpeedDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEED: {
          if ("layout/fragment_speed_0".equals(tag)) {
            return new FragmentSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLACESERVICE: {
          if ("layout/item_replace_service_0".equals(tag)) {
            return new ItemReplaceServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_replace_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCAN: {
          if ("layout/item_scan_0".equals(tag)) {
            return new ItemScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEEDHISTORY: {
          if ("layout/item_speed_history_0".equals(tag)) {
            return new ItemSpeedHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speed_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEEDPINGTREELIKE: {
          if ("layout/item_speed_ping_treelike_0".equals(tag)) {
            return new ItemSpeedPingTreelikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speed_ping_treelike is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPEEDJUDGE: {
          if ("layout/view_speed_judge_0".equals(tag)) {
            return new ViewSpeedJudgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_speed_judge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPEEDPING: {
          if ("layout/view_speed_ping_0".equals(tag)) {
            return new ViewSpeedPingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_speed_ping is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPEEDPINGTREELIKE: {
          if ("layout/view_speed_ping_treelike_0".equals(tag)) {
            return new ViewSpeedPingTreelikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_speed_ping_treelike is invalid. Received: " + tag);
        }
      }
    }
    // Only layouts absent from INTERNAL_LAYOUT_ID_LOOKUP get here, since every case above either
    // returns or throws.
    return null;
  }

  /**
   * For a layout whose root is several views. A null or empty array yields null. The switch below
   * has no cases, so a known layout with a tagged first view also yields null, while a null tag on
   * views[0] still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the others are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two cases apart.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. The null check below avoids unboxing a missing entry, which
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids above 12, or ids not put below,
    // come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the mappers in the order of the add calls below, and its capacity matches
    // those three entries.
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new com.torremex.weking.baselibrary.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melnovio.library_public.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for BR ids 0 to 12, matching the constants in this package's BR. The capacity 14 is one
   * more than the 13 entries put.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Keys are the BR values, so changing a BR constant's number means changing its key here
      // too, or convertBrIdToString returns the wrong name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "dataNull");
      sKeys.put(2, "serviceIcon");
      sKeys.put(3, "scan");
      sKeys.put(4, "speedDownloadText");
      sKeys.put(5, "scanRatio");
      sKeys.put(6, "title");
      sKeys.put(7, "serviceName");
      sKeys.put(8, "speedEnd");
      sKeys.put(9, "speedYanciText");
      sKeys.put(10, "selected");
      sKeys.put(11, "speedUploadText");
      sKeys.put(12, "info");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder. Each tag string here is the one its case accepts,
   * mapped to the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into the local number.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // These keys and the literals in getDataBinder must stay identical. A tag changed in one
      // place and not the other makes getLayoutId and getDataBinder disagree about the same
      // layout.
      sKeys.put("layout/activity_abut_0", com.melnovio.module_main.R.layout.activity_abut);
      sKeys.put("layout/activity_diagnosis_0", com.melnovio.module_main.R.layout.activity_diagnosis);
      sKeys.put("layout/activity_feedback_0", com.melnovio.module_main.R.layout.activity_feedback);
      sKeys.put("layout/activity_main_0", com.melnovio.module_main.R.layout.activity_main);
      sKeys.put("layout/activity_ping_0", com.melnovio.module_main.R.layout.activity_ping);
      sKeys.put("layout/activity_replace_service_0", com.melnovio.module_main.R.layout.activity_replace_service);
      sKeys.put("layout/activity_speed_detailed_0", com.melnovio.module_main.R.layout.activity_speed_detailed);
      sKeys.put("layout/activity_start_0", com.melnovio.module_main.R.layout.activity_start);
      sKeys.put("layout/fragment_history_0", com.melnovio.module_main.R.layout.fragment_history);
      sKeys.put("layout/fragment_settings_0", com.melnovio.module_main.R.layout.fragment_settings);
      sKeys.put("layout/fragment_speed_0", com.melnovio.module_main.R.layout.fragment_speed);
      sKeys.put("layout/fragment_tools_0", com.melnovio.module_main.R.layout.fragment_tools);
      sKeys.put("layout/item_replace_service_0", com.melnovio.module_main.R.layout.item_replace_service);
      sKeys.put("layout/item_scan_0", com.melnovio.module_main.R.layout.item_scan);
      sKeys.put("layout/item_speed_history_0", com.melnovio.module_main.R.layout.item_speed_history);
      sKeys.put("layout/item_speed_ping_treelike_0", com.melnovio.module_main.R.layout.item_speed_ping_treelike);
      sKeys.put("layout/view_speed_judge_0", com.melnovio.module_main.R.layout.view_speed_judge);
      sKeys.put("layout/view_speed_ping_0", com.melnovio.module_main.R.layout.view_speed_ping);
      sKeys.put("layout/view_speed_ping_treelike_0", com.melnovio.module_main.R.layout.view_speed_ping_treelike);
    }
  }
}

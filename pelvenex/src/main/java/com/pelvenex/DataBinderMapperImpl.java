/*
 * Maps this app's layout resources to their binding classes for Android data binding. A layout
 * resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. That code
 * picks a switch case, which checks the root view's tag string before it builds the matching
 * binding. getLayoutId maps the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names. All tables
 * are filled in static initializers and are only read after that.
 */
package com.pelvenex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.pelvenex.databinding.ActivityCongratulationBindingImpl;
import com.pelvenex.databinding.ActivityMainBindingImpl;
import com.pelvenex.databinding.ActivityPlanBindingImpl;
import com.pelvenex.databinding.ActivityPlayingBindingImpl;
import com.pelvenex.databinding.ActivityRecipeListBindingImpl;
import com.pelvenex.databinding.ActivityRestBindingImpl;
import com.pelvenex.databinding.ActivityStartCustomExerciseBindingImpl;
import com.pelvenex.databinding.ActivityStartExerciseBindingImpl;
import com.pelvenex.databinding.ActivityTodayTipsBindingImpl;
import com.pelvenex.databinding.CardPromotionLayoutBindingImpl;
import com.pelvenex.databinding.CardSettingPrivacyPolicyBindingImpl;
import com.pelvenex.databinding.CardSettingUpgradeBindingImpl;
import com.pelvenex.databinding.CardVhDaysBindingImpl;
import com.pelvenex.databinding.CardWeightTrackerBindingImpl;
import com.pelvenex.databinding.DialogExerciseDetailBindingImpl;
import com.pelvenex.databinding.FragmentCalendarBindingImpl;
import com.pelvenex.databinding.FragmentDialogCalculatorBindingImpl;
import com.pelvenex.databinding.FragmentExercisesBindingImpl;
import com.pelvenex.databinding.FragmentWorkoutBindingImpl;
import com.pelvenex.databinding.PlanDaysBindingImpl;
import com.pelvenex.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module". Each code must be unique and must match its put call and
   * its switch case. For example, R.layout.activity_plan maps to 3, which selects the
   * LAYOUT_ACTIVITYPLAN case.
   */
  private static final int LAYOUT_ACTIVITYCONGRATULATION = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPLAN = 3;

  private static final int LAYOUT_ACTIVITYPLAYING = 4;

  private static final int LAYOUT_ACTIVITYRECIPELIST = 5;

  private static final int LAYOUT_ACTIVITYREST = 6;

  private static final int LAYOUT_ACTIVITYSTARTCUSTOMEXERCISE = 7;

  private static final int LAYOUT_ACTIVITYSTARTEXERCISE = 8;

  private static final int LAYOUT_ACTIVITYTODAYTIPS = 9;

  private static final int LAYOUT_CARDPROMOTIONLAYOUT = 10;

  private static final int LAYOUT_CARDSETTINGPRIVACYPOLICY = 11;

  private static final int LAYOUT_CARDSETTINGUPGRADE = 12;

  private static final int LAYOUT_CARDVHDAYS = 13;

  private static final int LAYOUT_CARDWEIGHTTRACKER = 14;

  private static final int LAYOUT_DIALOGEXERCISEDETAIL = 15;

  private static final int LAYOUT_FRAGMENTCALENDAR = 16;

  private static final int LAYOUT_FRAGMENTDIALOGCALCULATOR = 17;

  private static final int LAYOUT_FRAGMENTEXERCISES = 18;

  private static final int LAYOUT_FRAGMENTWORKOUT = 19;

  private static final int LAYOUT_PLANDAYS = 20;

  private static final int LAYOUT_TOOLBAR = 21;

  /**
   * Keyed by R.layout id, with a capacity of 21 to match the 21 puts below. A new layout needs a
   * new constant, a put here, a switch case and an InnerLayoutIdLookup entry, or the lookups will
   * disagree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_congratulation, LAYOUT_ACTIVITYCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan, LAYOUT_ACTIVITYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playing, LAYOUT_ACTIVITYPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_list, LAYOUT_ACTIVITYRECIPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rest, LAYOUT_ACTIVITYREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_custom_exercise, LAYOUT_ACTIVITYSTARTCUSTOMEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_exercise, LAYOUT_ACTIVITYSTARTEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_tips, LAYOUT_ACTIVITYTODAYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_promotion_layout, LAYOUT_CARDPROMOTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_setting_privacy_policy, LAYOUT_CARDSETTINGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_setting_upgrade, LAYOUT_CARDSETTINGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_vh_days, LAYOUT_CARDVHDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_weight_tracker, LAYOUT_CARDWEIGHTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exercise_detail, LAYOUT_DIALOGEXERCISEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_calculator, LAYOUT_FRAGMENTDIALOGCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercises, LAYOUT_FRAGMENTEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout, LAYOUT_FRAGMENTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_days, LAYOUT_PLANDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Returns null for a layout id that is not in the table. For a known id it returns a new binding
   * or throws: RuntimeException when the view has no tag, and IllegalArgumentException when the
   * tag is not the expected "layout/<name>_0" string. For example, binding an activity_rest view
   * whose tag is "layout/activity_main_0" throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which the > 0 test below rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // never reach the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String just fails to
      // match and throws with the tag in the message. It does not fail with a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONGRATULATION: {
          if ("layout/activity_congratulation_0".equals(tag)) {
            return new ActivityCongratulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_congratulation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAN: {
          if ("layout/activity_plan_0".equals(tag)) {
            return new ActivityPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYING: {
          if ("layout/activity_playing_0".equals(tag)) {
            return new ActivityPlayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPELIST: {
          if ("layout/activity_recipe_list_0".equals(tag)) {
            return new ActivityRecipeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREST: {
          if ("layout/activity_rest_0".equals(tag)) {
            return new ActivityRestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTCUSTOMEXERCISE: {
          if ("layout/activity_start_custom_exercise_0".equals(tag)) {
            return new ActivityStartCustomExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_custom_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTEXERCISE: {
          if ("layout/activity_start_exercise_0".equals(tag)) {
            return new ActivityStartExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYTIPS: {
          if ("layout/activity_today_tips_0".equals(tag)) {
            return new ActivityTodayTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPROMOTIONLAYOUT: {
          if ("layout/card_promotion_layout_0".equals(tag)) {
            return new CardPromotionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_promotion_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSETTINGPRIVACYPOLICY: {
          if ("layout/card_setting_privacy_policy_0".equals(tag)) {
            return new CardSettingPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_setting_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSETTINGUPGRADE: {
          if ("layout/card_setting_upgrade_0".equals(tag)) {
            return new CardSettingUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_setting_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVHDAYS: {
          if ("layout/card_vh_days_0".equals(tag)) {
            return new CardVhDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_vh_days is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDWEIGHTTRACKER: {
          if ("layout/card_weight_tracker_0".equals(tag)) {
            return new CardWeightTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_weight_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXERCISEDETAIL: {
          if ("layout/dialog_exercise_detail_0".equals(tag)) {
            return new DialogExerciseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exercise_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCALCULATOR: {
          if ("layout/fragment_dialog_calculator_0".equals(tag)) {
            return new FragmentDialogCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXERCISES: {
          if ("layout/fragment_exercises_0".equals(tag)) {
            return new FragmentExercisesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exercises is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUT: {
          if ("layout/fragment_workout_0".equals(tag)) {
            return new FragmentWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANDAYS: {
          if ("layout/plan_days_0".equals(tag)) {
            return new PlanDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_days is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every case either returns or throws.
    return null;
  }

  /**
   * Overload for layouts with several root views. A null or empty array returns null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The switch above has no cases, so every call to this overload that does not throw returns
    // null here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag or an unknown tag both return
   * 0. For example, "layout/toolbar_0" gives R.layout.toolbar, while "layout/toolbar_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, so the value is unboxed only after the null
    // check. Unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, or null for an id with no entry, which is
   * SparseArray's default. For example, 2 gives "dailyExerciseProgress" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on each call, holding a new instance of the base-adapters
   * library mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this class and its table are set up by the JVM on first access, which is
   * the first convertBrIdToString call. They are not set up when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys 0 to 3 are the only ids with names, and id 0 is "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "dailyExerciseProgress");
      sKeys.put(3, "activity");
    }
  }

  /**
   * Another lazy holder, set up on the first getLayoutId call. Its keys must equal the tag
   * literals tested in getDataBinder, and its values must be the R.layout ids used in
   * INTERNAL_LAYOUT_ID_LOOKUP. Otherwise a tag could resolve to a layout id whose binding check
   * rejects that same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_congratulation_0", R.layout.activity_congratulation);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_plan_0", R.layout.activity_plan);
      sKeys.put("layout/activity_playing_0", R.layout.activity_playing);
      sKeys.put("layout/activity_recipe_list_0", R.layout.activity_recipe_list);
      sKeys.put("layout/activity_rest_0", R.layout.activity_rest);
      sKeys.put("layout/activity_start_custom_exercise_0", R.layout.activity_start_custom_exercise);
      sKeys.put("layout/activity_start_exercise_0", R.layout.activity_start_exercise);
      sKeys.put("layout/activity_today_tips_0", R.layout.activity_today_tips);
      sKeys.put("layout/card_promotion_layout_0", R.layout.card_promotion_layout);
      sKeys.put("layout/card_setting_privacy_policy_0", R.layout.card_setting_privacy_policy);
      sKeys.put("layout/card_setting_upgrade_0", R.layout.card_setting_upgrade);
      sKeys.put("layout/card_vh_days_0", R.layout.card_vh_days);
      sKeys.put("layout/card_weight_tracker_0", R.layout.card_weight_tracker);
      sKeys.put("layout/dialog_exercise_detail_0", R.layout.dialog_exercise_detail);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_dialog_calculator_0", R.layout.fragment_dialog_calculator);
      sKeys.put("layout/fragment_exercises_0", R.layout.fragment_exercises);
      sKeys.put("layout/fragment_workout_0", R.layout.fragment_workout);
      sKeys.put("layout/plan_days_0", R.layout.plan_days);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}

/*
 * Builds Android data-binding objects for the app's layouts. Given an inflated root view and its
 * layout resource id, getDataBinder checks the view's tag and constructs the matching binding
 * class. A static index turns each layout resource id into a case number from 1 to 48 for the
 * switch. A nested table turns the tag string back into the resource id for getLayoutId. A second
 * nested table turns numeric binding-property ids into property names for convertBrIdToString.
 * collectDependencies adds two more mappers, so layouts from those libraries are resolved there;
 * the three tables are filled once in static initializers and must stay in agreement with each
 * other.
 */
package com.fensaro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.fensaro.databinding.ActivityDinTestBinding;
import com.fensaro.databinding.AgeBindingImpl;
import com.fensaro.databinding.ProfileDetailBindingImpl;
import com.fensaro.databinding.ClickableBindingImpl;
import com.fensaro.databinding.DisclaimerBindingImpl;
import com.fensaro.databinding.GenderBindingImpl;
import com.fensaro.databinding.DinSetBindingImpl;
import com.fensaro.databinding.DisclaimerCheckBindingImpl;
import com.fensaro.databinding.LanguageBinding;
import com.fensaro.databinding.InstructionsStartBindingImpl;
import com.fensaro.databinding.DisclaimerHeaderBindingImpl;
import com.fensaro.databinding.HistoryDetailBindingImpl;
import com.fensaro.databinding.NavMainBinding;
import com.fensaro.databinding.HealthWorkerCheckBindingImpl;
import com.fensaro.databinding.SearchDateBindingImpl;
import com.fensaro.databinding.HeadsetWarningBindingImpl;
import com.fensaro.databinding.PostTestBinding;
import com.fensaro.databinding.MainInstructionsBinding;
import com.fensaro.databinding.SearchIdFragmentBinding;
import com.fensaro.databinding.HistoryItemBinding;
import com.fensaro.databinding.ActivityProfileBinding;
import com.fensaro.databinding.AboutFragmentBinding;
import com.fensaro.databinding.NoiseLevelFragmentBinding;
import com.fensaro.databinding.ActionItemBinding;
import com.fensaro.databinding.ScoreMeaningBinding;
import com.fensaro.databinding.MainFaqBinding;
import com.fensaro.databinding.HeadsetFragmentBinding;
import com.fensaro.databinding.DividerRowBinding;
import com.fensaro.databinding.ActivitySplashBinding;
import com.fensaro.databinding.MainButtonsBinding;
import com.fensaro.databinding.VolumeFragmentBindingImpl;
import com.fensaro.databinding.SearchIdChildBindingImpl;
import com.fensaro.databinding.ActivityTestInstructionsBindingImpl;
import com.fensaro.databinding.NoAnswerBindingImpl;
import com.fensaro.databinding.ButtonsFragmentBindingImpl;
import com.fensaro.databinding.SearchIdHeaderBindingImpl;
import com.fensaro.databinding.ImageActionsBindingImpl;
import com.fensaro.databinding.PostTestOptionsBindingImpl;
import com.fensaro.databinding.IntroExplanationBindingImpl;
import com.fensaro.databinding.ArrowsBottomWithHideBinding;
import com.fensaro.databinding.PostTestResultBinding;
import com.fensaro.databinding.TestInstructionsAnimationPageBinding;
import com.fensaro.databinding.ArrowsCenterFragmentBinding;
import com.fensaro.databinding.PostTestSaveTestBinding;
import com.fensaro.databinding.IntroAnimationBinding;
import com.fensaro.databinding.TextItemBinding;
import com.fensaro.databinding.PostTestShareBindingImpl;
import com.fensaro.databinding.ProfileCreateBindingImpl;
import com.fensaro.hearwho_pro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data-binding framework's questions for the layouts listed below. For any layout not
 * in its tables it returns null or 0, so the dependency mappers from collectDependencies can
 * answer instead.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Maps an R.layout resource id to a dense case number used by the switch in getDataBinder.
   * Resource ids are large and scattered integers, while the case numbers run from 1 to 48. The
   * capacity of 48 matches the number of entries put below.
   */
  private static final SparseIntArray layoutIdIndex = new SparseIntArray(48);

  static {
    // Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
    // hold, and getDataBinder treats 0 as "not one of these layouts". A layout added here needs a
    // new unused number, a matching switch case, and a tag entry in InnerLayoutIdLookup.
    layoutIdIndex.put(R.layout.activity_din_test, 1);
    layoutIdIndex.put(R.layout.activity_disclaimer, 2);
    layoutIdIndex.put(R.layout.activity_history_detail, 3);
    layoutIdIndex.put(R.layout.activity_main, 4);
    layoutIdIndex.put(R.layout.activity_post_test, 5);
    layoutIdIndex.put(R.layout.activity_profile, 6);
    layoutIdIndex.put(R.layout.activity_score_meaning, 7);
    layoutIdIndex.put(R.layout.activity_splash, 8);
    layoutIdIndex.put(R.layout.activity_test_instructions, 9);
    layoutIdIndex.put(R.layout.fragment_arrows_bottom, 10);
    layoutIdIndex.put(R.layout.fragment_arrows_bottom_with_hide, 11);
    layoutIdIndex.put(R.layout.fragment_arrows_center, 12);
    layoutIdIndex.put(R.layout.fragment_din_test_digit, 13);
    layoutIdIndex.put(R.layout.fragment_din_test_ok, 14);
    layoutIdIndex.put(R.layout.fragment_disclaimer, 15);
    layoutIdIndex.put(R.layout.fragment_disclaimer_check, 16);
    layoutIdIndex.put(R.layout.fragment_healthworkercheck, 17);
    layoutIdIndex.put(R.layout.fragment_hw_instructions, 18);
    layoutIdIndex.put(R.layout.fragment_main_about, 19);
    layoutIdIndex.put(R.layout.fragment_main_faq, 20);
    layoutIdIndex.put(R.layout.fragment_main_home, 21);
    layoutIdIndex.put(R.layout.fragment_noanswer, 22);
    layoutIdIndex.put(R.layout.fragment_post_test_options, 23);
    layoutIdIndex.put(R.layout.fragment_post_test_result, 24);
    layoutIdIndex.put(R.layout.fragment_post_test_save_test, 25);
    layoutIdIndex.put(R.layout.fragment_post_test_share, 26);
    layoutIdIndex.put(R.layout.fragment_profile_age, 27);
    layoutIdIndex.put(R.layout.fragment_profile_gender, 28);
    layoutIdIndex.put(R.layout.fragment_profile_language, 29);
    layoutIdIndex.put(R.layout.fragment_searchdate, 30);
    layoutIdIndex.put(R.layout.fragment_searchid, 31);
    layoutIdIndex.put(R.layout.fragment_test_instructions_1_noise_level, 32);
    layoutIdIndex.put(R.layout.fragment_test_instructions_2_headset, 33);
    layoutIdIndex.put(R.layout.fragment_test_instructions_3_volume_control, 34);
    layoutIdIndex.put(R.layout.fragment_test_instructions_4_intro_start, 35);
    layoutIdIndex.put(R.layout.fragment_test_instructions_5_intro_explanation, 36);
    layoutIdIndex.put(R.layout.fragment_test_instructions_6_animation_page, 37);
    layoutIdIndex.put(R.layout.fragment_test_instructions_6_intro_animation, 38);
    layoutIdIndex.put(R.layout.fragment_test_instructions_7_profile_create, 39);
    layoutIdIndex.put(R.layout.fragment_test_instructions_7_profile_select, 40);
    layoutIdIndex.put(R.layout.fragment_test_instructions_8_din_set, 41);
    layoutIdIndex.put(R.layout.fragment_test_instructions_9_start, 42);
    layoutIdIndex.put(R.layout.fragment_warning_headset, 43);
    layoutIdIndex.put(R.layout.history_main_item, 44);
    layoutIdIndex.put(R.layout.nav_bar_item, 45);
    layoutIdIndex.put(R.layout.post_test_item, 46);
    layoutIdIndex.put(R.layout.viewholder_searchidchild, 47);
    layoutIdIndex.put(R.layout.viewholder_searchidheader, 48);
  }

  /**
   * Returns the other mappers the framework should also consult. That way binding classes from the
   * base-adapters library and the com.airbnb.epoxy data-binding module are found without being
   * listed in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below; a new dependency only needs another
    // add call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for a single root view. The layout id is first narrowed to a case number.
   * The view's tag is then compared with the one tag string expected for that layout, and only on
   * a match is the binding constructed with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, because that is the SparseIntArray default. For example,
    // a layout that belongs to another module falls through to the final return null, and the
    // framework then asks a dependency mapper.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read for layouts this mapper knows. A known layout whose root view carries
      // no tag is treated as a hard error, not as "not mine", so it throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name prefixed with "layout/" and suffixed
      // with "_0". Any other tag, including a non-String tag object, fails the equals check and
      // reaches that case's IllegalArgumentException. Every case either returns or throws, so no
      // case falls through to the next.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the string literal keeps the comparison well defined whatever type
          // the tag object has; the null case was already handled above.
          if("layout/activity_din_test_0".equals(tag)) {
            return new ActivityDinTestBinding(component, view);
          }
          // The message includes the tag actually received, so a mismatched or stale tag on an
          // inflated view can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_din_test is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_disclaimer_0".equals(tag)) {
            // The binding class does not always follow the layout's name; here activity_disclaimer
            // produces DisclaimerHeaderBindingImpl. When editing a case, take the class from the
            // existing mapping rather than deriving it from the layout name.
            return new DisclaimerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclaimer is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_history_detail_0".equals(tag)) {
            return new HistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_main_0".equals(tag)) {
            // activity_main is bound through NavMainBinding. Code that casts the result of binding
            // this layout must expect that class.
            return new NavMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_post_test_0".equals(tag)) {
            return new PostTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_test is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_score_meaning_0".equals(tag)) {
            return new ScoreMeaningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_meaning is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_test_instructions_0".equals(tag)) {
            return new ActivityTestInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_instructions is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_arrows_bottom_0".equals(tag)) {
            // fragment_arrows_bottom is bound through ImageActionsBindingImpl, while the with_hide
            // variant in the next case has its own class. The two layouts are therefore not
            // interchangeable where their bindings are cast.
            return new ImageActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrows_bottom is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_arrows_bottom_with_hide_0".equals(tag)) {
            return new ArrowsBottomWithHideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrows_bottom_with_hide is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_arrows_center_0".equals(tag)) {
            return new ArrowsCenterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrows_center is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_din_test_digit_0".equals(tag)) {
            // fragment_din_test_digit yields TextItemBinding and the next case,
            // fragment_din_test_ok, yields ClickableBindingImpl. The binding class for each layout
            // is decided only by this switch.
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_din_test_digit is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_din_test_ok_0".equals(tag)) {
            return new ClickableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_din_test_ok is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fragment_disclaimer_0".equals(tag)) {
            return new DisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disclaimer is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/fragment_disclaimer_check_0".equals(tag)) {
            return new DisclaimerCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disclaimer_check is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/fragment_healthworkercheck_0".equals(tag)) {
            return new HealthWorkerCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_healthworkercheck is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/fragment_hw_instructions_0".equals(tag)) {
            return new MainInstructionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hw_instructions is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/fragment_main_about_0".equals(tag)) {
            return new AboutFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_about is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/fragment_main_faq_0".equals(tag)) {
            return new MainFaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_faq is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/fragment_main_home_0".equals(tag)) {
            return new MainButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/fragment_noanswer_0".equals(tag)) {
            return new NoAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_noanswer is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/fragment_post_test_options_0".equals(tag)) {
            return new PostTestOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_test_options is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/fragment_post_test_result_0".equals(tag)) {
            return new PostTestResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_test_result is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/fragment_post_test_save_test_0".equals(tag)) {
            return new PostTestSaveTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_test_save_test is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/fragment_post_test_share_0".equals(tag)) {
            return new PostTestShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_test_share is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/fragment_profile_age_0".equals(tag)) {
            return new AgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_age is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/fragment_profile_gender_0".equals(tag)) {
            return new GenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_gender is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/fragment_profile_language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_language is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/fragment_searchdate_0".equals(tag)) {
            return new SearchDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_searchdate is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/fragment_searchid_0".equals(tag)) {
            return new SearchIdFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_searchid is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/fragment_test_instructions_1_noise_level_0".equals(tag)) {
            return new NoiseLevelFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_instructions_1_noise_level is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/fragment_test_instructions_2_headset_0".equals(tag)) {
            return new HeadsetFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_instructions_2_headset is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/fragment_test_instructions_3_volume_control_0".equals(tag)) {
            return new VolumeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_instructions_3_volume_control is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/fragment_test_instructions_4_intro_start_0".equals(tag)) {
            return new ButtonsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_instructions_4_intro_start is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/fragment_test_instructions_5_intro_explanation_0".equals(tag)) {
            return new IntroExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_instructions_5_intro_explanation is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/fragment_test_instructions_6_animation_page_0".equals(tag)) {
            // The two layouts numbered 37 and 38 share the "6" step in their names but have
            // different tags and different binding classes. Matching is done on the full tag
            // string, so they cannot be confused.
            return new TestInstructionsAnimationPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_instructions_6_animation_page is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/fragment_test_instructions_6_intro_animation_0".equals(tag)) {
            return new IntroAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_instructions_6_intro_animation is invalid. Received: " + tag);
        }
        case  39: {
          if("layout/fragment_test_instructions_7_profile_create_0".equals(tag)) {
            // Cases 39 and 40 likewise share the "7" step: profile_create yields
            // ProfileCreateBindingImpl and profile_select yields ProfileDetailBindingImpl.
            return new ProfileCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_instructions_7_profile_create is invalid. Received: " + tag);
        }
        case  40: {
          if("layout/fragment_test_instructions_7_profile_select_0".equals(tag)) {
            return new ProfileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_instructions_7_profile_select is invalid. Received: " + tag);
        }
        case  41: {
          if("layout/fragment_test_instructions_8_din_set_0".equals(tag)) {
            return new DinSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_instructions_8_din_set is invalid. Received: " + tag);
        }
        case  42: {
          if("layout/fragment_test_instructions_9_start_0".equals(tag)) {
            return new InstructionsStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_instructions_9_start is invalid. Received: " + tag);
        }
        case  43: {
          if("layout/fragment_warning_headset_0".equals(tag)) {
            return new HeadsetWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warning_headset is invalid. Received: " + tag);
        }
        case  44: {
          if("layout/history_main_item_0".equals(tag)) {
            // The item layouts from here to the end of the switch are bound the same way as the
            // screens above. Each check depends only on the root view's tag, not on where the view
            // is attached.
            return new HistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for history_main_item is invalid. Received: " + tag);
        }
        case  45: {
          if("layout/nav_bar_item_0".equals(tag)) {
            return new ActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_bar_item is invalid. Received: " + tag);
        }
        case  46: {
          if("layout/post_test_item_0".equals(tag)) {
            return new DividerRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for post_test_item is invalid. Received: " + tag);
        }
        case  47: {
          if("layout/viewholder_searchidchild_0".equals(tag)) {
            return new SearchIdChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_searchidchild is invalid. Received: " + tag);
        }
        case  48: {
          if("layout/viewholder_searchidheader_0".equals(tag)) {
            return new SearchIdHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_searchidheader is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIdIndex. A known layout with a wrong or
    // missing tag throws before getting here, so null always means "not handled by this mapper".
    return null;
  }

  /**
   * Turns a tag string back into its layout resource id. It returns 0 for a null tag or an unknown
   * one, and 0 is the same "not found" value used by layoutIdIndex.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, the tag "layout/fragment_main_faq_0" yields R.layout.fragment_main_faq. A tag
    // with any other suffix, such as "_1", is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers, so the null check is needed before unboxing; without it an
    // unknown tag would throw a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array form of getDataBinder, taking several root views for one layout. A null or empty array
   * returns null before any lookup. For a known layout the first view must carry a tag or this
   * throws; in every non-throwing path the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index as the single-view form, so an unknown layout id again gives 0 and skips
    // the tag check.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, so the array is expected to list the layout's primary root
      // first.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the property names for the numeric binding-property ids, for convertBrIdToString. As a
   * nested static class it is initialized only on first access, so the table is built only if a
   * name is actually requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 60 is an initial size hint for the 59 entries put below, ids 0 to 58; SparseArray
     * grows if more are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(60);;

    static {
      // Id 0 is the "_all" entry, the name of the id that covers every property at once. The
      // remaining ids each name one bindable property.
      sKeys.put(0, "_all");
      sKeys.put(1, "currentGenderItem");
      sKeys.put(2, "onClick");
      sKeys.put(3, "data");
      sKeys.put(4, "datePage");
      sKeys.put(5, "pressedDigits");
      sKeys.put(6, "imagePath");
      sKeys.put(7, "hasBackButton");
      sKeys.put(8, "language");
      sKeys.put(9, "noiseText");
      sKeys.put(10, "thirdDigit");
      sKeys.put(11, "showRightArrow");
      sKeys.put(12, "userID");
      sKeys.put(13, "scoreDescription");
      sKeys.put(14, "languageSelect");
      sKeys.put(15, "tab");
      sKeys.put(16, "showError");
      sKeys.put(17, "dateto");
      sKeys.put(18, "idPage");
      sKeys.put(19, "historyOnly");
      sKeys.put(20, "text");
      sKeys.put(21, "historyAvailable");
      sKeys.put(22, "isBackward");
      sKeys.put(23, "dataheader");
      sKeys.put(24, "image");
      sKeys.put(25, "saveResults");
      sKeys.put(26, "isForward");
      sKeys.put(27, "volume");
      sKeys.put(28, "noiseValue");
      sKeys.put(29, "selectedPosition");
      sKeys.put(30, "firstDigit");
      sKeys.put(31, "hideBackward");
      sKeys.put(32, "subTitleGone");
      sKeys.put(33, "datachild");
      // Ids are dense from 0 upward with one name each. A renamed or added property must keep its
      // number consistent with the ids the binding classes pass to this mapper, or
      // convertBrIdToString will report the wrong name.
      sKeys.put(34, "viewModel");
      sKeys.put(35, "header");
      sKeys.put(36, "datefrom");
      sKeys.put(37, "hasDoneDemo");
      sKeys.put(38, "playedDigits");
      sKeys.put(39, "showBack");
      sKeys.put(40, "gender");
      sKeys.put(41, "secondDigit");
      sKeys.put(42, "canNav");
      sKeys.put(43, "currentNavItem");
      sKeys.put(44, "onLeftClick");
      sKeys.put(45, "onRightClick");
      sKeys.put(46, "onHeaderExpanded");
      sKeys.put(47, "titleTop");
      sKeys.put(48, "hideForward");
      sKeys.put(49, "dividerIsGone");
      sKeys.put(50, "userAlias");
      sKeys.put(51, "noiseLevelTextRes");
      sKeys.put(52, "subTitleTop");
      sKeys.put(53, "selectedTab");
      sKeys.put(54, "calibrationAvailable");
      sKeys.put(55, "subTitleVisible");
      sKeys.put(56, "fragment");
      sKeys.put(57, "birthYear");
      // This last entry sets the highest known id, 58. Any larger id, or a negative one, is not in
      // the table.
      sKeys.put(58, "currentValue");
    }
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for a missing key, so an id
   * outside 0 to 58 gives null rather than throwing. For example, id 34 yields "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Reverse table for getLayoutId, keyed by the same tag strings that the switch cases compare
   * against. As a nested static class it is built only on the first getLayoutId call that gets
   * past the null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized 48, one entry per layout, matching the 48 entries of layoutIdIndex.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);;

    static {
      // Each key here must equal, character for character, the string tested in the matching
      // getDataBinder case. Otherwise getLayoutId and getDataBinder would disagree about which tag
      // belongs to a layout.
      sKeys.put("layout/activity_din_test_0", R.layout.activity_din_test);
      sKeys.put("layout/activity_disclaimer_0", R.layout.activity_disclaimer);
      sKeys.put("layout/activity_history_detail_0", R.layout.activity_history_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_post_test_0", R.layout.activity_post_test);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_score_meaning_0", R.layout.activity_score_meaning);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_instructions_0", R.layout.activity_test_instructions);
      sKeys.put("layout/fragment_arrows_bottom_0", R.layout.fragment_arrows_bottom);
      sKeys.put("layout/fragment_arrows_bottom_with_hide_0", R.layout.fragment_arrows_bottom_with_hide);
      sKeys.put("layout/fragment_arrows_center_0", R.layout.fragment_arrows_center);
      sKeys.put("layout/fragment_din_test_digit_0", R.layout.fragment_din_test_digit);
      sKeys.put("layout/fragment_din_test_ok_0", R.layout.fragment_din_test_ok);
      sKeys.put("layout/fragment_disclaimer_0", R.layout.fragment_disclaimer);
      sKeys.put("layout/fragment_disclaimer_check_0", R.layout.fragment_disclaimer_check);
      sKeys.put("layout/fragment_healthworkercheck_0", R.layout.fragment_healthworkercheck);
      sKeys.put("layout/fragment_hw_instructions_0", R.layout.fragment_hw_instructions);
      sKeys.put("layout/fragment_main_about_0", R.layout.fragment_main_about);
      sKeys.put("layout/fragment_main_faq_0", R.layout.fragment_main_faq);
      sKeys.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      sKeys.put("layout/fragment_noanswer_0", R.layout.fragment_noanswer);
      sKeys.put("layout/fragment_post_test_options_0", R.layout.fragment_post_test_options);
      sKeys.put("layout/fragment_post_test_result_0", R.layout.fragment_post_test_result);
      sKeys.put("layout/fragment_post_test_save_test_0", R.layout.fragment_post_test_save_test);
      sKeys.put("layout/fragment_post_test_share_0", R.layout.fragment_post_test_share);
      sKeys.put("layout/fragment_profile_age_0", R.layout.fragment_profile_age);
      sKeys.put("layout/fragment_profile_gender_0", R.layout.fragment_profile_gender);
      sKeys.put("layout/fragment_profile_language_0", R.layout.fragment_profile_language);
      sKeys.put("layout/fragment_searchdate_0", R.layout.fragment_searchdate);
      sKeys.put("layout/fragment_searchid_0", R.layout.fragment_searchid);
      sKeys.put("layout/fragment_test_instructions_1_noise_level_0", R.layout.fragment_test_instructions_1_noise_level);
      sKeys.put("layout/fragment_test_instructions_2_headset_0", R.layout.fragment_test_instructions_2_headset);
      sKeys.put("layout/fragment_test_instructions_3_volume_control_0", R.layout.fragment_test_instructions_3_volume_control);
      sKeys.put("layout/fragment_test_instructions_4_intro_start_0", R.layout.fragment_test_instructions_4_intro_start);
      sKeys.put("layout/fragment_test_instructions_5_intro_explanation_0", R.layout.fragment_test_instructions_5_intro_explanation);
      sKeys.put("layout/fragment_test_instructions_6_animation_page_0", R.layout.fragment_test_instructions_6_animation_page);
      sKeys.put("layout/fragment_test_instructions_6_intro_animation_0", R.layout.fragment_test_instructions_6_intro_animation);
      sKeys.put("layout/fragment_test_instructions_7_profile_create_0", R.layout.fragment_test_instructions_7_profile_create);
      sKeys.put("layout/fragment_test_instructions_7_profile_select_0", R.layout.fragment_test_instructions_7_profile_select);
      sKeys.put("layout/fragment_test_instructions_8_din_set_0", R.layout.fragment_test_instructions_8_din_set);
      sKeys.put("layout/fragment_test_instructions_9_start_0", R.layout.fragment_test_instructions_9_start);
      sKeys.put("layout/fragment_warning_headset_0", R.layout.fragment_warning_headset);
      sKeys.put("layout/history_main_item_0", R.layout.history_main_item);
      // nav_bar_item maps to its own resource id here and to ActionItemBinding in case 45. Both
      // tables use the same tag string "layout/nav_bar_item_0".
      sKeys.put("layout/nav_bar_item_0", R.layout.nav_bar_item);
      sKeys.put("layout/post_test_item_0", R.layout.post_test_item);
      sKeys.put("layout/viewholder_searchidchild_0", R.layout.viewholder_searchidchild);
      // After this final entry the map holds all 48 tags, so every layout in layoutIdIndex can be
      // found again from its tag.
      sKeys.put("layout/viewholder_searchidheader_0", R.layout.viewholder_searchidheader);
    }
  }
}

/*
 * Turns an inflated, tagged layout root into the matching data binding object for 80 layouts. A
 * static table first turns each R.layout id into a local number from 1 to 80. getDataBinder reads
 * that number, requires a tag on the root, sends numbers 1 to 50 to createBinding and handles 51
 * to 80 in its own switch. Every case first compares the tag with the exact string for its layout
 * and throws if it differs. It then either hands the view to a one-argument binding constructor,
 * or collects the tagged views with BindingAccess.mapBindings, casts them by slot, builds the
 * binding and attaches it to the root. The table and the two switches must agree number for
 * number, because the lookup is the only link between a layout resource and its case.
 */
package com.utility.remotetv;

import app.databinding.AbstractNativeAdBinding;
import app.databinding.BottomNavBinding;
import app.databinding.BottomNavBinding2;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConfirmStopBinding;
import app.databinding.ConnectDialogBinding;
import app.databinding.ConnectModeBinding;
import app.databinding.RetryDialogBinding;
import app.databinding.ConnectTvBinding;
import app.databinding.ConnectTvBinding2;
import app.databinding.ConnectingCancelBinding;
import app.databinding.CountryBinding;
import app.databinding.CountryItemBinding;
import app.databinding.CountryListItemBinding;
import app.databinding.CountrySelectItemBinding;
import app.databinding.CountrySelectionBinding;
import app.databinding.DeviceEmptyBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.DeviceListBinding;
import app.databinding.DeviceListBinding2;
import app.databinding.DeviceListBinding3;
import app.databinding.DeviceRowBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogConfirmBinding;
import app.databinding.DisconnectDialogBinding;
import app.databinding.FeatureIntroBinding;
import app.databinding.FileItemBinding;
import app.databinding.FragmentRemoteTypeBinding;
import app.databinding.IconItemBinding;
import app.databinding.InputDialogBinding2;
import app.databinding.ItemImageBinding;
import app.databinding.KeypadBinding;
import app.databinding.LanguageBinding;
import app.databinding.LanguageListBinding;
import app.databinding.LanguagePickerBinding;
import app.databinding.LanguageScreenBinding;
import app.databinding.LayoutSelectTypeRemoteBinding;
import app.databinding.LoadingFrameAltBinding;
import app.databinding.LoadingFrameBinding;
import app.databinding.LoadingRelativeBinding;
import app.databinding.LoadingScreenBinding;
import app.databinding.MediaItemBinding;
import app.databinding.MirroringBinding;
import app.databinding.NativeAdBinding;
import app.databinding.NativeAdBinding2;
import app.databinding.NativeAdsShimmerBinding;
import app.databinding.NotificationBinding;
import app.databinding.OnboardingBinding;
import app.databinding.PhotoCastBinding;
import app.databinding.PlayerControlBinding;
import app.databinding.PlayerControlBinding2;
import app.databinding.PlayerControlBinding3;
import app.databinding.PreviewImageBinding;
import app.databinding.QuestionBinding;
import bindings.ReconnectBottomsheetBinding;
import app.databinding.RemoteControlBinding;
import app.databinding.RemoteDirectionBinding;
import app.databinding.RemoteSelectionBinding;
import app.databinding.RetryDialogBinding2;
import app.databinding.DeviceWarningBinding;
import app.databinding.WarningRemoteBinding;
import app.databinding.ScreenMirrorOptionsBinding;
import app.databinding.SearchInputBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShimmerBinding;
import app.databinding.ShimmerLayoutBinding;
import app.databinding.ShimmerRootProvider;
import app.databinding.SortAlbumBinding;
import app.databinding.SortFileBinding;
import app.databinding.SortNameItemBinding;
import app.databinding.SplashAdsBinding;
import app.databinding.SubscriptionBinding;
import app.databinding.SwipeHintBinding;
import app.databinding.TitleToolbarBinding;
import app.databinding.TurnOnGuideBinding;
import app.databinding.TvItemBinding;
import app.databinding.TvRemoteBinding;
import app.databinding.TwoActionTextBinding;
import app.databinding.UninstallBinding;
import app.databinding.UninstallNavHostBinding;
import app.databinding.UninstallReasonBinding;
import app.databinding.VideoCastBinding;
import app.databinding.VoiceSearchBinding;

import androidx.viewbinding.ViewBindings;

import text.StringFormatter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAccess;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.telrivik1.ExtendedTimeBar;
import com.utility.remotetv.ui.widget.CircleDirectionButton;
import com.utility.remotetv.ui.widget.CircularNormalButton;
import com.utility.remotetv.ui.widget.NormalDirectionNewButton;
import com.utility.remotetv.ui.widget.NormalPillButton;
import com.utility.remotetv.ui.widget.NormalRectButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static lookup table or its own arguments,
 * so one instance can serve any number of calls from any screen.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps R.layout ids to local numbers 1 to 80. SparseIntArray.get returns 0 for a key that was
   * never put, and getDataBinder treats 0 as a layout it does not handle. The initial capacity of
   * 80 equals the number of puts below, so filling the table needs no growth.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(80);

  static {
    // Numbers follow the alphabetical order of the layout names, and the number alone picks the
    // handling block: 1 to 50 go to createBinding, 51 to 80 to the inner switch of getDataBinder.
    // A new layout needs a number, a put here and a case with that same number. A number above 100
    // gives (n - 1) / 50 = 2, a chunk no switch handles, so it would silently return null.
    layoutIdLookup.put(R.layout.activity_apply_language_2, 1);
    layoutIdLookup.put(R.layout.activity_cast_photo, 2);
    layoutIdLookup.put(R.layout.activity_cast_video_audio, 3);
    layoutIdLookup.put(R.layout.activity_devices_scanning, 4);
    layoutIdLookup.put(R.layout.activity_feature, 5);
    layoutIdLookup.put(R.layout.activity_full_screen_reminder, 6);
    layoutIdLookup.put(R.layout.activity_home, 7);
    layoutIdLookup.put(R.layout.activity_language_2, 8);
    layoutIdLookup.put(R.layout.activity_language_first_open_v1, 9);
    layoutIdLookup.put(R.layout.activity_language_waiting, 10);
    layoutIdLookup.put(R.layout.activity_list_file, 11);
    layoutIdLookup.put(R.layout.activity_main, 12);
    layoutIdLookup.put(R.layout.activity_native_splash, 13);
    layoutIdLookup.put(R.layout.activity_on_boarding, 14);
    layoutIdLookup.put(R.layout.activity_select_mode, 15);
    layoutIdLookup.put(R.layout.activity_uninstall, 16);
    layoutIdLookup.put(R.layout.apply_language_activity, 17);
    layoutIdLookup.put(R.layout.before_starting_activity, 18);
    layoutIdLookup.put(R.layout.bottom_main_layout, 19);
    layoutIdLookup.put(R.layout.devices_scanning_success_activity, 20);
    layoutIdLookup.put(R.layout.dialog_confirm_cast, 21);
    layoutIdLookup.put(R.layout.dialog_connecting_device, 22);
    layoutIdLookup.put(R.layout.dialog_connection_status, 23);
    layoutIdLookup.put(R.layout.dialog_device_connected, 24);
    layoutIdLookup.put(R.layout.dialog_input_text, 25);
    layoutIdLookup.put(R.layout.dialog_numpad, 26);
    layoutIdLookup.put(R.layout.dialog_request_permission, 27);
    layoutIdLookup.put(R.layout.dialog_stop_action, 28);
    layoutIdLookup.put(R.layout.discovery_success_fragment, 29);
    layoutIdLookup.put(R.layout.fragment_bottom_reconnect_wifi, 30);
    layoutIdLookup.put(R.layout.fragment_cast_tv, 31);
    layoutIdLookup.put(R.layout.fragment_change_type_remote, 32);
    layoutIdLookup.put(R.layout.fragment_confirm_uninstall, 33);
    layoutIdLookup.put(R.layout.fragment_connected_device_info, 34);
    layoutIdLookup.put(R.layout.fragment_connecting_tv, 35);
    layoutIdLookup.put(R.layout.fragment_controller_normal, 36);
    layoutIdLookup.put(R.layout.fragment_controller_one, 37);
    layoutIdLookup.put(R.layout.fragment_discovery, 38);
    layoutIdLookup.put(R.layout.fragment_language, 39);
    layoutIdLookup.put(R.layout.fragment_onboarding_slide, 40);
    layoutIdLookup.put(R.layout.fragment_reconnect_bottomsheet, 41);
    layoutIdLookup.put(R.layout.fragment_settings, 42);
    layoutIdLookup.put(R.layout.fragment_uninstall, 43);
    layoutIdLookup.put(R.layout.iap_activity, 44);
    layoutIdLookup.put(R.layout.item_audio_file, 45);
    layoutIdLookup.put(R.layout.item_device_to_connect, 46);
    layoutIdLookup.put(R.layout.item_devices, 47);
    layoutIdLookup.put(R.layout.item_devices_info, 48);
    layoutIdLookup.put(R.layout.item_image, 49);
    layoutIdLookup.put(R.layout.item_image_cast, 50);
    layoutIdLookup.put(R.layout.item_language, 51);
    layoutIdLookup.put(R.layout.item_language_2, 52);
    layoutIdLookup.put(R.layout.item_language_v1, 53);
    layoutIdLookup.put(R.layout.item_layout_media, 54);
    layoutIdLookup.put(R.layout.item_sort_view, 55);
    layoutIdLookup.put(R.layout.layout_confirm_dialog, 56);
    layoutIdLookup.put(R.layout.layout_control_play, 57);
    layoutIdLookup.put(R.layout.layout_custom_toast, 58);
    layoutIdLookup.put(R.layout.layout_dialog_connect_status, 59);
    layoutIdLookup.put(R.layout.layout_display_time, 60);
    layoutIdLookup.put(R.layout.layout_information_dialog, 61);
    layoutIdLookup.put(R.layout.layout_input_dialog_reskin, 62);
    layoutIdLookup.put(R.layout.layout_loading_native_full_screen, 63);
    layoutIdLookup.put(R.layout.layout_new_information_dialog, 64);
    layoutIdLookup.put(R.layout.layout_no_internet_dialog, 65);
    layoutIdLookup.put(R.layout.layout_popup_more_item, 66);
    layoutIdLookup.put(R.layout.layout_select_type_remote, 67);
    layoutIdLookup.put(R.layout.layout_toolbar_main, 68);
    layoutIdLookup.put(R.layout.layout_voice_dialog, 69);
    layoutIdLookup.put(R.layout.native_ads_shimmer, 70);
    layoutIdLookup.put(R.layout.native_ads_small_shimmer, 71);
    layoutIdLookup.put(R.layout.native_full_screen2_fragment, 72);
    layoutIdLookup.put(R.layout.native_full_screen_fragment, 73);
    layoutIdLookup.put(R.layout.native_full_screen_splash, 74);
    layoutIdLookup.put(R.layout.numpad_layout, 75);
    layoutIdLookup.put(R.layout.scanning_cast_activity, 76);
    layoutIdLookup.put(R.layout.scanning_discovery_fragment, 77);
    layoutIdLookup.put(R.layout.splash_layout, 78);
    layoutIdLookup.put(R.layout.touchpad_layout, 79);
    layoutIdLookup.put(R.layout.view_sort_media, 80);
  }

  // Builds the bindings for the first 50 local layout ids.
  public static ViewDataBinding createBinding(View view, int layoutId, Object tag) {
    // Expects a local number already taken from layoutIdLookup and a non-null tag, both of which
    // getDataBinder supplies. Because the method is public and static it can also be called
    // directly; any number without a case here, including 51 to 80, falls to default and returns
    // null instead of a binding.
    switch (layoutId) {
      // activity_apply_language_2 has no included layouts, hence the null includes argument.
      // mapBindings fills ten slots, 0 to 9, placing each view at the index given by
      // CountryBinding.sViewsWithIds, and each cast throws ClassCastException if the view in that
      // slot has another type.
      case 1: {
        // The tag must match exactly, suffix included. A view inflated from another layout fails
        // the equals call, and so does a null tag passed straight to this method, because
        // equals(null) is false. The exception text is built by StringFormatter.withPrefix from
        // the received tag and the fixed message.
        if (!"layout/activity_apply_language_2_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_apply_language_2 is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 10, null, CountryBinding.sViewsWithIds);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        FrameLayout frame6 = (FrameLayout) bindings[6];
        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
        ImageView image3 = (ImageView) bindings[3];
        ImageView image5 = (ImageView) bindings[5];
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        ProgressBar progress8 = (ProgressBar) bindings[8];
        AppCompatImageView image7 = (AppCompatImageView) bindings[7];
        TextView text9 = (TextView) bindings[9];
        TextView text4 = (TextView) bindings[4];
        // The constructor takes slots 6, 2, 3, 0, 8, 7, 9 and 4 in that order, so argument order
        // is not slot order. Several arguments share a type, so a swap would compile and bind the
        // wrong view.
        CountryBinding binding = new CountryBinding(null, view, frame6, text2, image3, layout0, progress8, image7, text9, text4);
        // -1L sets all 64 bits of the dirty mask. The flag field is called dirtyFlags in some
        // binding classes and mDirtyFlags in others, so a copied case must use the name its class
        // declares.
        binding.dirtyFlags = -1L;
        // Clears the plain tag that was just checked, so the layout string does not stay on the
        // root view once it is bound.
        binding.getRoot().setTag(null);
        // Attaches the finished binding to its root view. This happens after the flags and tags
        // are set and before invalidateAll.
        BindingAccess.setRootTag(binding, view);
        // Runs last, once flags, tags and the root link are in place; it asks the binding to
        // evaluate all of its expressions on the next rebind.
        binding.invalidateAll();
        return binding;
      }
      // activity_cast_photo needs no slot mapping in this method. PhotoCastBinding takes the root
      // view alone, and no dirty-flag, tag or root-link step runs here around it.
      case 2: {
        if (!"layout/activity_cast_photo_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_cast_photo is invalid. Received: "));
        }
        return new PhotoCastBinding(view);
      }
      // Same shape as the previous case: after the tag check the root view goes straight to
      // VideoCastBinding, and nothing else is done in this method.
      case 3: {
        if (!"layout/activity_cast_video_audio_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_cast_video_audio is invalid. Received: "));
        }
        return new VideoCastBinding(view);
      }
      // activity_devices_scanning is also built from the root alone; the DeviceListBinding3
      // constructor receives no mapped slots from here.
      case 4: {
        if (!"layout/activity_devices_scanning_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_devices_scanning is invalid. Received: "));
        }
        return new DeviceListBinding3(view);
      }
      // activity_feature has an included layout, so FeatureIntroBinding.sIncludes is passed with
      // the id map. Slot 2 then comes back as the included ShimmerLayoutBinding rather than a
      // view.
      case 5: {
        if (!"layout/activity_feature_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_feature is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 10, FeatureIntroBinding.sIncludes, FeatureIntroBinding.sViewsWithIds);
        FrameLayout frame1 = (FrameLayout) bindings[1];
        ImageView image4 = (ImageView) bindings[4];
        ImageView image6 = (ImageView) bindings[6];
        ImageView image5 = (ImageView) bindings[5];
        ShimmerLayoutBinding included2 = (ShimmerLayoutBinding) bindings[2];
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        TextView text3 = (TextView) bindings[3];
        TextView text9 = (TextView) bindings[9];
        TextView text8 = (TextView) bindings[8];
        TextView text7 = (TextView) bindings[7];
        // The constructor gets slots 1, 6, 5, 2, 0 and 9; slot 2 is the included binding and slot
        // 0 the root ConstraintLayout.
        FeatureIntroBinding binding = new FeatureIntroBinding(null, view, frame1, image6, image5, included2, layout0, text9);
        binding.mDirtyFlags = -1L;
        // Clears the tag of the view held in frameLayout as well as the root's tag further down.
        binding.frameLayout.setTag(null);
        ViewDataBinding included = binding.includedShimmer;
        // The included binding is linked to this one as its container only when the field is
        // non-null; the guard skips the link instead of passing null to setContainedBinding.
        if (included != null) {
          BindingAccess.setContainedBinding(included, binding);
        }
        binding.getRoot().setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // activity_full_screen_reminder: NotificationBinding is built from the root view with no
      // mapping done in this method.
      case 6: {
        if (!"layout/activity_full_screen_reminder_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_full_screen_reminder is invalid. Received: "));
        }
        return new NotificationBinding(view);
      }
      // activity_home maps to ScreenMirrorOptionsBinding, built from the root alone.
      case 7: {
        if (!"layout/activity_home_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_home is invalid. Received: "));
        }
        return new ScreenMirrorOptionsBinding(view);
      }
      // LanguageScreenBinding names its tables includedLayouts and viewIdMap instead of sIncludes
      // and sViewsWithIds. Seven slots are read, with slot 2 the included shimmer binding and slot
      // 0 the root ConstraintLayout.
      case 8: {
        if (!"layout/activity_language_2_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_language_2 is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 7, LanguageScreenBinding.includedLayouts, LanguageScreenBinding.viewIdMap);
        ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
        FrameLayout frame1 = (FrameLayout) bindings[1];
        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
        ShimmerLayoutBinding included2 = (ShimmerLayoutBinding) bindings[2];
        LottieAnimationView animation5 = (LottieAnimationView) bindings[5];
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        RecyclerView list6 = (RecyclerView) bindings[6];
        // The constructor gets slots 1, 4, 2, 5, 0 and 6; the root at slot 0 is passed in as well.
        LanguageScreenBinding binding = new LanguageScreenBinding(null, view, frame1, text4, included2, animation5, layout0, list6);
        binding.dirtyFlags = -1L;
        // Clears the tag of the view held in container before the included binding is linked and
        // the root tag is cleared.
        binding.container.setTag(null);
        // nativeAds holds the included binding from slot 2; it is linked only when non-null.
        ViewDataBinding included = binding.nativeAds;
        if (included != null) {
          BindingAccess.setContainedBinding(included, binding);
        }
        binding.getRoot().setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // activity_language_first_open_v1 maps to LanguageListBinding, built from the root view
      // alone.
      case 9: {
        if (!"layout/activity_language_first_open_v1_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_language_first_open_v1 is invalid. Received: "));
        }
        return new LanguageListBinding(view);
      }
      // activity_language_waiting reads seven slots through LanguageBinding.sIncludes and
      // sViewsWithIds. Slot 2 is the included ShimmerLayoutBinding and slot 0 the root
      // ConstraintLayout.
      case 10: {
        if (!"layout/activity_language_waiting_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_language_waiting is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 7, LanguageBinding.sIncludes, LanguageBinding.sViewsWithIds);
        ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
        FrameLayout frame1 = (FrameLayout) bindings[1];
        ShimmerLayoutBinding included2 = (ShimmerLayoutBinding) bindings[2];
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        LinearProgressIndicator indicator4 = (LinearProgressIndicator) bindings[4];
        RecyclerView list6 = (RecyclerView) bindings[6];
        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
        // Only slots 1, 2, 0 and 6 reach the constructor; the progress indicator at slot 4 and the
        // text at slot 5 go through their casts only.
        LanguageBinding binding = new LanguageBinding(null, view, frame1, included2, layout0, list6);
        binding.mDirtyFlags = -1L;
        binding.frameLayout.setTag(null);
        // The included shimmer binding is held in shimmerBinding and linked back to this binding
        // when present.
        ViewDataBinding included = binding.shimmerBinding;
        if (included != null) {
          BindingAccess.setContainedBinding(included, binding);
        }
        // The root's tag is cleared through the rootLayout field here, not through getRoot() as in
        // case 8.
        binding.rootLayout.setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // activity_list_file: SortFileBinding takes the root alone, so all further setup is up to
      // that constructor.
      case 11: {
        if (!"layout/activity_list_file_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_list_file is invalid. Received: "));
        }
        return new SortFileBinding(view);
      }
      // activity_main maps to BottomNavBinding2, built from the root with no mapping here; case 19
      // uses the separate BottomNavBinding class.
      case 12: {
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_main is invalid. Received: "));
        }
        return new BottomNavBinding2(view);
      }
      // activity_native_splash: LoadingScreenBinding built from the root view only.
      case 13: {
        if (!"layout/activity_native_splash_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_native_splash is invalid. Received: "));
        }
        return new LoadingScreenBinding(view);
      }
      // activity_on_boarding: OnboardingBinding built from the root view only.
      case 14: {
        if (!"layout/activity_on_boarding_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_on_boarding is invalid. Received: "));
        }
        return new OnboardingBinding(view);
      }
      // activity_select_mode: RemoteSelectionBinding built from the root view only.
      case 15: {
        if (!"layout/activity_select_mode_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_select_mode is invalid. Received: "));
        }
        return new RemoteSelectionBinding(view);
      }
      // activity_uninstall: UninstallNavHostBinding built from the root view only.
      case 16: {
        if (!"layout/activity_uninstall_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for activity_uninstall is invalid. Received: "));
        }
        return new UninstallNavHostBinding(view);
      }
      // apply_language_activity reads the same ten slots with the same types as case 1, but
      // through CountrySelectionBinding.VIEW_ID_MAP and with no includes.
      case 17: {
        if (!"layout/apply_language_activity_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for apply_language_activity is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 10, null, CountrySelectionBinding.VIEW_ID_MAP);
        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
        FrameLayout frame6 = (FrameLayout) bindings[6];
        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
        ImageView image3 = (ImageView) bindings[3];
        ImageView image5 = (ImageView) bindings[5];
        ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
        ProgressBar progress8 = (ProgressBar) bindings[8];
        AppCompatImageView image7 = (AppCompatImageView) bindings[7];
        TextView text9 = (TextView) bindings[9];
        TextView text4 = (TextView) bindings[4];
        // Unlike case 1, this constructor receives just two views: the frame in slot 6 and the
        // root in slot 0.
        CountrySelectionBinding binding = new CountrySelectionBinding(null, view, frame6, layout0);
        binding.dirtyFlags = -1L;
        binding.getRoot().setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // before_starting_activity: TurnOnGuideBinding built from the root view only.
      case 18: {
        if (!"layout/before_starting_activity_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for before_starting_activity is invalid. Received: "));
        }
        return new TurnOnGuideBinding(view);
      }
      // bottom_main_layout maps ten slots with no includes: three icon images, three
      // LinearLayoutCompat groups and three texts around a LinearLayoutCompat root.
      case 19: {
        if (!"layout/bottom_main_layout_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for bottom_main_layout is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 10, null, BottomNavBinding.sViewsWithIds);
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        AppCompatImageView image8 = (AppCompatImageView) bindings[8];
        LinearLayoutCompat linear4 = (LinearLayoutCompat) bindings[4];
        LinearLayoutCompat linear1 = (LinearLayoutCompat) bindings[1];
        LinearLayoutCompat linear7 = (LinearLayoutCompat) bindings[7];
        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
        TextView text9 = (TextView) bindings[9];
        // This constructor takes the root view, 0 and null rather than the mapped views, so
        // nothing read above is passed in.
        BottomNavBinding binding = new BottomNavBinding(view, 0, null);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Slot 0 is the root itself; the statement before this casts it to LinearLayoutCompat to
        // clear its tag, so a root of another type would throw ClassCastException there.
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // devices_scanning_success_activity uses eleven slots and one include. Slot 2 is the
      // included ShimmerLayoutBinding and slot 6 a plain View.
      case 20: {
        if (!"layout/devices_scanning_success_activity_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for devices_scanning_success_activity is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 11, DeviceListBinding.includedLayouts, DeviceListBinding.sViewsWithIds);
        FrameLayout frame1 = (FrameLayout) bindings[1];
        ImageView image3 = (ImageView) bindings[3];
        ImageView image4 = (ImageView) bindings[4];
        ShimmerLayoutBinding included2 = (ShimmerLayoutBinding) bindings[2];
        RecyclerView list7 = (RecyclerView) bindings[7];
        TextView text9 = (TextView) bindings[9];
        TextView text10 = (TextView) bindings[10];
        TextView text8 = (TextView) bindings[8];
        TextView text5 = (TextView) bindings[5];
        View child6 = (View) bindings[6];
        // The constructor gets slots 1, 3, 4, 2, 7, 9, 10, 8 and 6. The four TextViews go in the
        // order 9, 10, 8, 5 is skipped, so order must follow the constructor rather than the slot
        // numbers.
        DeviceListBinding binding = new DeviceListBinding(null, view, frame1, image3, image4, included2, list7, text9, text10, text8, child6);
        binding.mDirtyFlags = -1L;
        // Clears the tag on the view held in container, then links the included binding held in
        // shimmer if it is present.
        binding.container.setTag(null);
        ViewDataBinding included = binding.shimmer;
        if (included != null) {
          BindingAccess.setContainedBinding(included, binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // dialog_confirm_cast maps four slots: three TextViews around a ConstraintLayout root.
      // QuestionBinding is built from the root view with 0 and null.
      case 21: {
        if (!"layout/dialog_confirm_cast_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for dialog_confirm_cast is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 4, null, QuestionBinding.sViewsWithIds);
        TextView text2 = (TextView) bindings[2];
        TextView text1 = (TextView) bindings[1];
        TextView text3 = (TextView) bindings[3];
        QuestionBinding binding = new QuestionBinding(view, 0, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // dialog_connecting_device maps three slots; only the TextView in slot 2 reaches the
      // ConnectingCancelBinding constructor.
      case 22: {
        if (!"layout/dialog_connecting_device_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for dialog_connecting_device is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 3, null, ConnectingCancelBinding.sViewsWithIds);
        LinearLayout linear1 = (LinearLayout) bindings[1];
        TextView text2 = (TextView) bindings[2];
        ConnectingCancelBinding binding = new ConnectingCancelBinding(null, view, text2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // dialog_connection_status maps eight slots. The constructor gets slots 2, 1, 7, 6, 4 and 5,
      // so the three TextViews arrive as 6, 4, 5, not in slot order.
      case 23: {
        if (!"layout/dialog_connection_status_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for dialog_connection_status is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 8, null, ConnectDialogBinding.sViewsWithIds);
        ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
        ImageView image3 = (ImageView) bindings[3];
        LinearLayout linear1 = (LinearLayout) bindings[1];
        LinearLayout linear7 = (LinearLayout) bindings[7];
        TextView text6 = (TextView) bindings[6];
        TextView text4 = (TextView) bindings[4];
        TextView text5 = (TextView) bindings[5];
        ConnectDialogBinding binding = new ConnectDialogBinding(null, view, layout2, linear1, linear7, text6, text4, text5);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // dialog_device_connected maps nine slots under a LinearLayout root. DisconnectDialogBinding
      // is built from the root view with 0 and null.
      case 24: {
        if (!"layout/dialog_device_connected_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for dialog_device_connected is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 9, null, DisconnectDialogBinding.sViewsWithIds);
        ImageView image2 = (ImageView) bindings[2];
        ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
        TextView text7 = (TextView) bindings[7];
        TextView text5 = (TextView) bindings[5];
        TextView text8 = (TextView) bindings[8];
        TextView text4 = (TextView) bindings[4];
        TextView text1 = (TextView) bindings[1];
        TextView text3 = (TextView) bindings[3];
        DisconnectDialogBinding binding = new DisconnectDialogBinding(view, 0, null);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // dialog_input_text maps six slots, with the EditText at slot 4 and two ImageViews at 1 and
      // 5. SearchInputBinding takes the root view with 0 and null.
      case 25: {
        if (!"layout/dialog_input_text_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for dialog_input_text is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 6, null, SearchInputBinding.sViewsWithIds);
        EditText input4 = (EditText) bindings[4];
        ImageView image1 = (ImageView) bindings[1];
        ImageView image5 = (ImageView) bindings[5];
        TextView text2 = (TextView) bindings[2];
        TextView text3 = (TextView) bindings[3];
        SearchInputBinding binding = new SearchInputBinding(view, 0, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // dialog_numpad maps twelve slots: ten NormalRectButton keys at 1 to 10 and an ImageView at
      // 11, under a LinearLayout root.
      case 26: {
        if (!"layout/dialog_numpad_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for dialog_numpad is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 12, null, KeypadBinding.sViewsWithIds);
        ImageView image11 = (ImageView) bindings[11];
        NormalRectButton rect10 = (NormalRectButton) bindings[10];
        NormalRectButton rect1 = (NormalRectButton) bindings[1];
        NormalRectButton rect2 = (NormalRectButton) bindings[2];
        NormalRectButton rect3 = (NormalRectButton) bindings[3];
        NormalRectButton rect4 = (NormalRectButton) bindings[4];
        NormalRectButton rect5 = (NormalRectButton) bindings[5];
        NormalRectButton rect6 = (NormalRectButton) bindings[6];
        NormalRectButton rect7 = (NormalRectButton) bindings[7];
        NormalRectButton rect8 = (NormalRectButton) bindings[8];
        NormalRectButton rect9 = (NormalRectButton) bindings[9];
        // The constructor gets slot 11 first, then slot 10, then slots 1 to 9 in order. All ten
        // buttons share one type, so a wrong order compiles and maps the wrong key.
        KeypadBinding binding = new KeypadBinding(null, view, image11, rect10, rect1, rect2, rect3, rect4, rect5, rect6,
            rect7, rect8, rect9);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // dialog_request_permission maps five slots; only the TextViews in slots 3 and 4 reach
      // ConfirmDialogBinding.
      case 27: {
        if (!"layout/dialog_request_permission_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for dialog_request_permission is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 5, null, ConfirmDialogBinding.sViewsWithIds);
        ImageView image1 = (ImageView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        TextView text3 = (TextView) bindings[3];
        TextView text4 = (TextView) bindings[4];
        ConfirmDialogBinding binding = new ConfirmDialogBinding(null, view, text3, text4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // dialog_stop_action maps five slots, with two AppCompatButtons at 3 and 4.
      // ConfirmStopBinding is built from the root view with 0 and null.
      case 28: {
        if (!"layout/dialog_stop_action_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for dialog_stop_action is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 5, null, ConfirmStopBinding.sViewsWithIds);
        AppCompatButton button4 = (AppCompatButton) bindings[4];
        AppCompatButton button3 = (AppCompatButton) bindings[3];
        ImageView image1 = (ImageView) bindings[1];
        TextView text2 = (TextView) bindings[2];
        ConfirmStopBinding binding = new ConfirmStopBinding(view, 0, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // discovery_success_fragment has the same eleven-slot shape and types as case 20, but reads
      // DeviceListBinding2's tables and builds DeviceListBinding2.
      case 29: {
        if (!"layout/discovery_success_fragment_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for discovery_success_fragment is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 11, DeviceListBinding2.includedLayouts, DeviceListBinding2.sViewsWithIds);
        FrameLayout frame1 = (FrameLayout) bindings[1];
        ImageView image3 = (ImageView) bindings[3];
        ImageView image4 = (ImageView) bindings[4];
        ShimmerLayoutBinding included2 = (ShimmerLayoutBinding) bindings[2];
        RecyclerView list7 = (RecyclerView) bindings[7];
        TextView text9 = (TextView) bindings[9];
        TextView text10 = (TextView) bindings[10];
        TextView text8 = (TextView) bindings[8];
        TextView text5 = (TextView) bindings[5];
        View child6 = (View) bindings[6];
        // The same argument order as case 20; the fields differ, so the frame is flContainer and
        // the include is layoutNativeAds here.
        DeviceListBinding2 binding = new DeviceListBinding2(null, view, frame1, image3, image4, included2, list7, text9, text10, text8, child6);
        binding.dirtyFlags = -1L;
        binding.flContainer.setTag(null);
        // The included binding from slot 2 is linked only when the field holds one.
        ViewDataBinding included = binding.layoutNativeAds;
        if (included != null) {
          BindingAccess.setContainedBinding(included, binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // fragment_bottom_reconnect_wifi maps seven slots: a CardView at 1, a RadioGroup at 4
      // holding the RadioButtons at 5 and 6. ConnectModeBinding takes the root view with 0 and
      // null.
      case 30: {
        if (!"layout/fragment_bottom_reconnect_wifi_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_bottom_reconnect_wifi is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 7, null, ConnectModeBinding.sViewsWithIds);
        CardView card1 = (CardView) bindings[1];
        ImageView image2 = (ImageView) bindings[2];
        RadioButton radio5 = (RadioButton) bindings[5];
        RadioButton radio6 = (RadioButton) bindings[6];
        RadioGroup radioGroup4 = (RadioGroup) bindings[4];
        TextView text3 = (TextView) bindings[3];
        ConnectModeBinding binding = new ConnectModeBinding(view, 0, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // fragment_cast_tv maps thirteen slots with one include. Slot 2 is cast to
      // AbstractNativeAdBinding, not to the ShimmerLayoutBinding used by the other include cases.
      case 31: {
        if (!"layout/fragment_cast_tv_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_cast_tv is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 13, MirroringBinding.includedLayouts, MirroringBinding.sViewsWithIds);
        ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
        FrameLayout frame1 = (FrameLayout) bindings[1];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        AppCompatImageView image6 = (AppCompatImageView) bindings[6];
        AbstractNativeAdBinding included2 = (AbstractNativeAdBinding) bindings[2];
        LinearLayout linear9 = (LinearLayout) bindings[9];
        RelativeLayout relative3 = (RelativeLayout) bindings[3];
        TextView text8 = (TextView) bindings[8];
        TextView text7 = (TextView) bindings[7];
        TextView text12 = (TextView) bindings[12];
        TextView text10 = (TextView) bindings[10];
        TextView text11 = (TextView) bindings[11];
        // The constructor gets slots 5, 1, 4, 2, 12, 10 and 11.
        MirroringBinding binding = new MirroringBinding(null, view, layout5, frame1, image4, included2, text12, text10, text11);
        binding.dirtyFlags = -1L;
        // Clears the tag of the view held in consMirroring, then links includedShimmer, the
        // include from slot 2, when present.
        binding.consMirroring.setTag(null);
        ViewDataBinding included = binding.includedShimmer;
        if (included != null) {
          BindingAccess.setContainedBinding(included, binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // fragment_change_type_remote: FragmentRemoteTypeBinding built from the root view only.
      case 32: {
        if (!"layout/fragment_change_type_remote_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_change_type_remote is invalid. Received: "));
        }
        return new FragmentRemoteTypeBinding(view);
      }
      // fragment_confirm_uninstall maps twelve slots: six AppCompatCheckBox views at 4 to 9 and
      // two AppCompatButtons at 10 and 11, under a LinearLayout root.
      case 33: {
        if (!"layout/fragment_confirm_uninstall_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_confirm_uninstall is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 12, null, UninstallReasonBinding.sViewsWithIds);
        AppCompatButton button10 = (AppCompatButton) bindings[10];
        AppCompatButton button11 = (AppCompatButton) bindings[11];
        ImageView image3 = (ImageView) bindings[3];
        ImageView image1 = (ImageView) bindings[1];
        AppCompatCheckBox check4 = (AppCompatCheckBox) bindings[4];
        AppCompatCheckBox check5 = (AppCompatCheckBox) bindings[5];
        AppCompatCheckBox check6 = (AppCompatCheckBox) bindings[6];
        AppCompatCheckBox check7 = (AppCompatCheckBox) bindings[7];
        AppCompatCheckBox check8 = (AppCompatCheckBox) bindings[8];
        AppCompatCheckBox check9 = (AppCompatCheckBox) bindings[9];
        TextView text2 = (TextView) bindings[2];
        // The constructor gets the buttons at slots 10 and 11 and the image at slot 1.
        UninstallReasonBinding binding = new UninstallReasonBinding(null, view, button10, button11, image1);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // fragment_connected_device_info: DeviceEmptyBinding built from the root view only.
      case 34: {
        if (!"layout/fragment_connected_device_info_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_connected_device_info is invalid. Received: "));
        }
        return new DeviceEmptyBinding(view);
      }
      // fragment_connecting_tv maps nine slots through ConnectTvBinding.viewIdMap, including a
      // LottieAnimationView at 5 and a plain View at 4.
      case 35: {
        if (!"layout/fragment_connecting_tv_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_connecting_tv is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 9, null, ConnectTvBinding.viewIdMap);
        ImageView image2 = (ImageView) bindings[2];
        LinearLayout linear1 = (LinearLayout) bindings[1];
        LottieAnimationView animation5 = (LottieAnimationView) bindings[5];
        TextView text7 = (TextView) bindings[7];
        TextView text8 = (TextView) bindings[8];
        TextView text6 = (TextView) bindings[6];
        TextView text3 = (TextView) bindings[3];
        View child4 = (View) bindings[4];
        // The constructor gets slots 2, 8 and 4.
        ConnectTvBinding binding = new ConnectTvBinding(null, view, image2, text8, child4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // fragment_controller_normal is the largest mapping here: 34 slots, 0 to 33. The root at
      // slot 0 is a ScrollView, and the remaining slots hold the remote's buttons, images, a check
      // box and a title.
      case 36: {
        if (!"layout/fragment_controller_normal_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_controller_normal is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 34, null, TvRemoteBinding.viewIdMap);
        NormalPillButton pill21 = (NormalPillButton) bindings[21];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        NormalDirectionNewButton direction24 = (NormalDirectionNewButton) bindings[24];
        NormalRectButton rect28 = (NormalRectButton) bindings[28];
        NormalRectButton rect31 = (NormalRectButton) bindings[31];
        NormalRectButton rect25 = (NormalRectButton) bindings[25];
        NormalRectButton rect26 = (NormalRectButton) bindings[26];
        NormalRectButton rect23 = (NormalRectButton) bindings[23];
        NormalRectButton rect17 = (NormalRectButton) bindings[17];
        NormalRectButton rect8 = (NormalRectButton) bindings[8];
        NormalRectButton rect9 = (NormalRectButton) bindings[9];
        NormalRectButton rect10 = (NormalRectButton) bindings[10];
        NormalRectButton rect11 = (NormalRectButton) bindings[11];
        NormalRectButton rect12 = (NormalRectButton) bindings[12];
        NormalRectButton rect13 = (NormalRectButton) bindings[13];
        NormalRectButton rect14 = (NormalRectButton) bindings[14];
        NormalRectButton rect15 = (NormalRectButton) bindings[15];
        NormalRectButton rect16 = (NormalRectButton) bindings[16];
        NormalRectButton rect30 = (NormalRectButton) bindings[30];
        NormalRectButton rect5 = (NormalRectButton) bindings[5];
        NormalRectButton rect18 = (NormalRectButton) bindings[18];
        NormalRectButton rect29 = (NormalRectButton) bindings[29];
        NormalRectButton rect32 = (NormalRectButton) bindings[32];
        NormalRectButton rect27 = (NormalRectButton) bindings[27];
        NormalRectButton rect6 = (NormalRectButton) bindings[6];
        NormalRectButton rect33 = (NormalRectButton) bindings[33];
        NormalRectButton rect22 = (NormalRectButton) bindings[22];
        NormalPillButton pill20 = (NormalPillButton) bindings[20];
        CheckBox check4 = (CheckBox) bindings[4];
        ImageView image7 = (ImageView) bindings[7];
        ImageView image19 = (ImageView) bindings[19];
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        ScrollView scroll0 = (ScrollView) bindings[0];
        TextView text1 = (TextView) bindings[1];
        // Arguments follow TvRemoteBinding's constructor, not slot order (21, 3, 24, 28, 31, 25,
        // ...). Most are NormalRectButton, so swapping two compiles and binds a key to the wrong
        // view.
        TvRemoteBinding binding = new TvRemoteBinding(null, view, pill21, image3, direction24, rect28, rect31, rect25, rect26, rect23,
            rect17, rect8, rect9, rect10, rect11, rect12, rect13, rect14, rect15,
            rect16, rect30, rect5, rect18, rect29, rect32, rect27, rect6, rect33,
            rect22, pill20, check4, image7, image19, image2, scroll0, text1);
        binding.dirtyFlags = -1L;
        // The root's tag is cleared only through the scrollView field here; no separate clear of
        // slot 0 follows as in the other ConstraintLayout-root cases.
        binding.scrollView.setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // fragment_controller_one: RemoteControlBinding built from the root view only.
      case 37: {
        if (!"layout/fragment_controller_one_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_controller_one is invalid. Received: "));
        }
        return new RemoteControlBinding(view);
      }
      // fragment_discovery maps 25 slots with one include at slot 2; it passes
      // ConnectTvBinding2.sIncludes, unlike case 35, which passes null.
      case 38: {
        if (!"layout/fragment_discovery_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_discovery is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 25, ConnectTvBinding2.sIncludes, ConnectTvBinding2.sViewsWithIds);
        ImageView image8 = (ImageView) bindings[8];
        ConstraintLayout layout18 = (ConstraintLayout) bindings[18];
        FrameLayout frame1 = (FrameLayout) bindings[1];
        ImageView image3 = (ImageView) bindings[3];
        ImageView image15 = (ImageView) bindings[15];
        ImageView image4 = (ImageView) bindings[4];
        ImageView image13 = (ImageView) bindings[13];
        ImageView image11 = (ImageView) bindings[11];
        ShimmerLayoutBinding included2 = (ShimmerLayoutBinding) bindings[2];
        LottieAnimationView animation7 = (LottieAnimationView) bindings[7];
        ImageView image19 = (ImageView) bindings[19];
        RecyclerView list17 = (RecyclerView) bindings[17];
        TextView text22 = (TextView) bindings[22];
        TextView text16 = (TextView) bindings[16];
        TextView text12 = (TextView) bindings[12];
        TextView text14 = (TextView) bindings[14];
        TextView text23 = (TextView) bindings[23];
        TextView text21 = (TextView) bindings[21];
        TextView text20 = (TextView) bindings[20];
        TextView text5 = (TextView) bindings[5];
        TextView text10 = (TextView) bindings[10];
        View child6 = (View) bindings[6];
        View child24 = (View) bindings[24];
        ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
        // The constructor gets slots 8, 18, 1, 3, 4, 2, 17, 22, 23, 21, 6 and 24.
        ConnectTvBinding2 binding = new ConnectTvBinding2(null, view, image8, layout18, frame1, image3, image4, included2, list17, text22, text23,
            text21, child6, child24);
        binding.mDirtyFlags = -1L;
        // Clears the tag of the view in frameLayout, then links the include held in listBinding if
        // there is one.
        binding.frameLayout.setTag(null);
        ViewDataBinding included = binding.listBinding;
        if (included != null) {
          BindingAccess.setContainedBinding(included, binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // fragment_language maps five slots under a LinearLayout root; LanguagePickerBinding gets
      // the image at slot 2 and the RecyclerView at slot 4.
      case 39: {
        if (!"layout/fragment_language_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_language is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 5, null, LanguagePickerBinding.sViewsWithIds);
        ImageView image2 = (ImageView) bindings[2];
        LinearLayout linear1 = (LinearLayout) bindings[1];
        RecyclerView list4 = (RecyclerView) bindings[4];
        TextView text3 = (TextView) bindings[3];
        LanguagePickerBinding binding = new LanguagePickerBinding(null, view, image2, list4);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // fragment_onboarding_slide maps four slots; SwipeHintBinding gets the image, the Lottie
      // animation and the text at slots 1, 2 and 3 in slot order.
      case 40: {
        if (!"layout/fragment_onboarding_slide_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_onboarding_slide is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 4, null, SwipeHintBinding.sViewsWithIds);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        LottieAnimationView animation2 = (LottieAnimationView) bindings[2];
        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
        SwipeHintBinding binding = new SwipeHintBinding(null, view, image1, animation2, text3);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // fragment_reconnect_bottomsheet: ReconnectBottomsheetBinding, from the bindings package,
      // built from the root view only.
      case 41: {
        if (!"layout/fragment_reconnect_bottomsheet_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_reconnect_bottomsheet is invalid. Received: "));
        }
        return new ReconnectBottomsheetBinding(view);
      }
      // fragment_settings: SettingsBinding built from the root view only.
      case 42: {
        if (!"layout/fragment_settings_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_settings is invalid. Received: "));
        }
        return new SettingsBinding(view);
      }
      // fragment_uninstall maps four slots; UninstallBinding gets the two buttons at 2 and 3, then
      // the image at 1.
      case 43: {
        if (!"layout/fragment_uninstall_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for fragment_uninstall is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 4, null, UninstallBinding.VIEW_ID_MAP);
        AppCompatButton button2 = (AppCompatButton) bindings[2];
        AppCompatButton button3 = (AppCompatButton) bindings[3];
        ImageView image1 = (ImageView) bindings[1];
        UninstallBinding binding = new UninstallBinding(null, view, button2, button3, image1);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // iap_activity maps fifteen slots under a ConstraintLayout root.
      case 44: {
        if (!"layout/iap_activity_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for iap_activity is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 15, null, SubscriptionBinding.VIEW_ID_MAP);
        ImageView image2 = (ImageView) bindings[2];
        ImageView image1 = (ImageView) bindings[1];
        LinearLayout linear6 = (LinearLayout) bindings[6];
        LinearLayout linear5 = (LinearLayout) bindings[5];
        LinearLayout linear12 = (LinearLayout) bindings[12];
        TextView text3 = (TextView) bindings[3];
        TextView text14 = (TextView) bindings[14];
        TextView text10 = (TextView) bindings[10];
        TextView text11 = (TextView) bindings[11];
        TextView text13 = (TextView) bindings[13];
        TextView text4 = (TextView) bindings[4];
        TextView text7 = (TextView) bindings[7];
        TextView text9 = (TextView) bindings[9];
        TextView text8 = (TextView) bindings[8];
        // The constructor gets slots 2, 6, 14, 13, 7, 9 and 8. Five of its arguments are
        // TextViews, so only the constructor's parameter list fixes which text is which.
        SubscriptionBinding binding = new SubscriptionBinding(null, view, image2, linear6, text14, text13, text7, text9, text8);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // item_audio_file maps four slots; FileItemBinding gets the TextView at slot 3 before the
      // one at slot 2.
      case 45: {
        if (!"layout/item_audio_file_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for item_audio_file is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 4, null, FileItemBinding.VIEW_ID_MAP);
        ImageView image1 = (ImageView) bindings[1];
        TextView text3 = (TextView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        FileItemBinding binding = new FileItemBinding(null, view, text3, text2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // item_device_to_connect maps five slots under a RelativeLayout root; DeviceItemBinding is
      // built from the root view with 0 and null.
      case 46: {
        if (!"layout/item_device_to_connect_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for item_device_to_connect is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 5, null, DeviceItemBinding.sViewsWithIds);
        ImageView image1 = (ImageView) bindings[1];
        TextView text4 = (TextView) bindings[4];
        TextView text3 = (TextView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        DeviceItemBinding binding = new DeviceItemBinding(view, 0, null);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // item_devices maps five slots under a RelativeLayout root; TvItemBinding gets slots 2, 4, 3
      // and 1.
      case 47: {
        if (!"layout/item_devices_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for item_devices is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 5, null, TvItemBinding.sViewsWithIds);
        ImageView image2 = (ImageView) bindings[2];
        TextView text4 = (TextView) bindings[4];
        TextView text3 = (TextView) bindings[3];
        TextView text1 = (TextView) bindings[1];
        TvItemBinding binding = new TvItemBinding(null, view, image2, text4, text3, text1);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Besides the root, the view held in titleText also has its tag cleared.
        binding.titleText.setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // item_devices_info maps five slots; DeviceRowBinding gets the image at slot 4, then the
      // texts at 2 and 3.
      case 48: {
        if (!"layout/item_devices_info_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for item_devices_info is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 5, null, DeviceRowBinding.sViewsWithIds);
        ImageView image1 = (ImageView) bindings[1];
        ImageView image4 = (ImageView) bindings[4];
        TextView text2 = (TextView) bindings[2];
        TextView text3 = (TextView) bindings[3];
        DeviceRowBinding binding = new DeviceRowBinding(null, view, image4, text2, text3);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // item_image has just two slots: a CardView root and an ImageView. PreviewImageBinding takes
      // the root view with 0 and null.
      case 49: {
        if (!"layout/item_image_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for item_image is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 2, null, PreviewImageBinding.sViewsWithIds);
        ImageView image1 = (ImageView) bindings[1];
        PreviewImageBinding binding = new PreviewImageBinding(view, 0, null);
        binding.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // item_image_cast maps two slots. ItemImageBinding gets the image at slot 1 and the root
      // LinearLayout at slot 0, whose tag is cleared through getRoot().
      case 50: {
        if (!"layout/item_image_cast_0".equals(tag)) {
          throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for item_image_cast is invalid. Received: "));
        }
        Object[] bindings = BindingAccess.mapBindings(view, 2, null, ItemImageBinding.sViewsWithIds);
        ImageView image1 = (ImageView) bindings[1];
        LinearLayout linear0 = (LinearLayout) bindings[0];
        ItemImageBinding binding = new ItemImageBinding(null, view, image1, linear0);
        binding.dirtyFlags = -1L;
        binding.getRoot().setTag(null);
        BindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Reached for any number outside 1 to 50; the caller gets null.
      default:
        return null;
    }
  }

  /**
   * Returns a new one-element list on each call, holding a fresh DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. The list has a raw type, so nothing checks what is
   * added.
   */
  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // The argument is an R.layout id; the table turns it into the local number that the switches
    // use.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // A layout missing from the table gives 0, fails this test, and skips to the final return null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and checked before dispatch, so a known layout whose root lacks a tag
      // fails here with RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local numbers into chunks of 50: 37 gives 36 / 50 = 0, 50 gives 49 / 50 = 0, and 51
      // gives 50 / 50 = 1. With at most 80 entries, only chunks 0 and 1 occur.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Numbers 1 to 50 are built by createBinding, using the tag already read and
          // null-checked here.
          return createBinding(view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles 51 to 80 inline. Each case number must match the put for that layout in the
          // static block.
          switch (localizedLayoutId) {
            // item_language maps four slots under a RelativeLayout root; CountrySelectItemBinding
            // gets the images at 1 and 3 and the text at 2.
            case 51: {
              if (!"layout/item_language_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for item_language is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 4, null, CountrySelectItemBinding.sViewsWithIds);
              ImageView image1 = (ImageView) bindings[1];
              ImageView image3 = (ImageView) bindings[3];
              TextView text2 = (TextView) bindings[2];
              CountrySelectItemBinding binding = new CountrySelectItemBinding(null, view, image1, image3, text2);
              binding.dirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // item_language_2 maps six slots, including a LottieAnimationView at slot 5;
            // CountryItemBinding gets slots 2, 4, 5 and 3.
            case 52: {
              if (!"layout/item_language_2_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for item_language_2 is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 6, null, CountryItemBinding.sViewsWithIds);
              ImageView image1 = (ImageView) bindings[1];
              ImageView image2 = (ImageView) bindings[2];
              ImageView image4 = (ImageView) bindings[4];
              LottieAnimationView animation5 = (LottieAnimationView) bindings[5];
              TextView text3 = (TextView) bindings[3];
              CountryItemBinding binding = new CountryItemBinding(null, view, image2, image4, animation5, text3);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // item_language_v1 has the same six-slot shape and types as item_language_2, but
            // CountryListItemBinding is built from the root view with 0 and null.
            case 53: {
              if (!"layout/item_language_v1_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for item_language_v1 is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 6, null, CountryListItemBinding.sViewsWithIds);
              ImageView image1 = (ImageView) bindings[1];
              ImageView image2 = (ImageView) bindings[2];
              ImageView image4 = (ImageView) bindings[4];
              LottieAnimationView animation5 = (LottieAnimationView) bindings[5];
              TextView text3 = (TextView) bindings[3];
              CountryListItemBinding binding = new CountryListItemBinding(view, 0, null);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // item_layout_media maps three slots under a CardView root; MediaItemBinding gets the
            // image at 1 and the text at 2.
            case 54: {
              if (!"layout/item_layout_media_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for item_layout_media is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 3, null, MediaItemBinding.sViewsWithIds);
              ImageView image1 = (ImageView) bindings[1];
              TextView text2 = (TextView) bindings[2];
              MediaItemBinding binding = new MediaItemBinding(null, view, image1, text2);
              binding.dirtyFlags = -1L;
              ((CardView) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // item_sort_view maps three slots; SortNameItemBinding gets the image at slot 2 before
            // the text at slot 1.
            case 55: {
              if (!"layout/item_sort_view_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for item_sort_view is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 3, null, SortNameItemBinding.sViewsWithIds);
              ImageView image2 = (ImageView) bindings[2];
              TextView text1 = (TextView) bindings[1];
              SortNameItemBinding binding = new SortNameItemBinding(null, view, image2, text1);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // layout_confirm_dialog maps nine slots under a LinearLayout root;
            // DialogConfirmBinding gets the TextViews at 3, 5, 7 and 8.
            case 56: {
              if (!"layout/layout_confirm_dialog_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for layout_confirm_dialog is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 9, null, DialogConfirmBinding.sViewsWithIds);
              ImageView image2 = (ImageView) bindings[2];
              ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
              TextView text3 = (TextView) bindings[3];
              TextView text5 = (TextView) bindings[5];
              TextView text7 = (TextView) bindings[7];
              TextView text8 = (TextView) bindings[8];
              TextView text4 = (TextView) bindings[4];
              TextView text1 = (TextView) bindings[1];
              DialogConfirmBinding binding = new DialogConfirmBinding(null, view, text3, text5, text7, text8);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // layout_control_play maps five slots: four ImageViews at 1 to 4 under a LinearLayout
            // root. PlayerControlBinding2 takes the root view with 0 and null.
            case 57: {
              if (!"layout/layout_control_play_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for layout_control_play is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 5, null, PlayerControlBinding2.sViewsWithIds);
              ImageView image4 = (ImageView) bindings[4];
              ImageView image3 = (ImageView) bindings[3];
              ImageView image2 = (ImageView) bindings[2];
              ImageView image1 = (ImageView) bindings[1];
              PlayerControlBinding2 binding = new PlayerControlBinding2(view, 0, null);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // layout_custom_toast maps three slots; IconItemBinding gets only the root
            // LinearLayout from slot 0.
            case 58: {
              if (!"layout/layout_custom_toast_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for layout_custom_toast is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 3, null, IconItemBinding.sViewsWithIds);
              LinearLayout linear0 = (LinearLayout) bindings[0];
              ImageView image1 = (ImageView) bindings[1];
              TextView text2 = (TextView) bindings[2];
              IconItemBinding binding = new IconItemBinding(null, view, linear0);
              binding.dirtyFlags = -1L;
              binding.getRoot().setTag(null);
              // Stores the binding on the root under R.id.dataBinding directly, instead of through
              // BindingAccess.setRootTag as most cases do. Cases 63, 70 to 73, 75 and 79 do the
              // same.
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            // layout_dialog_connect_status maps eight slots. RetryDialogBinding gets slots 1, 5,
            // 6, 3, 4, 7 and 2, so the five TextViews arrive out of slot order.
            case 59: {
              if (!"layout/layout_dialog_connect_status_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for layout_dialog_connect_status is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 8, null, RetryDialogBinding.sViewsWithIds);
              ImageView image1 = (ImageView) bindings[1];
              LinearLayout linear5 = (LinearLayout) bindings[5];
              TextView text6 = (TextView) bindings[6];
              TextView text3 = (TextView) bindings[3];
              TextView text4 = (TextView) bindings[4];
              TextView text7 = (TextView) bindings[7];
              TextView text2 = (TextView) bindings[2];
              RetryDialogBinding binding = new RetryDialogBinding(null, view, image1, linear5, text6, text3, text4, text7, text2);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // layout_display_time maps four slots with an ExtendedTimeBar at slot 1 between two
            // TextViews. PlayerControlBinding3 takes the root view with 0 and null.
            case 60: {
              if (!"layout/layout_display_time_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for layout_display_time is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 4, null, PlayerControlBinding3.sViewsWithIds);
              TextView text3 = (TextView) bindings[3];
              TextView text2 = (TextView) bindings[2];
              ExtendedTimeBar timeBar1 = (ExtendedTimeBar) bindings[1];
              PlayerControlBinding3 binding = new PlayerControlBinding3(view, 0, null);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // layout_information_dialog maps twelve slots under a LinearLayout root, with
            // LottieAnimationViews at slots 3 and 5.
            case 61: {
              if (!"layout/layout_information_dialog_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for layout_information_dialog is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 12, null, ConfirmDialogBinding2.sViewsWithIds);
              ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
              FrameLayout frame4 = (FrameLayout) bindings[4];
              ImageView image2 = (ImageView) bindings[2];
              LinearLayout linear8 = (LinearLayout) bindings[8];
              LottieAnimationView animation5 = (LottieAnimationView) bindings[5];
              LottieAnimationView animation3 = (LottieAnimationView) bindings[3];
              TextView text11 = (TextView) bindings[11];
              TextView text7 = (TextView) bindings[7];
              TextView text9 = (TextView) bindings[9];
              TextView text10 = (TextView) bindings[10];
              TextView text6 = (TextView) bindings[6];
              // The constructor gets slots 1, 4, 2, 3, 11, 7 and 6.
              ConfirmDialogBinding2 binding = new ConfirmDialogBinding2(null, view, layout1, frame4, image2, animation3, text11, text7, text6);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // layout_input_dialog_reskin maps eight slots; InputDialogBinding2 gets the EditText
            // at 3, then the TextViews at 2, 4, 6, 7 and 1.
            case 62: {
              if (!"layout/layout_input_dialog_reskin_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for layout_input_dialog_reskin is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 8, null, InputDialogBinding2.sViewsWithIds);
              EditText input3 = (EditText) bindings[3];
              LinearLayout linear5 = (LinearLayout) bindings[5];
              TextView text2 = (TextView) bindings[2];
              TextView text4 = (TextView) bindings[4];
              TextView text6 = (TextView) bindings[6];
              TextView text7 = (TextView) bindings[7];
              TextView text1 = (TextView) bindings[1];
              InputDialogBinding2 binding = new InputDialogBinding2(null, view, input3, text2, text4, text6, text7, text1);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // layout_loading_native_full_screen maps six slots. The root at slot 0 is a
            // ShimmerFrameLayout and slot 1 a MediaView.
            case 63: {
              if (!"layout/layout_loading_native_full_screen_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag,
                    "The tag for layout_loading_native_full_screen is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 6, null, NativeAdsShimmerBinding.viewIdMap);
              TextView text3 = (TextView) bindings[3];
              AppCompatButton button4 = (AppCompatButton) bindings[4];
              TextView text2 = (TextView) bindings[2];
              MediaView media1 = (MediaView) bindings[1];
              ShimmerFrameLayout shimmer0 = (ShimmerFrameLayout) bindings[0];
              TextView text5 = (TextView) bindings[5];
              // Only the ShimmerFrameLayout root reaches the constructor; its tag is then cleared
              // through the shimmerLayout field.
              NativeAdsShimmerBinding binding = new NativeAdsShimmerBinding(null, view, shimmer0);
              binding.dirtyFlags = -1L;
              binding.shimmerLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            // layout_new_information_dialog maps five slots; DialogBinding gets the four TextViews
            // in the order 2, 4, 3, 1.
            case 64: {
              if (!"layout/layout_new_information_dialog_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for layout_new_information_dialog is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 5, null, DialogBinding.viewIdMap);
              TextView text2 = (TextView) bindings[2];
              TextView text4 = (TextView) bindings[4];
              TextView text3 = (TextView) bindings[3];
              TextView text1 = (TextView) bindings[1];
              DialogBinding binding = new DialogBinding(null, view, text2, text4, text3, text1);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // layout_no_internet_dialog maps five slots; RetryDialogBinding2 gets the TextViews at
            // slots 4 and 3.
            case 65: {
              if (!"layout/layout_no_internet_dialog_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for layout_no_internet_dialog is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 5, null, RetryDialogBinding2.sViewsWithIds);
              TextView text4 = (TextView) bindings[4];
              TextView text2 = (TextView) bindings[2];
              TextView text3 = (TextView) bindings[3];
              TextView text1 = (TextView) bindings[1];
              RetryDialogBinding2 binding = new RetryDialogBinding2(null, view, text4, text3);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // layout_popup_more_item: TwoActionTextBinding built from the root view only.
            case 66: {
              if (!"layout/layout_popup_more_item_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for layout_popup_more_item is invalid. Received: "));
              }
              return new TwoActionTextBinding(view);
            }
            // layout_select_type_remote: LayoutSelectTypeRemoteBinding built from the root view
            // only.
            case 67: {
              if (!"layout/layout_select_type_remote_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for layout_select_type_remote is invalid. Received: "));
              }
              return new LayoutSelectTypeRemoteBinding(view);
            }
            // layout_toolbar_main maps four slots; TitleToolbarBinding gets the image at 2 and the
            // text at 3.
            case 68: {
              if (!"layout/layout_toolbar_main_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for layout_toolbar_main is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 4, null, TitleToolbarBinding.sViewsWithIds);
              ImageView image2 = (ImageView) bindings[2];
              LinearLayout linear1 = (LinearLayout) bindings[1];
              TextView text3 = (TextView) bindings[3];
              TitleToolbarBinding binding = new TitleToolbarBinding(null, view, image2, text3);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // layout_voice_dialog maps twelve slots under a LinearLayout root; VoiceSearchBinding
            // gets just the FrameLayouts at 5 and 10.
            case 69: {
              if (!"layout/layout_voice_dialog_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for layout_voice_dialog is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 12, null, VoiceSearchBinding.sViewsWithIds);
              FrameLayout frame5 = (FrameLayout) bindings[5];
              FrameLayout frame10 = (FrameLayout) bindings[10];
              ImageView image6 = (ImageView) bindings[6];
              LottieAnimationView animation3 = (LottieAnimationView) bindings[3];
              RelativeLayout relative4 = (RelativeLayout) bindings[4];
              RelativeLayout relative9 = (RelativeLayout) bindings[9];
              RelativeLayout relative2 = (RelativeLayout) bindings[2];
              TextView text11 = (TextView) bindings[11];
              TextView text1 = (TextView) bindings[1];
              TextView text8 = (TextView) bindings[8];
              TextView text7 = (TextView) bindings[7];
              VoiceSearchBinding binding = new VoiceSearchBinding(null, view, frame5, frame10);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // native_ads_shimmer maps eight slots with a ShimmerFrameLayout root at slot 0.
            // NativeAdBinding2 takes that root, whose tag is cleared through shimmerLayout.
            case 70: {
              if (!"layout/native_ads_shimmer_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for native_ads_shimmer is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 8, null, NativeAdBinding2.sViewsWithIds);
              ImageView image3 = (ImageView) bindings[3];
              TextView text6 = (TextView) bindings[6];
              TextView text7 = (TextView) bindings[7];
              TextView text5 = (TextView) bindings[5];
              MediaView media1 = (MediaView) bindings[1];
              CardView card2 = (CardView) bindings[2];
              ShimmerFrameLayout shimmer0 = (ShimmerFrameLayout) bindings[0];
              TextView text4 = (TextView) bindings[4];
              NativeAdBinding2 binding = new NativeAdBinding2(null, view, shimmer0);
              binding.mDirtyFlags = -1L;
              binding.shimmerLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            // native_ads_small_shimmer has a shape close to the previous case but only seven slots
            // and no MediaView. It reads NativeAdBinding.VIEW_ID_MAP and uses the dirtyFlags name.
            case 71: {
              if (!"layout/native_ads_small_shimmer_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for native_ads_small_shimmer is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 7, null, NativeAdBinding.VIEW_ID_MAP);
              ImageView image3 = (ImageView) bindings[3];
              TextView text6 = (TextView) bindings[6];
              TextView text1 = (TextView) bindings[1];
              TextView text5 = (TextView) bindings[5];
              CardView card2 = (CardView) bindings[2];
              ShimmerFrameLayout shimmer0 = (ShimmerFrameLayout) bindings[0];
              TextView text4 = (TextView) bindings[4];
              NativeAdBinding binding = new NativeAdBinding(null, view, shimmer0);
              binding.dirtyFlags = -1L;
              binding.shimmerLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            // native_full_screen2_fragment passes an includes table but a null id map, so only the
            // root and the include are collected. The two slots are the FrameLayout root at 0 and
            // the included ShimmerBinding at 1.
            case 72: {
              if (!"layout/native_full_screen2_fragment_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for native_full_screen2_fragment is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 2, LoadingFrameBinding.INCLUDES, null);
              FrameLayout frame0 = (FrameLayout) bindings[0];
              ShimmerBinding included1 = (ShimmerBinding) bindings[1];
              LoadingFrameBinding binding = new LoadingFrameBinding(null, view, frame0, included1);
              binding.dirtyFlags = -1L;
              // Clears the root frame's tag, then links the include held in loadingInclude when it
              // is non-null.
              binding.rootFrame.setTag(null);
              ViewDataBinding included = binding.loadingInclude;
              if (included != null) {
                BindingAccess.setContainedBinding(included, binding);
              }
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            // native_full_screen_fragment repeats the previous case exactly, but with
            // LoadingFrameAltBinding and its own INCLUDES table.
            case 73: {
              if (!"layout/native_full_screen_fragment_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for native_full_screen_fragment is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 2, LoadingFrameAltBinding.INCLUDES, null);
              FrameLayout frame0 = (FrameLayout) bindings[0];
              ShimmerBinding included1 = (ShimmerBinding) bindings[1];
              LoadingFrameAltBinding binding = new LoadingFrameAltBinding(null, view, frame0, included1);
              binding.dirtyFlags = -1L;
              binding.rootFrame.setTag(null);
              ViewDataBinding included = binding.loadingInclude;
              if (included != null) {
                BindingAccess.setContainedBinding(included, binding);
              }
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            // native_full_screen_splash: LoadingRelativeBinding built from the root view only.
            case 74: {
              if (!"layout/native_full_screen_splash_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for native_full_screen_splash is invalid. Received: "));
              }
              return new LoadingRelativeBinding(view);
            }
            // numpad_layout maps six slots: a CircleDirectionButton at 1 and four
            // CircularNormalButtons at 2 to 5 under a ConstraintLayout root.
            case 75: {
              if (!"layout/numpad_layout_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for numpad_layout is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 6, null, RemoteDirectionBinding.sViewsWithIds);
              CircleDirectionButton circle1 = (CircleDirectionButton) bindings[1];
              CircularNormalButton circular3 = (CircularNormalButton) bindings[3];
              CircularNormalButton circular5 = (CircularNormalButton) bindings[5];
              CircularNormalButton circular4 = (CircularNormalButton) bindings[4];
              CircularNormalButton circular2 = (CircularNormalButton) bindings[2];
              ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
              // The constructor gets slots 1, 3, 5, 4, 2 and then the root at slot 0. The four
              // circular buttons share a type, so their order is checked only against the
              // constructor.
              RemoteDirectionBinding binding = new RemoteDirectionBinding(null, view, circle1, circular3, circular5, circular4, circular2, layout0);
              binding.mDirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            // scanning_cast_activity maps thirteen slots with no includes. Slots 5 and 12 are
            // plain Views.
            case 76: {
              if (!"layout/scanning_cast_activity_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for scanning_cast_activity is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 13, null, DeviceWarningBinding.sViewsWithIds);
              ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
              FrameLayout frame1 = (FrameLayout) bindings[1];
              ImageView image2 = (ImageView) bindings[2];
              ImageView image3 = (ImageView) bindings[3];
              ImageView image7 = (ImageView) bindings[7];
              TextView text10 = (TextView) bindings[10];
              TextView text11 = (TextView) bindings[11];
              TextView text9 = (TextView) bindings[9];
              TextView text8 = (TextView) bindings[8];
              TextView text4 = (TextView) bindings[4];
              View child5 = (View) bindings[5];
              View child12 = (View) bindings[12];
              // DeviceWarningBinding gets slots 1, 2, 3, 11, 9, 5 and 12.
              DeviceWarningBinding binding = new DeviceWarningBinding(null, view, frame1, image2, image3, text11, text9, child5, child12);
              binding.mDirtyFlags = -1L;
              binding.container.setTag(null);
              ((ConstraintLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // scanning_discovery_fragment has the same thirteen-slot shape and types as
            // scanning_cast_activity.
            case 77: {
              if (!"layout/scanning_discovery_fragment_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for scanning_discovery_fragment is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 13, null, WarningRemoteBinding.sViewsWithIds);
              ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
              FrameLayout frame1 = (FrameLayout) bindings[1];
              ImageView image2 = (ImageView) bindings[2];
              ImageView image3 = (ImageView) bindings[3];
              ImageView image7 = (ImageView) bindings[7];
              TextView text10 = (TextView) bindings[10];
              TextView text11 = (TextView) bindings[11];
              TextView text9 = (TextView) bindings[9];
              TextView text8 = (TextView) bindings[8];
              TextView text4 = (TextView) bindings[4];
              View child5 = (View) bindings[5];
              View child12 = (View) bindings[12];
              // WarningRemoteBinding also takes the TextView at slot 10, so it gets slots 1, 2, 3,
              // 10, 11, 9, 5 and 12.
              WarningRemoteBinding binding = new WarningRemoteBinding(null, view, frame1, image2, image3, text10, text11, text9, child5, child12);
              binding.mDirtyFlags = -1L;
              binding.container.setTag(null);
              ((ConstraintLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            case 78: {
              if (!"layout/splash_layout_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for splash_layout is invalid. Received: "));
              }
              // splash_layout maps ten slots. Slots 4 and 5 are not cast straight to a view type;
              // each holds an optional ad placeholder that is checked child by child below before
              // a ShimmerRootProvider is built for it.
              Object[] bindings = BindingAccess.mapBindings(view, 10, null, SplashAdsBinding.sViewsWithIds);
              FrameLayout frame1 = (FrameLayout) bindings[1];
              FrameLayout frame2 = (FrameLayout) bindings[2];
              FrameLayout frame3 = (FrameLayout) bindings[3];
              ImageView image6 = (ImageView) bindings[6];
              FrameLayout frame9 = (FrameLayout) bindings[9];
              LinearProgressIndicator indicator8 = (LinearProgressIndicator) bindings[8];
              // Both optional shimmer placeholders must contain every ad child view.
              Object firstAdView = bindings[4];
              // Starts as R.id.cvAppIcon and is read only by the second placeholder's check, where
              // it names the missing child when either cvAppIcon or tvAd is absent.
              int fallbackId = R.id.cvAppIcon;
              ShimmerRootProvider firstAd;
              // Leaving this block by break means the first placeholder passed every check;
              // falling out of the if means it was absent; every other path throws.
              firstShimmer: {
                // A null slot means the layout has no first placeholder, which is allowed and
                // yields a null provider.
                if (firstAdView != null) {
                  View adRoot = (View) firstAdView;
                  int missingId;
                  // Checks the children in a fixed order: ad_app_icon, ad_body, ad_call_to_action,
                  // ad_headline, ad_media, ctlContent, cvAppIcon, tvAd. The first one not found is
                  // the one reported.
                  if ((AppCompatImageView) ViewBindings.findChildViewById(adRoot, R.id.ad_app_icon) != null) {
                    if ((AppCompatTextView) ViewBindings.findChildViewById(adRoot, R.id.ad_body) != null) {
                      if ((AppCompatButton) ViewBindings.findChildViewById(adRoot, R.id.ad_call_to_action) != null) {
                        if ((AppCompatTextView) ViewBindings.findChildViewById(adRoot, R.id.ad_headline) != null) {
                          if ((MediaView) ViewBindings.findChildViewById(adRoot, R.id.ad_media) != null) {
                            if ((ConstraintLayout) ViewBindings.findChildViewById(adRoot, R.id.ctlContent) != null) {
                              if ((CardView) ViewBindings.findChildViewById(adRoot, R.id.cvAppIcon) != null) {
                                // The placeholder root itself must be a ShimmerFrameLayout;
                                // otherwise this cast throws ClassCastException before tvAd is
                                // checked.
                                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) adRoot;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(adRoot, R.id.tvAd) != null) {
                                  // Passes the shimmer root twice, with 1 as the last argument;
                                  // the second placeholder passes 0.
                                  firstAd = new ShimmerRootProvider(shimmer, shimmer, 1);
                                  break firstShimmer;
                                }
                                missingId = R.id.tvAd;
                              } else {
                                missingId = R.id.cvAppIcon;
                              }
                            } else {
                              missingId = R.id.ctlContent;
                            }
                          } else {
                            missingId = R.id.ad_media;
                          }
                        } else {
                          missingId = R.id.ad_headline;
                        }
                      } else {
                        missingId = R.id.ad_call_to_action;
                      }
                    } else {
                      missingId = R.id.ad_body;
                    }
                  } else {
                    missingId = R.id.ad_app_icon;
                  }
                  // getResourceName gives the full resource name of the missing id, so the message
                  // names the absent child. For example, a placeholder without ad_headline fails
                  // with that id's full name appended.
                  String message = "Missing required view with ID: "
                      .concat(adRoot.getResources().getResourceName(missingId));
                  throw new NullPointerException(message);
                }
                // Reached only when slot 4 is null.
                firstAd = null;
              }
              // The second placeholder, from slot 5, is checked the same way with one difference:
              // ad_media is not among the children it looks for.
              Object secondAdView = bindings[5];
              ShimmerRootProvider secondAd;
              secondShimmer: {
                if (secondAdView != null) {
                  View adRoot = (View) secondAdView;
                  int missingId;
                  // Order here: ad_app_icon, ad_body, ad_call_to_action, ad_headline, ctlContent,
                  // cvAppIcon, tvAd.
                  if ((AppCompatImageView) ViewBindings.findChildViewById(adRoot, R.id.ad_app_icon) != null) {
                    if ((AppCompatTextView) ViewBindings.findChildViewById(adRoot, R.id.ad_body) != null) {
                      if ((AppCompatButton) ViewBindings.findChildViewById(adRoot, R.id.ad_call_to_action) != null) {
                        // Set before the headline check, so a missing ad_headline leaves this
                        // value in place and reaches the throw with it.
                        missingId = R.id.ad_headline;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(adRoot, R.id.ad_headline) != null) {
                          if ((ConstraintLayout) ViewBindings.findChildViewById(adRoot, R.id.ctlContent) != null) {
                            if ((CardView) ViewBindings.findChildViewById(adRoot, R.id.cvAppIcon) != null) {
                              ShimmerFrameLayout shimmer = (ShimmerFrameLayout) adRoot;
                              // fallbackId changes to tvAd only after cvAppIcon has been found. As
                              // a result, missingId below names cvAppIcon when cvAppIcon is
                              // missing and tvAd when tvAd is missing.
                              fallbackId = R.id.tvAd;
                              if ((AppCompatTextView) ViewBindings.findChildViewById(adRoot, R.id.tvAd) != null) {
                                secondAd = new ShimmerRootProvider(shimmer, shimmer, 0);
                                break secondShimmer;
                              }
                            }
                            // Reached with fallbackId still cvAppIcon if that child was not found,
                            // or with tvAd if only tvAd was not found.
                            missingId = fallbackId;
                          } else {
                            missingId = R.id.ctlContent;
                          }
                        }
                      } else {
                        missingId = R.id.ad_call_to_action;
                      }
                    } else {
                      missingId = R.id.ad_body;
                    }
                  } else {
                    missingId = R.id.ad_app_icon;
                  }
                  String message = "Missing required view with ID: "
                      .concat(adRoot.getResources().getResourceName(missingId));
                  throw new NullPointerException(message);
                }
                // Reached only when slot 5 is null.
                secondAd = null;
              }
              // Slot 7 is read after both placeholders are checked; like the progress indicator at
              // slot 8, it is not passed to the constructor.
              TextView text7 = (TextView) bindings[7];
              // The two providers may each be null, which the constructor receives as is; the four
              // frames come from slots 1, 2, 3 and 9.
              SplashAdsBinding binding = new SplashAdsBinding(null, view, frame1, frame2, frame3, frame9, firstAd, secondAd);
              binding.dirtyFlags = -1L;
              // Clears the tags of the three frames held in bottomAdFrame, shimmerAd2Frame and
              // shimmerAdFrame, then the root LinearLayout's.
              binding.bottomAdFrame.setTag(null);
              binding.shimmerAd2Frame.setTag(null);
              binding.shimmerAdFrame.setTag(null);
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // touchpad_layout maps five slots: four CircularNormalButtons at 1 to 4 and the
            // ConstraintLayout root at 0, which is the only view passed to PlayerControlBinding.
            case 79: {
              if (!"layout/touchpad_layout_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for touchpad_layout is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 5, null, PlayerControlBinding.sViewsWithIds);
              CircularNormalButton circular2 = (CircularNormalButton) bindings[2];
              CircularNormalButton circular4 = (CircularNormalButton) bindings[4];
              CircularNormalButton circular3 = (CircularNormalButton) bindings[3];
              CircularNormalButton circular1 = (CircularNormalButton) bindings[1];
              ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
              PlayerControlBinding binding = new PlayerControlBinding(null, view, layout0);
              binding.dirtyFlags = -1L;
              binding.getRoot().setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            // view_sort_media maps two slots under a LinearLayout root; SortAlbumBinding gets the
            // RecyclerView at slot 1.
            case 80: {
              if (!"layout/view_sort_media_0".equals(tag)) {
                throw new IllegalArgumentException(StringFormatter.withPrefix(tag, "The tag for view_sort_media is invalid. Received: "));
              }
              Object[] bindings = BindingAccess.mapBindings(view, 2, null, SortAlbumBinding.sViewsWithIds);
              RecyclerView list1 = (RecyclerView) bindings[1];
              SortAlbumBinding binding = new SortAlbumBinding(null, view, list1);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            default:
              break;
          }
          // A number in the 51 to 100 range without a case reaches here through default and gets
          // null.
          return null;
        }
      }
    }
    // Reached when the layout id is not in the table, or when the chunk number has no case.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root to read a tag from, so it returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload; 0 again means the layout is not handled.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout whose first view has no tag throws
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so every chunk falls through to return null; none of the 80
      // layouts is built from a View array here.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  // The layouts are found by id only; no tag string is looked up.
  @Override
  public int getLayoutId(String tag) {
    // Returns the same 0 that layoutIdLookup gives for an unknown id, for every string including
    // null.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all has a name here: BR._all gives "_all", and any other int gives null.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}

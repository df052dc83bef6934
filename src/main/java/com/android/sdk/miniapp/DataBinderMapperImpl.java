/*
 * Maps this module's eleven layout resources to their generated data-binding classes for androidx
 * data binding. A static table turns each layout resource id into a local number from 1 to 11, and
 * getDataBinder switches on that number, checks the root view's tag, and builds the matching
 * binding. getLayoutId turns a tag string back into a resource id, and convertBrIdToString turns a
 * BR id into its property name. All three tables are filled once in static initializers and are
 * only read afterwards. collectDependencies adds the androidx base-adapters mapper to this one.
 */
package com.android.sdk.miniapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.sdk.miniapp.databinding.MiniappActivityImagePickerBindingImpl;
import com.android.sdk.miniapp.databinding.MiniappActivityMainMiniAppBindingImpl;
import com.android.sdk.miniapp.databinding.MiniappActivityMiniAppBindingImpl;
import com.android.sdk.miniapp.databinding.MiniappActivityScannerBindingImpl;
import com.android.sdk.miniapp.databinding.MiniappBaseToolbarBindingImpl;
import com.android.sdk.miniapp.databinding.MiniappDialogFragmentPermissionBindingImpl;
import com.android.sdk.miniapp.databinding.MiniappFragmentHomeBindingImpl;
import com.android.sdk.miniapp.databinding.MiniappFragmentMiniAppBindingImpl;
import com.android.sdk.miniapp.databinding.MiniappFragmentMiniAppBottomSheetBindingImpl;
import com.android.sdk.miniapp.databinding.MiniappLayoutItemImagePickerBindingImpl;
import com.android.sdk.miniapp.databinding.MiniappLoadingViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 with no gaps, because getDataBinder treats the 0 returned for a
   * missing key as "not this module's layout".
   */
  public static final int LAYOUT_MINIAPPACTIVITYIMAGEPICKER = 1;

  public static final int LAYOUT_MINIAPPACTIVITYMAINMINIAPP = 2;

  public static final int LAYOUT_MINIAPPACTIVITYMINIAPP = 3;

  public static final int LAYOUT_MINIAPPACTIVITYSCANNER = 4;

  public static final int LAYOUT_MINIAPPBASETOOLBAR = 5;

  public static final int LAYOUT_MINIAPPDIALOGFRAGMENTPERMISSION = 6;

  public static final int LAYOUT_MINIAPPFRAGMENTHOME = 7;

  public static final int LAYOUT_MINIAPPFRAGMENTMINIAPP = 8;

  public static final int LAYOUT_MINIAPPFRAGMENTMINIAPPBOTTOMSHEET = 9;

  public static final int LAYOUT_MINIAPPLAYOUTITEMIMAGEPICKER = 10;

  public static final int LAYOUT_MINIAPPLOADINGVIEW = 11;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above, and sized for exactly the 11
   * entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Adding a layout takes three matching edits: an entry here, a case in getDataBinder's switch,
    // and its tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miniapp_activity_image_picker, LAYOUT_MINIAPPACTIVITYIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miniapp_activity_main_mini_app, LAYOUT_MINIAPPACTIVITYMAINMINIAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miniapp_activity_mini_app, LAYOUT_MINIAPPACTIVITYMINIAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miniapp_activity_scanner, LAYOUT_MINIAPPACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miniapp_base_toolbar, LAYOUT_MINIAPPBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miniapp_dialog_fragment_permission, LAYOUT_MINIAPPDIALOGFRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miniapp_fragment_home, LAYOUT_MINIAPPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miniapp_fragment_mini_app, LAYOUT_MINIAPPFRAGMENTMINIAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miniapp_fragment_mini_app_bottom_sheet, LAYOUT_MINIAPPFRAGMENTMINIAPPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miniapp_layout_item_image_picker, LAYOUT_MINIAPPLAYOUTITEMIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miniapp_loading_view, LAYOUT_MINIAPPLOADINGVIEW);
  }

  /**
   * Builds the binding for a single inflated root view, returns null for a layout this table does
   * not know, and throws for a known layout whose root view has a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from another module skips the
    // whole block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a missing tag fails the same way for every known
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.miniapp_fragment_home looks up to 7, which selects the case that
      // needs the tag "layout/miniapp_fragment_home_0" and builds a
      // MiniappFragmentHomeBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_MINIAPPACTIVITYIMAGEPICKER: {
          if("layout/miniapp_activity_image_picker_0".equals(tag)) {
            return new MiniappActivityImagePickerBindingImpl(component, view);
          }
          // A tag that does not match exactly, including a tag for a different layout, ends here
          // rather than building the wrong binding class.
          throw new IllegalArgumentException("The tag for miniapp_activity_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIAPPACTIVITYMAINMINIAPP: {
          if("layout/miniapp_activity_main_mini_app_0".equals(tag)) {
            return new MiniappActivityMainMiniAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for miniapp_activity_main_mini_app is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIAPPACTIVITYMINIAPP: {
          if("layout/miniapp_activity_mini_app_0".equals(tag)) {
            return new MiniappActivityMiniAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for miniapp_activity_mini_app is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIAPPACTIVITYSCANNER: {
          if("layout/miniapp_activity_scanner_0".equals(tag)) {
            return new MiniappActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for miniapp_activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIAPPBASETOOLBAR: {
          if("layout/miniapp_base_toolbar_0".equals(tag)) {
            return new MiniappBaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for miniapp_base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIAPPDIALOGFRAGMENTPERMISSION: {
          if("layout/miniapp_dialog_fragment_permission_0".equals(tag)) {
            return new MiniappDialogFragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for miniapp_dialog_fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIAPPFRAGMENTHOME: {
          if("layout/miniapp_fragment_home_0".equals(tag)) {
            return new MiniappFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for miniapp_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIAPPFRAGMENTMINIAPP: {
          if("layout/miniapp_fragment_mini_app_0".equals(tag)) {
            return new MiniappFragmentMiniAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for miniapp_fragment_mini_app is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIAPPFRAGMENTMINIAPPBOTTOMSHEET: {
          if("layout/miniapp_fragment_mini_app_bottom_sheet_0".equals(tag)) {
            return new MiniappFragmentMiniAppBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for miniapp_fragment_mini_app_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIAPPLAYOUTITEMIMAGEPICKER: {
          if("layout/miniapp_layout_item_image_picker_0".equals(tag)) {
            return new MiniappLayoutItemImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for miniapp_layout_item_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIAPPLOADINGVIEW: {
          if("layout/miniapp_loading_view_0".equals(tag)) {
            return new MiniappLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for miniapp_loading_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, because every local number from 1 to 11 has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Handles a layout given as several root views, using the first view's tag as the only one
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Rejecting null and empty arrays first ensures that views[0] exists when the tag is read
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first view still throws, the same as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whatever the layout id, this overload returns null and builds no binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that has no entry.
    if (tag == null) {
      return 0;
    }
    // Tags must match exactly: "layout/miniapp_loading_view_0" gives
    // R.layout.miniapp_loading_view, and any other spelling gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only ids 0 to 6 produce a name; for
    // example, 3 gives "model", which matches BR.model.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single dependency added next, so the base-adapters mapper is
    // returned as the only dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps an index to a name for BR ids; each key must equal the matching BR constant, or
   * convertBrIdToString reports the wrong property name.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "indexSelected");
      sKeys.put(2, "isLoading");
      sKeys.put(3, "model");
      sKeys.put(4, "rightDrawable");
      sKeys.put(5, "title");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Reverses the tags checked in getDataBinder, so passing the result of getLayoutId(tag) to
   * getDataBinder reaches the case that accepts that same tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/miniapp_activity_image_picker_0", com.android.sdk.miniapp.R.layout.miniapp_activity_image_picker);
      sKeys.put("layout/miniapp_activity_main_mini_app_0", com.android.sdk.miniapp.R.layout.miniapp_activity_main_mini_app);
      sKeys.put("layout/miniapp_activity_mini_app_0", com.android.sdk.miniapp.R.layout.miniapp_activity_mini_app);
      sKeys.put("layout/miniapp_activity_scanner_0", com.android.sdk.miniapp.R.layout.miniapp_activity_scanner);
      sKeys.put("layout/miniapp_base_toolbar_0", com.android.sdk.miniapp.R.layout.miniapp_base_toolbar);
      sKeys.put("layout/miniapp_dialog_fragment_permission_0", com.android.sdk.miniapp.R.layout.miniapp_dialog_fragment_permission);
      sKeys.put("layout/miniapp_fragment_home_0", com.android.sdk.miniapp.R.layout.miniapp_fragment_home);
      sKeys.put("layout/miniapp_fragment_mini_app_0", com.android.sdk.miniapp.R.layout.miniapp_fragment_mini_app);
      sKeys.put("layout/miniapp_fragment_mini_app_bottom_sheet_0", com.android.sdk.miniapp.R.layout.miniapp_fragment_mini_app_bottom_sheet);
      sKeys.put("layout/miniapp_layout_item_image_picker_0", com.android.sdk.miniapp.R.layout.miniapp_layout_item_image_picker);
      sKeys.put("layout/miniapp_loading_view_0", com.android.sdk.miniapp.R.layout.miniapp_loading_view);
    }
  }
}

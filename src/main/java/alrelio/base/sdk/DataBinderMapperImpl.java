/*
 * Maps this module's four layouts to their binding classes for the data binding runtime, and maps
 * tags back to layout ids. getDataBinder turns a public layout id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected tag
 * string before constructing the binding. getLayoutId goes the other way, from a tag to a layout
 * id, through InnerLayoutIdLookup. Binding variable names come from InnerBrLookup, and
 * collectDependencies adds the base adapters mapper.
 */
package alrelio.base.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.ids.LayoutIds;

import bindings.ServBaseLayoutBinding;
import bindings.ServFragmentAttentionConfirmBinding;
import bindings.ServFragmentAttentionInstructionBinding;
import bindings.ServPartialToolbarBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this mapper.
   */
  private static final int LAYOUT_SERVBASELAYOUT = 1;

  private static final int LAYOUT_SERVFRAGMENTATTENTIONCONFIRM = 2;

  private static final int LAYOUT_SERVFRAGMENTATTENTIONINSTRUCTION = 3;

  private static final int LAYOUT_SERVPARTIALTOOLBAR = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.servBaseLayout, LAYOUT_SERVBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.servFragmentAttentionConfirm, LAYOUT_SERVFRAGMENTATTENTIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.servFragmentAttentionInstruction, LAYOUT_SERVFRAGMENTATTENTIONINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.servPartialToolbar, LAYOUT_SERVPARTIALTOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is the only dependency returned.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.servPartialToolbar maps to 4; a layout id from another module maps to
    // 0, skips the branch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant, so a view without a tag cannot be matched
      // and is rejected outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SERVBASELAYOUT: {
          // A tag that is present but differs, such as another layout's tag, throws instead of
          // returning null.
          if("layout/serv_base_layout_0".equals(tag)) {
            return new ServBaseLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for serv_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVFRAGMENTATTENTIONCONFIRM: {
          if("layout/serv_fragment_attention_confirm_0".equals(tag)) {
            return new ServFragmentAttentionConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for serv_fragment_attention_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVFRAGMENTATTENTIONINSTRUCTION: {
          if("layout/serv_fragment_attention_instruction_0".equals(tag)) {
            return new ServFragmentAttentionInstructionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for serv_fragment_attention_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVPARTIALTOOLBAR: {
          if("layout/serv_partial_toolbar_0".equals(tag)) {
            return new ServPartialToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for serv_partial_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Null here tells the caller this mapper does not handle the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value used by the internal lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is inspected, so an empty or null array returns null before any
    // lookup.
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

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * These keys must match the tag strings compared in getDataBinder, or a layout would resolve
     * one way but not the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/serv_base_layout_0", LayoutIds.servBaseLayout);
      sKeys.put("layout/serv_fragment_attention_confirm_0", LayoutIds.servFragmentAttentionConfirm);
      sKeys.put("layout/serv_fragment_attention_instruction_0", LayoutIds.servFragmentAttentionInstruction);
      sKeys.put("layout/serv_partial_toolbar_0", LayoutIds.servPartialToolbar);
    }
  }
}

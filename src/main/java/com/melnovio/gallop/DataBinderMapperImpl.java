/*
 * Resolves layout ids and tags to generated bindings for this module, turns BR ids back into
 * property names, and lists four other modules' mappers as dependencies. Lookup tables live in
 * static holders that are filled when their class loads. Both layout tables start with no entries,
 * so the layout methods return null or 0, and only the BR table holds names.
 */
package com.melnovio.gallop;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key; with an empty table every layout id gives 0,
    // so the method ends with null, meaning no binding from this mapper.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)>0 ){
		if(view.getTag()==null){
			throw new RuntimeException("view must have a tag");
		}else {
		return null;
		}
	}
    
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // An absent or empty array returns null before view[0] is read, which would otherwise throw.
    if(view == null || view.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)>0 ){
		if(view[0].getTag()==null){
			throw new RuntimeException("view must have a tag");
		}else {
		return null;
		}
	}
    
    
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, like any tag missing from the table, maps to 0 as the no-layout result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; for example 9 gives speedYanciText and
    // 13 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.torremex.weking.baselibrary.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melnovio.library_public.DataBinderMapperImpl());
    result.add(new com.melnovio.module_main.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Mirrors BR, so each put must keep the same id and name as its BR constant; capacity 14
     * covers the 13 ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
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
}

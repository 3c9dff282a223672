/*
 * Gives the edit fragment typed, final access to six kind layouts, the record list and two text
 * views. A subclass constructor assigns each one once, and the fields never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final StkLinearLayout kind1Layout;

  @NonNull
  public final StkLinearLayout kind2Layout;

  @NonNull
  public final StkLinearLayout kind3Layout;

  @NonNull
  public final StkLinearLayout kind4Layout;

  @NonNull
  public final StkLinearLayout kind5Layout;

  @NonNull
  public final StkLinearLayout kind6Layout;

  @NonNull
  public final StkRecycleView recordList;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView noRecordText;

  /**
   * Arguments map one to one onto the fields of the same name. The caller decides which view lands
   * in each, so kind5Layout holds the Kind5 view only if that view is passed fifth.
   */
  public FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkLinearLayout kind1Layout, StkLinearLayout kind2Layout, StkLinearLayout kind3Layout,
      StkLinearLayout kind4Layout, StkLinearLayout kind5Layout, StkLinearLayout kind6Layout,
      StkRecycleView recordList, TextView clearText, TextView noRecordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kind1Layout = kind1Layout;
    this.kind2Layout = kind2Layout;
    this.kind3Layout = kind3Layout;
    this.kind4Layout = kind4Layout;
    this.kind5Layout = kind5Layout;
    this.kind6Layout = kind6Layout;
    this.recordList = recordList;
    this.clearText = clearText;
    this.noRecordText = noRecordText;
  }
}

/*
 * Holds typed references to the four named views of the music-remix layout. A subclass constructor
 * fills them once, and they never change because each field is final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMusicRemixBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final StkLinearLayout addLayout;

  @NonNull
  public final StkRecycleView musicList;

  /**
   * Each argument after _localFieldCount is stored in the field of the same name, while
   * _localFieldCount goes to ViewDataBinding.
   */
  public ActivityMusicRemixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView startIcon, StkLinearLayout addLayout,
      StkRecycleView musicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.startIcon = startIcon;
    this.addLayout = addLayout;
    this.musicList = musicList;
  }
}

/*
 * Exposes the seven named views of the music-selection layout as final fields. A screen can then
 * reach the search input, list and empty-state text without looking views up itself. A subclass
 * constructor supplies every view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelMusicBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final StkLinearLayout searchLayout;

  @NonNull
  public final StkRecycleView musicList;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView titleText;

  /**
   * Each view argument is stored in the field of the same name, and _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  public ActivitySelMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView backIcon, ImageView searchIcon,
      StkLinearLayout searchLayout, StkRecycleView musicList, TextView noDataText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.musicList = musicList;
    this.noDataText = noDataText;
    this.titleText = titleText;
  }
}
